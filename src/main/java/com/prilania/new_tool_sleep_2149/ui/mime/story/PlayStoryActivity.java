/*
 * Shows a full-screen player for one bedtime story, loads its audio into a single MediaPlayer, and
 * lets the user play, pause, skip, seek and set a sleep timer. Every story change goes through
 * switchStory, which resets the player, prepares the new file and starts it. The full story list
 * is read from the database in the background, and the position in it is found by matching ids.
 * Two main-thread Handlers drive one-second loops: one moves the seek bar while audio plays, the
 * other counts down the timer and pauses playback when it reaches zero. onDestroy cancels both
 * loops and releases the player.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.story;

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
import com.prilania.new_tool_sleep_2149.entitys.StoryEntity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.prilania.new_tool_sleep_2149.widget.pop.SetTimingPopup;
import com.prilania.new_tool_sleep_2149.widget.pop.StoryListPopup;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

public class PlayStoryActivity extends WrapperBaseActivity<ActivityPlayStoryBinding, BasePresenter> {

    /**
     * 播放的故事
     */
    private StoryEntity storyEntity;

    /**
     * 进入
     */
    public static void start(Context mContext, StoryEntity storyEntity) {
        // The extra key "play_story" must match the key read in initView; StoryEntity travels as a
        // Serializable extra.
        Intent intent = new Intent(mContext, PlayStoryActivity.class);
        intent.putExtra("play_story", storyEntity);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play_story);
        // Laying the layout out full screen with a transparent status bar lets the cover image
        // draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 将状态栏设置为透明色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        storyEntity = (StoryEntity) (getIntent().getSerializableExtra("play_story"));
        initToolBar("睡前故事");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        // The player must exist before switchStory, because loadAudio and startAudio return early
        // while it is null.
        mediaPlayer = new MediaPlayer();
        initProgress();
        initTiming();
        // The query finishes after the first story has already started, so until it returns
        // allStoryList is null and previous/next do nothing.
        loadAllStoryList();
        switchStory(storyEntity);
        AdManager.getInstance().showChapinAd(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_playback_timing) {//定时
            setTimingPop();
        } else if (id == R.id.iv_playback_list) {//播放列表
            playerListPop();
        } else if (id == R.id.iv_previous) {//上一个
            playPreStory();
        } else if (id == R.id.iv_play) {//播放_暂停
            togglePlay();
        } else if (id == R.id.iv_next) {//下一个
            playNextStory();

        }
    }


    // ===================================== 定时 =====================================
    private final Handler timingHandler = new Handler(Looper.getMainLooper());// 定时倒计时线程
    /**
     * The timer runnable re-posts itself once a second and decrements remainSecond each time, so a
     * 30-minute choice (1800 s) pauses playback about 1800 ticks later.
     */
    private Runnable timingRunnable;// 定时播放线程
    private long remainSecond = 0;// 剩余定时时间(秒)
    private boolean timingEnable = false;// 是否开启定时

    // 初始化定时功能
    private void initTiming() {
        timingRunnable = new Runnable() {
            @Override
            public void run() {
                // When the timer is off, any remaining value is ignored. Once the count reaches
                // zero, this run pauses playback and does not re-post.
                if (timingEnable && remainSecond > 0) {
                    remainSecond--;
                    timingHandler.postDelayed(this, 1000);
                } else if (remainSecond <= 0) {
                    // 定时结束，停止播放
                    pauseAudio();
                    refreshPlayIcon();
                    ToastUtils.showShort("定时结束，已暂停播放");
                }
            }
        };
    }

    private void setTimingPop() {
        // Whole minutes are passed to the popup, so 125 s left shows as 2.
        int currentMin = (int) (remainSecond / 60);
        SetTimingPopup setTimingPopup = new SetTimingPopup(mContext, timingEnable, currentMin);
        setTimingPopup.setOnTimingSelectListener((enable, totalMinute) -> {
            timingEnable = enable;
            if (enable) {
                remainSecond = totalMinute * 60L;
                // Removing any pending tick before posting keeps exactly one countdown chain alive
                // when the timer is set again.
                timingHandler.removeCallbacks(timingRunnable);
                timingHandler.post(timingRunnable);
            } else {
                timingHandler.removeCallbacks(timingRunnable);
                remainSecond = 0;
            }
        });
        new XPopup.Builder(mContext)
                .asCustom(setTimingPopup)
                .show();
    }

    // ===================================== 播放控制 =====================================
    private MediaPlayer mediaPlayer;// 音频播放核心

    /**
     * Index into allStoryList for the current story. It is kept in step by the database load, the
     * list popup and the previous/next wrap-around.
     */
    private int currentIndex = 0;// 当前播放索引
    private boolean isPlaying = false;// 是否正在播放

    //    初始化加载音频
    private void loadAudio(StoryEntity storyEntity) {
        if (mediaPlayer == null) return;
        // reset() returns a player in any state to idle, so setDataSource can be called again for
        // each new story.
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(storyEntity.getPlayPath());
            // prepare() is synchronous, so the duration is known right after it.
            mediaPlayer.prepare();
            // 获取总音频时长（秒）
            totalDuration = mediaPlayer.getDuration() / 1000;
            binding.musicProgress.setMax((int) totalDuration);
            binding.tvTotalTime.setText(VTBTimeUtils.formatTime(totalDuration));
            binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(0));
            // When a story finishes, playNextStory advances and wraps from the last story to the
            // first.
            mediaPlayer.setOnCompletionListener(mp -> {
                // 播放结束自动播放下一个
                playNextStory();
            });
        } catch (IOException e) {
            // On a load failure only a toast appears; the caller still goes on to start the
            // player.
            e.printStackTrace();
            Toast.makeText(mContext, "音频加载失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 开始播放
    private void startAudio() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
        isPlaying = true;
        // Starts the progress loop one second after play begins.
        progressHandler.postDelayed(progressRunnable, 1000); // 播放时启动线程
    }

    // 暂停播放
    private void pauseAudio() {
        if (mediaPlayer == null) return;
        mediaPlayer.pause();
        isPlaying = false;
        progressHandler.removeCallbacks(progressRunnable);
    }

    //  播放_暂停
    private void togglePlay() {
        if (mediaPlayer == null)
            return;

        if (isPlaying) {
            pauseAudio();
        } else {
            startAudio();
        }

        // 刷新UI
        refreshPlayIcon();
    }

    //    刷新播放按钮显示
    private void refreshPlayIcon() {
        if (isPlaying) {
            binding.ivPlay.setImageResource(R.mipmap.aa_zt);
            // Besides swapping the icon, this also (re)starts or stops the progress loop to match
            // isPlaying.
            progressHandler.postDelayed(progressRunnable, 1000); // 播放时启动线程
        } else {
            binding.ivPlay.setImageResource(R.mipmap.aa_bf);
            progressHandler.removeCallbacks(progressRunnable);
        }
    }

    // 上一个
    private void playPreStory() {
        if (allStoryList == null || allStoryList.isEmpty())
            return;
        // Stepping back from index 0 wraps to the last story, so with 5 stories 0 becomes 4.
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = allStoryList.size() - 1;
        }
        switchStory(allStoryList.get(currentIndex));
    }

    // 下一个
    private void playNextStory() {
        if (allStoryList == null || allStoryList.isEmpty())
            return;
        currentIndex++;
        // Stepping past the end wraps to 0, so with 5 stories index 4 becomes 0.
        if (currentIndex >= allStoryList.size()) {
            currentIndex = 0;
        }
        switchStory(allStoryList.get(currentIndex));
    }

    private void playerListPop() {
        // The popup gets the current id so it can mark the playing story.
        StoryListPopup storyListPopup = new StoryListPopup(this, allStoryList, storyEntity.getId());
        storyListPopup.setOnStoryItemClickListener((clickedStory, list) -> {
            // The popup may hand back a different list, which then becomes the list that
            // previous/next move through.
            allStoryList = list;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId() == clickedStory.getId()) {
                    currentIndex = i;
                    break;
                }
            }
            switchStory(clickedStory);
        });

        new XPopup.Builder(mContext)
                .asCustom(storyListPopup)
                .show();
    }

    //    所有故事列表
    private List<StoryEntity> allStoryList;

    /**
     * Updates the title and cover, zeroes the shown position, then reloads and starts the audio
     * and syncs the play icon.
     */
    private void switchStory(StoryEntity storyEntity) {
        this.storyEntity = storyEntity;
        binding.tvTitle.setText(this.storyEntity.getTitle());
        Glide.with(mContext)
                .load(this.storyEntity.getImgUrl())
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .into(binding.ivImage);
        currentPlaySec = 0;
        loadAudio(storyEntity);
        startAudio();
        refreshPlayIcon();
    }

    private void loadAllStoryList() {
        // Loads all stories on an io thread and delivers them on the main thread, then finds the
        // current story's index by id.
        Observable.create((ObservableOnSubscribe<List<StoryEntity>>) e -> {
                    List<StoryEntity> mList = DatabaseManager.getInstance(mContext)
                            .getStoryDao()
                            .getAll();
                    e.onNext(mList);
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<StoryEntity>>() {
                    @Override
                    public void accept(List<StoryEntity> mList) throws Exception {
                        allStoryList = mList;
                        for (int i = 0; i < allStoryList.size(); i++) {
                            if (allStoryList.get(i).getId() == storyEntity.getId()) {
                                currentIndex = i;
                                break;
                            }
                        }
                    }
                });
    }

    // ===================================== 进度控制 =====================================
    private final Handler progressHandler = new Handler(Looper.getMainLooper());// 进度线程
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop keeps itself going only while the player is actually playing, so a pause or
            // the end of a track stops it.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // 获取当前播放秒数
                currentPlaySec = mediaPlayer.getCurrentPosition() / 1000;
                // 刷新进度条和文字
                refreshProgressUI();
                // 每秒刷新一次
                progressHandler.postDelayed(this, 1000);
            }
        }
    };
    private long totalDuration = 0;// 总时长(秒)
    private long currentPlaySec = 0;// 当前播放秒数
    private boolean isUserTouchSeekBar = false;// 用户是否拖动中

    // 初始化进度条拖拽事件（跳转只在抬手后执行）
    private void initProgress() {
        binding.musicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls from refreshProgressUI are ignored here. Only a
                // drag updates the label, and it does not seek yet.
                if (!fromUser)
                    return;
                currentPlaySec = progress;
                binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(currentPlaySec));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The progress loop is stopped while dragging so it cannot snap the thumb back to
                // the playing position.
                isUserTouchSeekBar = true;
                // 拖动时暂停进度线程（防止冲突）
                progressHandler.removeCallbacks(progressRunnable);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isUserTouchSeekBar = false;
                // 拖动结束后同步跳转
                seekAudioTo(currentPlaySec);
                // 恢复进度线程
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    progressHandler.postDelayed(progressRunnable, 1000);
                }
            }
        });
    }

    // 刷新进度UI（进度条+当前时间，仅UI更新，不干扰播放）
    private void refreshProgressUI() {
        binding.musicProgress.setProgress((int) currentPlaySec);
        binding.tvCurrentTime.setText(VTBTimeUtils.formatTime(currentPlaySec));
    }

    // 音频跳转（仅在抬手后执行）
    private void seekAudioTo(long sec) {
        if (mediaPlayer == null)
            return;
        // 转毫秒
        int targetMs = (int) sec * 1000;
        mediaPlayer.seekTo(targetMs);
        currentPlaySec = sec;
        refreshProgressUI();
    }
    // ===================================== 生命周期 =====================================

    @Override
    public void onDestroy() {
        // Stopping both loops first keeps a pending tick from reaching the player after it has
        // been released and set to null.
        super.onDestroy();
        // 定时清除
        timingHandler.removeCallbacks(timingRunnable);
        // 进度线程清除
        progressHandler.removeCallbacks(progressRunnable);
        // MediaPlayer释放
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
