/*
 * Counts elapsed sleep time upward in whole seconds, up to a twelve-hour cap, using one
 * Handler-posted Runnable that bumps the counter and reposts itself once a second. Start,
 * pause/continue and end buttons switch the button layout and add or remove that Runnable. Every
 * path that changes the count redraws the ring's time text, minute title and progress.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.timing;

import app.core.AdManager;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_tool_sleep_2149.databinding.ActivitySleepRecordBinding;
import com.yinjimxkj.kmqylgj.R;

public class SleepRecordActivity extends WrapperBaseActivity<ActivitySleepRecordBinding, BasePresenter> {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mTotalSecond = 0;
    /**
     * 43200 seconds; both the stop point and the progress denominator.
     */
    private static final long MAX_DURATION_SECOND = 12 * 3600;
    private boolean isRunning = false;

    /**
     * A single final instance, so each removeCallbacks matches whatever tick is queued.
     */
    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            mTotalSecond++;
            // At the cap the count resets to zero instead of showing 12:00:00, and the reset's own
            // toast comes before the cap message.
            if (mTotalSecond >= MAX_DURATION_SECOND) {
                stopTimerAndReset();
                showToast("计时结束，已达到最大时长12小时");
                return;
            }
            updateTimerUi();
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sleep_record);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        initToolBar("睡眠记录");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(null);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        // Draws 00:00:00 and an empty ring before the first start.
        updateTimerUi();
        AdManager.getInstance().showBannerAd(this,binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tv_start) {
            startTimer();
        } else if (id == R.id.tv_stop_continue) {
            togglePause();
        } else if (id == R.id.tv_end) {
            stopTimerAndReset();
        }
    }

    /**
     * The count is not cleared here; the start button is visible only at launch and after a reset,
     * when the count is already 0.
     */
    private void startTimer() {
        isRunning = true;
        mHandler.postDelayed(mTimeRunnable, 1000);
        binding.tvStart.setVisibility(View.GONE);
        binding.tvStopContinue.setVisibility(View.VISIBLE);
        binding.tvEnd.setVisibility(View.VISIBLE);
        binding.tvStopContinue.setText("暂停");
        binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_play, 0, 0);
    }

    private void stopTimerAndReset() {
        isRunning = false;
        // Cancels the queued tick before zeroing so a late tick cannot add to the new count.
        mHandler.removeCallbacks(mTimeRunnable);
        mTotalSecond = 0;
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.tvStopContinue.setVisibility(View.INVISIBLE);
        binding.tvEnd.setVisibility(View.INVISIBLE);
        updateTimerUi();
        showToast("结束计时");
    }

    private void togglePause() {
        if (isRunning) {
            isRunning = false;
            mHandler.removeCallbacks(mTimeRunnable);
            binding.tvStopContinue.setText("继续");
            binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_stop, 0, 0);
            showToast("计时已暂停");
        } else {
            isRunning = true;
            // Resuming waits a full second before the next increment.
            mHandler.postDelayed(mTimeRunnable, 1000);
            binding.tvStopContinue.setText("暂停");
            binding.tvStopContinue.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.iv_play, 0, 0);
            showToast("计时已继续");
        }
    }

    /**
     * For example, 5400 seconds gives 01:30:00, 共计90分钟 and progress 5400 / 43200 = 0.125; minutes
     * truncate, so 119 seconds shows 1分钟.
     */
    private void updateTimerUi() {
        long hour = mTotalSecond / 3600;
        long minute = (mTotalSecond % 3600) / 60;
        long second = mTotalSecond % 60;
        String timeText = String.format("%02d:%02d:%02d", hour, minute, second);
        String titleText = String.format("共计%d分钟", mTotalSecond / 60);
        float progress = (float) mTotalSecond / MAX_DURATION_SECOND;
        binding.viewAttention.setTimeText(timeText);
        binding.viewAttention.setTitleText(titleText);
        binding.viewAttention.setProgress(progress);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick once the activity is destroyed.
        mHandler.removeCallbacks(mTimeRunnable);
    }
}
