/*
 * Plays one white-noise track chosen in NoiseListActivity and keeps a seek bar and two time labels
 * in step with it. initView reads the entity from the "noise" extra, fills the title and image,
 * and builds a MediaPlayer from the entity's raw resource. The play button toggles between pause
 * and resume. While the track plays, a Runnable on the main-thread Handler polls the position
 * every 300 ms and skips the update while a drag is in progress. onDestroy stops and releases the
 * player.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.noise;

import app.core.AdManager;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityPlayNoiseBinding;
import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.prilania.new_tool_sleep_2149.utils.VTBTimeUtils;
import com.yinjimxkj.kmqylgj.R;

public class PlayNoiseActivity extends WrapperBaseActivity<ActivityPlayNoiseBinding, BasePresenter> {

    private WhiteNoiseEntity noiseEntity;
    private MediaPlayer mediaPlayer;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    private Runnable progressRunnable;
    /**
     * This flag is set for the length of a seek-bar drag so the polling loop does not overwrite
     * the thumb the user is moving.
     */
    private boolean isUserTouchSeekBar = false;
    private boolean isPlaying = false;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        noiseEntity = (WhiteNoiseEntity) getIntent().getExtras().getSerializable("noise");
        initToolBar("白噪音");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // Without an entity no player is created and mediaPlayer stays null. Every listener and
        // method that later uses the player checks for that.
        if (noiseEntity != null) {
            binding.tvTitle.setText(noiseEntity.getTitle());
            binding.ivImage.setImageResource(noiseEntity.getResIcon());
            initMediaPlayer();
        }

        initProgress();


        AdManager.getInstance().showChapinAd(this);
    }

    private void initMediaPlayer() {
        mediaPlayer = MediaPlayer.create(mContext, noiseEntity.getRawRes());
        if (mediaPlayer != null) {
            mediaPlayer.setOnPreparedListener(mp -> {
                // The seek-bar maximum is the duration in milliseconds, so the progress value and
                // getCurrentPosition share one unit. For example, a 180000 ms track gives a
                // maximum of 180000, and the halfway point is progress 90000.
                int duration = mp.getDuration();
                binding.musicProgress.setMax(duration);
                binding.tvTotalTime.setText(VTBTimeUtils.formatMs(duration));
                mediaPlayer.start();
                isPlaying = true;
                binding.ivPlay.setImageResource(R.mipmap.aa_zt);
                startProgressUpdate();
            });

            mediaPlayer.setOnCompletionListener(mp -> {
                stopProgressUpdate();
                isPlaying = false;
                binding.ivPlay.setImageResource(R.mipmap.aa_bf);
                // Rewinds to the start so the next press of play replays from zero, and resets the
                // bar and the time label to match.
                mp.seekTo(0);
                binding.musicProgress.setProgress(0);
                binding.tvCurrentTime.setText(VTBTimeUtils.formatMs(0L));
            });
        }
    }

    private void initProgress() {
        binding.musicProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the time label here, because the polling loop sets the
                // label itself whenever it calls setProgress.
                if (fromUser && mediaPlayer != null) {
                    binding.tvCurrentTime.setText(VTBTimeUtils.formatMs(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouchSeekBar = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isUserTouchSeekBar = false;
                if (mediaPlayer != null) {
                    // The player seeks only once, to the final thumb position when the drag ends.
                    // Positions passed during the drag only move the label.
                    mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    private void startProgressUpdate() {
        // Cancels any earlier loop first, so repeated starts never leave two runnables posting at
        // once.
        stopProgressUpdate();
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null && !isUserTouchSeekBar) {
                    int pos = mediaPlayer.getCurrentPosition();
                    binding.musicProgress.setProgress(pos);
                    binding.tvCurrentTime.setText(VTBTimeUtils.formatMs(pos));
                }
                // The runnable reposts itself unconditionally, so the loop runs every 300 ms until
                // stopProgressUpdate removes it. It keeps running during a drag but leaves the bar
                // alone.
                progressHandler.postDelayed(this, 300L);
            }
        };
        progressHandler.post(progressRunnable);
    }

    private void stopProgressUpdate() {
        if (progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
            progressRunnable = null;
        }
    }

    private void togglePlay() {
        if (mediaPlayer == null) return;
        if (isPlaying) {
            mediaPlayer.pause();
            isPlaying = false;
            binding.ivPlay.setImageResource(R.mipmap.aa_bf);
            stopProgressUpdate();
        } else {
            mediaPlayer.start();
            isPlaying = true;
            binding.ivPlay.setImageResource(R.mipmap.aa_zt);
            startProgressUpdate();
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_play) {
            togglePlay();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_play_noise);
        // From API 21 the layout extends under a transparent status bar, so the content draws
        // behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending poll, then stops, releases and nulls the player. The null checks
        // elsewhere guard any later use.
        progressHandler.removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
