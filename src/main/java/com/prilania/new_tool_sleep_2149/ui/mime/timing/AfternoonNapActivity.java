/*
 * Runs a nap countdown on the main thread: three wheels pick hours, minutes and seconds, and the
 * start button turns them into a second count that a Handler-posted Runnable lowers once a second.
 * Each tick redraws the ring's progress, time and title, and reaching zero vibrates and brings the
 * picker layout back. Pause removes the queued tick and resume posts a fresh Runnable, so the
 * fields below are the only state shared between the click handlers and the tick.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.timing;

import app.core.AdManager;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivityAfternoonNapBinding;
import com.prilania.new_tool_sleep_2149.utils.WheelTimeUtil;
import com.yinjimxkj.kmqylgj.R;

public class AfternoonNapActivity extends WrapperBaseActivity<ActivityAfternoonNapBinding, BasePresenter> {

    // ==================== 成员变量 ====================
    private final Handler mCountDownHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on every start or resume, and removeCallbacks only cancels the instance held here
     * at that moment.
     */
    private Runnable mCountDownRunnable;

    /**
     * Length fixed at start and used as the progress denominator; it is positive whenever a
     * countdown runs, because start returns early on zero.
     */
    private int mTotalSecond = 0;
    /**
     * Seconds left, counting down from mTotalSecond to 0.
     */
    private int mCurrentSecond = 0;
    /**
     * Chooses whether the pause/continue button pauses or resumes.
     */
    private boolean isRunning = false;

    /**
     * Latest wheel values, read only when the countdown starts and when the title is built.
     */
    private int selectHour = 0;
    private int selectMinute = 0;
    private int selectSecond = 0;

    // ==================== 生命周期 ====================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_afternoon_nap);

        // Lets the layout draw under a transparent status bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            );
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        initToolBar("午休小憩");

        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        // The ring stays hidden until a countdown starts.
        binding.viewAttention.setVisibility(View.GONE);
        // All wheels start at 0, and their callbacks only record the value.
        WheelTimeUtil.initHourWheel(binding.tvHour, 0, hour -> {
            selectHour = hour;
        },mContext);
        WheelTimeUtil.initMinuteWheel(binding.tvMinute, 0, minute -> {
            selectMinute = minute;
        },mContext);
        WheelTimeUtil.initSecondWheel(binding.tvSecond, 0, second -> {
            selectSecond = second;
        },mContext);
        AdManager.getInstance().showChapinAd(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start) {
            startCountDown();
        } else if (id == R.id.tv_stop_continue) {
            pauseOrResumeCountDown();
        } else if (id == R.id.tv_end) {
            stopCountDown();
            showToast("小憩结束");
        }
    }

    private void pauseOrResumeCountDown() {
        // Pausing cancels the queued tick so mCurrentSecond freezes; resuming posts a new Runnable
        // that waits a full second before the next decrement.
        if (isRunning) {
            isRunning = false;
            mCountDownHandler.removeCallbacks(mCountDownRunnable);
            binding.tvStopContinue.setText("继续");
            binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_stop, 0, 0);
            showToast("小憩暂停");
        } else {
            isRunning = true;
            startTimerRunnable();
            binding.tvStopContinue.setText("暂停");
            binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_play, 0, 0);
            showToast("小憩继续");
        }
    }

    private void startCountDown() {
        // For example, 1 h 2 min 5 s gives 3600 + 120 + 5 = 3725 seconds.
        mTotalSecond = selectHour * 3600 + selectMinute * 60 + selectSecond;
        // With every wheel at zero, only a toast is shown and the picker stays in place.
        if (mTotalSecond <= 0) {
            showToast("请选择小憩时长");
            return;
        }
        mCurrentSecond = mTotalSecond;

        binding.timeContainer.setVisibility(View.GONE);
        binding.viewAttention.setVisibility(View.VISIBLE);
        binding.tvStart.setVisibility(View.GONE);
        binding.tvStopContinue.setVisibility(View.VISIBLE);
        binding.tvEnd.setVisibility(View.VISIBLE);

        // Clears the ring so progress from an earlier run does not show.
        binding.viewAttention.setProgress(0f);
        binding.viewAttention.setTotalTickCount(mTotalSecond);
        updateCircleText();
        binding.tvStopContinue.setText("暂停");
        binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_play, 0, 0);

        isRunning = true;
        startTimerRunnable();
    }

    private void startTimerRunnable() {
        mCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                // Decrements before drawing: with a total of 300, the first tick shows 299 and
                // progress 1 - 299/300 ≈ 0.0033, and the last tick reaches 1.
                mCurrentSecond--;
                float progress = 1f - (float) mCurrentSecond / mTotalSecond;
                binding.viewAttention.setProgress(progress);
                updateCircleText();

                // The Runnable reposts itself only while time remains, so the final tick does not
                // schedule another.
                if (mCurrentSecond > 0) {
                    mCountDownHandler.postDelayed(this, 1000);
                } else {
                    vibrateWhenFinish();
                    stopCountDown();
                    showToast("小憩时间到");
                }
            }
        };
        mCountDownHandler.postDelayed(mCountDownRunnable, 1000);
    }

    /**
     * Shared by the end button and the final tick; mCurrentSecond is left as is because start
     * recomputes it.
     */
    private void stopCountDown() {
        isRunning = false;
        mCountDownHandler.removeCallbacks(mCountDownRunnable);
        binding.timeContainer.setVisibility(View.VISIBLE);
        binding.viewAttention.setVisibility(View.GONE);
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.tvStopContinue.setVisibility(View.INVISIBLE);
        binding.tvEnd.setVisibility(View.INVISIBLE);
    }

    /**
     * For example, 3725 seconds renders as 01:02:05.
     */
    private void updateCircleText() {
        int hour = mCurrentSecond / 3600;
        int minute = (mCurrentSecond % 3600) / 60;
        int second = mCurrentSecond % 60;
        String timeText = String.format("%02d:%02d:%02d", hour, minute, second);
        binding.viewAttention.setTimeText(timeText);

        // The title shows the chosen length, not the time left: 0 h 5 min 0 s gives 共计5分, and
        // seconds are written when non-zero or when hours and minutes are both zero.
        StringBuilder titleBuilder = new StringBuilder("共计");
        if (selectHour > 0) titleBuilder.append(selectHour).append("时");
        if (selectMinute > 0) titleBuilder.append(selectMinute).append("分");
        if (selectSecond > 0 || (selectHour == 0 && selectMinute == 0))
            titleBuilder.append(selectSecond).append("秒");
        binding.viewAttention.setTitleText(titleBuilder.toString());
    }

    private void vibrateWhenFinish() {
        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
        // Devices without a vibrator end the countdown without any vibration.
        if (!vibrator.hasVibrator()) return;

        // Waveform of no delay, 400 ms on, 200 ms off, 400 ms on; -1 plays it once. API 26 and up
        // take it as a VibrationEffect, older versions as the raw array.
        long[] pattern = {0, 400, 200, 400};
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            vibrator.vibrate(android.os.VibrationEffect.createWaveform(pattern, -1));
        } else {
            vibrator.vibrate(pattern, -1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the queued tick keeps it from running against the binding after the activity is
        // gone.
        if (mCountDownHandler != null && mCountDownRunnable != null) {
            mCountDownHandler.removeCallbacks(mCountDownRunnable);
        }
    }
}
