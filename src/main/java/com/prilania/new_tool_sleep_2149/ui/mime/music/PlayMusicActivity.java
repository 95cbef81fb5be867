/*
 * Plays one music entry with a MediaPlayer and offers play/pause, seeking, and previous/next over
 * the whole database list, plus a list popup and a sleep timer that pauses playback. Two
 * main-thread handlers drive the timed work. progressRunnable reads the player position once a
 * second while it plays, and timingRunnable counts remainSecond down once a second. Every track
 * change goes through switchMusic, which resets the player, prepares the new source synchronously,
 * starts it and refreshes the play icon. currentIndex ties the playing entry to its position in
 * allMusicList, which arrives asynchronously. onDestroy cancels both handlers and releases the
 * player.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.music;

import app.core.AdManager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPlayStoryBinding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.prilania.new_tool_sleep_2149.widget.pop.MusicListPopup;
import com.prilania.new_tool_sleep_2149.widget.pop.SetTimingPopup;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class PlayMusicActivity extends WrapperBaseActivity<ActivityPlayStoryBinding, BasePresenter> {

    /**
     * Set from the intent extra, then replaced by switchMusic on every track change. The list
     * popup reads its id to mark the current entry.
     */
    private MusicEntity musicEntity;
    /**
     * 全部故事列表
     */
    private List<MusicEntity> allMusicList;

    /***播放器*/
    private MediaPlayer mediaPlayer;

    /*定时播放*/
    private final Handler timingHandler = new Handler(Looper.getMainLooper());
    private Runnable timingRunnable;
    /*剩余秒*/
    private long remainSecond = 0;
    /**
     * Only the timing popup sets this. When it is false, the countdown chain stops without pausing
     * unless the time has already reached zero.
     */
    private boolean timingEnable = false;

    /*进度刷新*/
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every second only while the player is playing, so a pause ends the loop
     * at its next run. For example, a position of 65,400 ms gives currentPlaySec 65.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) return;
            currentPlaySec = mediaPlayer.getCurrentPosition() / 1000;
            refreshProgressUI();
            progressHandler.postDelayed(this, 1000);
        }
    };

    //当前播放项索引
    private int currentIndex = 0;
    //是否在播放
    private boolean isPlaying = false;
    //当前音频总时长（秒）
    private long totalDuration = 0;
    //当前播放进度（秒）
    private long currentPlaySec = 0;
    //是否用户主动拖拽
    private boolean isUserTouchSeekBar = false;

    /**
     * Passes the entry under the "play_music" key, which initView reads back with
     * getSerializableExtra.
     */
    public static void start(Context context, MusicEntity musicEntity) {
        Intent intent = new Intent(context, PlayMusicActivity.class);
        intent.putExtra("play_music", musicEntity);
        context.startActivity(intent);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The entry comes from the starting intent, so this activity is meant to be launched
        // through start.
        musicEntity = (MusicEntity) getIntent().getSerializableExtra("play_music");
        initToolBar("助眠音乐");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.getRoot().setBackgroundColor(0xFF3A3A3A);

        // The player must exist before switchMusic, which prepares and starts it straight away.
        mediaPlayer = new MediaPlayer();
        initProgress();
        initTiming();
        // The list arrives asynchronously, while switchMusic below starts playback at once. Until
        // the list arrives, previous and next do nothing and currentIndex stays 0.
        loadAllMusicList();
        switchMusic(musicEntity);
        AdManager.getInstance().showChapinAd(this);
    }

    /**
     * 进度条控制
     */
    private void initProgress() {
        binding.musicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Skips programmatic updates from refreshProgressUI. During a drag, only
                // currentPlaySec and the time label follow the thumb, and no seek happens yet.
                if (!fromUser) return;
                currentPlaySec = progress;
                binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(currentPlaySec));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouchSeekBar = true;
                // Stops the progress loop during a drag, so its once-a-second setProgress cannot
                // pull the thumb away from the finger.
                progressHandler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isUserTouchSeekBar = false;

                // The seek happens once, on release, to the last dragged second, which is valid
                // because the seek bar max is the duration in seconds. The loop restarts only if
                // the player is still playing.
                seekAudioTo(currentPlaySec);
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    progressHandler.postDelayed(progressRunnable, 1000);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_previous:
                playPreMusic();
                break;
            case R.id.iv_play:
                togglePlay();
                break;
            case R.id.iv_next:
                playNextMusic();
                break;
            case R.id.iv_playback_list:
                playerListPop();
                break;
            case R.id.iv_playback_timing:
                setTimingPop();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(R.layout.activity_play_story);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //布局延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏背景色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both loops are cancelled first, so no queued run fires after the player has been
        // released.
        timingHandler.removeCallbacks(timingRunnable);
        progressHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 初始化定时，默认不开启，手动设置才生效
     */
    private void initTiming() {
        timingRunnable = new Runnable() {
            @Override
            public void run() {
                // There are three cases. While enabled with time left, it decrements and
                // reschedules itself. Once the time reaches zero, it pauses, updates the icon and
                // shows a toast. When disabled with time left, it just ends the chain. For
                // example, one minute gives 60 decrements, and the pause comes on the run after
                // the last one.
                if (!timingEnable || remainSecond <= 0) {
                    if (remainSecond <= 0) {
                        pauseAudio();
                        refreshPlayIcon();
                        ToastUtils.showShort("定时结束，已暂停播放");
                    }
                    return;
                }

                remainSecond--;
                timingHandler.postDelayed(this, 1000);
            }
        };
    }

    /**
     * 加载全部音乐列表
     */
    private void loadAllMusicList() {
        Observable.create((ObservableOnSubscribe<List<MusicEntity>>) emitter -> {

            // Same full-list query as the music list screen, run on an I/O thread.
            List<MusicEntity> musicEntities = DatabaseManager.getInstance(mContext).getMusicDao().getAllMusic();
            emitter.onNext(musicEntities);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // Finds the playing entry by id, so previous/next step from its position.
                        // If the entry is not found, currentIndex keeps its value, which is 0 at
                        // first.
                        allMusicList = musicEntities;
                        for (int i = 0; i < allMusicList.size(); i++) {
                            if (allMusicList.get(i).getId() == musicEntity.getId()) {
                                currentIndex = i;
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * 加载音频
     */
    private void loadAudio(MusicEntity entity) {
        if (mediaPlayer == null) return;
        // reset returns the player to the idle state, so a new data source can be set even after
        // an earlier track was prepared.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(entity.getMp3_url());
            // prepare blocks the calling thread, which here is the main thread, until the source
            // is ready.
            mediaPlayer.prepare();
            // The duration is truncated to whole seconds, so 185,700 ms gives 185, which becomes
            // the seek bar max and the total-time label.
            totalDuration = mediaPlayer.getDuration() / 1000;
            binding.musicProgress.setMax((int) totalDuration);
            binding.tvTotalTime.setText(VTBTimeUtils.formatTime(totalDuration));
            binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(0));
            // When a track finishes, playback advances to the next entry and wraps at the end of
            // the list. Before the list has loaded, playNextMusic returns early and playback
            // stops.
            mediaPlayer.setOnCompletionListener(mp -> playNextMusic());
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(mContext, "音频加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开始播放
     */
    private void startAudio() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        isPlaying = true;
        // The first progress tick comes a second after start, which matches the loop's own
        // one-second interval.
        progressHandler.postDelayed(progressRunnable, 1000);
    }

    /**
     * 暂停播放
     */
    private void pauseAudio() {
        if (mediaPlayer == null) return;
        mediaPlayer.pause();
        isPlaying = false;
        // Cancelling here, not just relying on the isPlaying check in the runnable, stops a
        // pending tick right away.
        progressHandler.removeCallbacks(progressRunnable);
    }

    /**
     * 跳转进度
     */
    private void seekAudioTo(long second) {
        if (mediaPlayer == null) return;
        // Converts seconds to milliseconds for seekTo. The UI is then refreshed straight away
        // instead of waiting for the next tick.
        mediaPlayer.seekTo((int) second * 1000);
        currentPlaySec = second;
        refreshProgressUI();
    }

    /**
     * 切换故事
     */
    private void switchMusic(MusicEntity entity) {
        musicEntity = entity;
        binding.tvTitle.setText(musicEntity.getTitle());
        Glide.with(mContext)
                .load(musicEntity.getCover())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(binding.ivImage);

        // Progress is zeroed before the new source loads, and loadAudio also resets the
        // current-time label to 0.
        currentPlaySec = 0;
        loadAudio(entity);
        startAudio();
        refreshPlayIcon();
    }

    /**
     * 上一个
     */
    private void playPreMusic() {
        // Stepping back from index 0 wraps to the last entry, so with 5 entries, 0 becomes 4.
        if (allMusicList == null || allMusicList.isEmpty()) return;
        currentIndex--;
        if (currentIndex < 0) currentIndex = allMusicList.size() - 1;
        switchMusic(allMusicList.get(currentIndex));
    }

    /**
     * 下一个
     */
    private void playNextMusic() {
        // Stepping forward from the last index wraps to the start, so with 5 entries, 4 becomes 0.
        if (allMusicList == null || allMusicList.isEmpty()) return;
        currentIndex++;
        if (currentIndex >= allMusicList.size()) currentIndex = 0;
        switchMusic(allMusicList.get(currentIndex));
    }

    /**
     * 播放/暂停
     */
    private void togglePlay() {
        if (mediaPlayer == null) return;
        // isPlaying reflects what this activity last requested, and the icon and the progress loop
        // follow it.
        if (isPlaying) pauseAudio();
        else startAudio();
        refreshPlayIcon();
    }

    /**
     * 刷新播放状态图标
     */
    private void refreshPlayIcon() {
        if (isPlaying) {
            binding.ivPlay.setImageResource(R.mipmap.aa_zt);
            // Posting here keeps the progress loop running after a resume triggered through
            // togglePlay.
            progressHandler.postDelayed(progressRunnable, 1000);
        } else {
            binding.ivPlay.setImageResource(R.mipmap.aa_bf);
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * 刷新进度UI
     */
    private void refreshProgressUI() {
        binding.musicProgress.setProgress((int) currentPlaySec);
        binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(currentPlaySec));
    }

    /**
     * 完整列表
     */
    private void playerListPop() {
        // The popup receives the full list and the current id. Its callback can return a list,
        // which then replaces allMusicList for later previous/next steps.
        MusicListPopup pop = new MusicListPopup(this,
                allMusicList, musicEntity.getId());
        pop.setOnMusicItemClickListener((item, list) -> {
            allMusicList = list;
            // Re-indexes the chosen entry by id within the returned list. If it is not found,
            // currentIndex keeps its old value.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == item.getId()) {
                    currentIndex = i;
                    break;
                }
            }
            switchMusic(item);
        });
        new XPopup.Builder(mContext).asCustom(pop).show();
    }

    /**
     * 定时播放
     */
    private void setTimingPop() {
        // Reopening the popup shows the remaining whole minutes, so 150 seconds left shows as 2.
        int minute = (int) (remainSecond / 60);
        SetTimingPopup pop = new SetTimingPopup(mContext, timingEnable, minute);
        pop.setOnTimingSelectListener((isOpen, time) -> {
            timingEnable = isOpen;
            if (isOpen) {
                // Converts minutes to seconds. Any pending countdown is cleared first so that only
                // one chain runs, and post runs the first tick immediately.
                remainSecond = time * 60L;
                timingHandler.removeCallbacks(timingRunnable);
                timingHandler.post(timingRunnable);
            } else {
                // Switching off cancels the countdown and zeroes the time, so the next popup shows
                // 0 minutes.
                timingHandler.removeCallbacks(timingRunnable);
                remainSecond = 0;
            }
        });
        new XPopup.Builder(mContext).asCustom(pop).show();
    }
}
