/*
 * Runs a timed breathing exercise screen: the user picks one of three breathing patterns, a total
 * length and an optional looping background sound, then starts a session once the ad callback
 * completes. A main-thread Handler reposts BreathRunnable every second, and each tick counts down
 * the remaining seconds, advances the step within the pattern's cycle, shows the phase text and,
 * when the phase changes, starts a scale animation on the circle view. Pause removes the pending
 * tick and pauses the sound, and resume posts it again. Stop, either manual or when the countdown
 * reaches zero, clears the handler, releases the player and resets the view. While isRunning is
 * true, every option button is refused, so choices only change between sessions.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.main.fra;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.core.AdManager;
import app.core.BreathMode;
import app.core.WhiteNoiseList;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_sleep_2149.dao.DatabaseManager;
import com.prilania.new_tool_sleep_2149.databinding.FraMain04Binding;
import com.prilania.new_tool_sleep_2149.entitys.MusicEntity;
import com.prilania.new_tool_sleep_2149.entitys.WhiteNoiseEntity;
import com.prilania.new_tool_sleep_2149.ui.adapter.MusicAdapter;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.music.PlayMusicActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.PressureReleaseActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.pressure.PressureTestActivity;
import com.yinjimxkj.kmqylgj.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FourMainFragment extends BaseFragment<FraMain04Binding, BasePresenter> {

    private MusicAdapter musicAdapter;
    private List<WhiteNoiseEntity> mNoiseList;
    
    // 核心控制变量
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One runnable instance is reused for every tick, so removeCallbacks with this reference
     * cancels whichever tick is pending.
     */
    private BreathRunnable mBreathRunnable;
    /**
     * isRunning stays true from startBreath until stopBreath, including while paused; isPaused
     * only matters while a session is running.
     */
    private boolean isRunning = false;
    private boolean isPaused = false;
    
    // 呼吸参数（单位：秒）
    private BreathMode mCurrentMode = BreathMode.BREATH_478;
    /**
     * Seconds chosen by the duration buttons; copied into the remaining count at each start.
     */
    private long mTotalDurationSec = 60;
    /**
     * Counts down once per tick; updateDurationText and startBreath both reset it to the chosen
     * total.
     */
    private long mRemainDurationSec = 60;
    private String mPhaseText = "准备";

    // 自然音播放
    private MediaPlayer mMediaPlayer;
    /**
     * Null means the "no sound" button is selected, and playNoise then does nothing.
     */
    private WhiteNoiseEntity mSelectNoise;

    // ---------------------- 呼吸球属性动画 ----------------------
    private ValueAnimator mBreathAnimator; // 呼吸球缩放动画
    /**
     * The circle grows to the maximum while inhaling and shrinks back to the minimum while
     * exhaling or breathing out.
     */
    private final float mCircleMinScale = 1f; // 呼气最小缩放
    private final float mCircleMaxScale = 1.55f; // 吸气最大缩放
    /**
     * Holds the phase whose animation was last started; setting it to an empty string forces the
     * next tick to start an animation, because no phase text is empty.
     */
    private String mLastPhase = ""; // 记录上一次阶段

    public static FourMainFragment newInstance() {
        return new FourMainFragment();
    }

    /**
     * 绑定事件
     */
    @Override
    public void bindEvent() {
        // Routes every click bound in the layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        // Needs initView to have created musicAdapter first, or this call has no adapter to use.
        musicAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object model) {
                // Items come from showMusicList, so each model is a MusicEntity.
                MusicEntity entity = (MusicEntity) model;
                PlayMusicActivity.start(mContext,entity);
            }
        });
    }

    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Created before any session so pause, stop and onDestroyView always have a non-null
        // reference to remove.
        mBreathRunnable = new BreathRunnable();
        mNoiseList = WhiteNoiseList.getWhiteNoiseList();

        // 初始化按钮与默认选项
        selectModeButton(binding.tv03); // 默认478模式
        updateModeText(mCurrentMode); // 显示478训练目标
        selectDurationButton(binding.tv1); // 默认1分钟
        updateDurationText(mTotalDurationSec);
        selectMusicButton(binding.tvMusic1); // 默认白噪音1
        // The sound buttons read indices 0, 4, 2 and 7, so the list must hold at least eight
        // entries.
        mSelectNoise = mNoiseList.get(0);

        // 初始化页面状态（未开始）
        binding.textView1.setText("准备");
        binding.tvStart.setVisibility(View.VISIBLE);
        // The pause/continue and end controls stay hidden until a session starts.
        binding.linearBtn.setVisibility(View.GONE);

        // Starts empty; showMusicList fills it later.
        musicAdapter = new MusicAdapter(mContext,new ArrayList<>(), R.layout.item_music_2);
        binding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(8));
        binding.recyclerList.setAdapter(musicAdapter);

        AdManager.getInstance().showBannerAd(getActivity(), binding.container);
    }

    /**
     * 设置layout
     */
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_04;
    }

    /**
     * 点击回调
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.linear_test){
            skipAct(PressureTestActivity.class);
            return;
        }
        if (view.getId() == R.id.linear_release){
            skipAct(PressureReleaseActivity.class);
            return;
        }
        // 1. 开始按钮
        if (view.getId() == R.id.tv_start) {
            // The session begins only inside the ad callback's onComplete, so if that callback
            // never fires nothing starts.
            AdManager.getInstance().showCommonAd(getActivity(), new AdManager.ShowCallback() {
                @Override
                public void onComplete() {
                    startBreath();
                }
            });
            return;
        }

        // 2. 结束按钮
        if (view.getId() == R.id.tv_end) {
            // Passing true picks the manual-end toast and skips the completion popup.
            stopBreath(true); // 手动结束
            return;
        }

        // 3. 暂停/继续按钮
        if (view.getId() == R.id.tv_stop_continue) {
            // A single button toggles on isPaused, and its label is switched between pause and
            // continue to match.
            if (!isPaused) {
                pauseBreath();
            } else {
                resumeBreath();
            }
            return;
        }

        // 4. 呼吸模式按钮（仅未开始时可切换）
        if (view.getId() == R.id.tv_01) { // 呼吸警察模式（4-4-4-4）
            // A paused session still counts as running, so the mode cannot be changed while paused
            // either.
            if (isRunning) {
                showToast("练习中不可切换模式");
                return;
            }
            mCurrentMode = BreathMode.SQUARE;
            selectModeButton(binding.tv01);
            updateModeText(mCurrentMode);
            return;
        }
        if (view.getId() == R.id.tv_02) { // 深层放松模式（吸4-呼吸7）
            if (isRunning) {
                showToast("练习中不可切换模式");
                return;
            }
            mCurrentMode = BreathMode.DEEP_RELAX;
            selectModeButton(binding.tv02);
            updateModeText(mCurrentMode);
            return;
        }
        if (view.getId() == R.id.tv_03) { // 478模式
            if (isRunning) {
                showToast("练习中不可切换模式");
                return;
            }
            mCurrentMode = BreathMode.BREATH_478;
            selectModeButton(binding.tv03);
            updateModeText(mCurrentMode);
            return;
        }

        // 6. 自然音按钮（练习中禁止切换）
        if (view.getId() == R.id.tv_music1) {
            if (isRunning) {
                showToast("练习中不可切换背景音");
                return;
            }
            selectMusicButton(binding.tvMusic1);
            mSelectNoise = mNoiseList.get(0);
            return;
        }
        if (view.getId() == R.id.tv_music2) {
            if (isRunning) {
                showToast("练习中不可切换背景音");
                return;
            }
            selectMusicButton(binding.tvMusic2);
            // Buttons map to list entries out of order: button 2 uses index 4, button 3 uses index
            // 2 and button 4 uses index 7.
            mSelectNoise = mNoiseList.get(4);
            return;
        }
        if (view.getId() == R.id.tv_music3) {
            if (isRunning) {
                showToast("练习中不可切换背景音");
                return;
            }
            selectMusicButton(binding.tvMusic3);
            mSelectNoise = mNoiseList.get(2);
            return;
        }
        if (view.getId() == R.id.tv_music4) {
            if (isRunning) {
                showToast("练习中不可切换背景音");
                return;
            }
            selectMusicButton(binding.tvMusic4);
            mSelectNoise = mNoiseList.get(7);
            return;
        }
        if (view.getId() == R.id.tv_no_music) {
            if (isRunning) {
                showToast("练习中不可切换背景音");
                return;
            }
            selectMusicButton(binding.tvNoMusic);
            // Clearing the selection makes playNoise return early, so the session runs silently.
            mSelectNoise = null;
            return;
        }

        // 7. 总时长按钮（练习中禁止切换）
        if (view.getId() == R.id.tv_1) {
            if (isRunning) {
                showToast("练习中不可切换时长");
                return;
            }
            // Also rewrites mRemainDurationSec through updateDurationText, so the display and the
            // countdown start value agree.
            mTotalDurationSec = 60; // 1分钟
            selectDurationButton(binding.tv1);
            updateDurationText(mTotalDurationSec);
            return;
        }
        if (view.getId() == R.id.tv_3) {
            if (isRunning) {
                showToast("练习中不可切换时长");
                return;
            }
            mTotalDurationSec = 180; // 3分钟
            selectDurationButton(binding.tv3);
            updateDurationText(mTotalDurationSec);
            return;
        }
        if (view.getId() == R.id.tv_5) {
            if (isRunning) {
                showToast("练习中不可切换时长");
                return;
            }
            mTotalDurationSec = 300; // 5分钟
            selectDurationButton(binding.tv5);
            updateDurationText(mTotalDurationSec);
            return;
        }
        if (view.getId() == R.id.tv_10) {
            if (isRunning) {
                showToast("练习中不可切换时长");
                return;
            }
            mTotalDurationSec = 600; // 10分钟
            selectDurationButton(binding.tv10);
            updateDurationText(mTotalDurationSec);
            return;
        }
    }

    /**
     * Each run is one second of the session. It is rescheduled from inside itself until the
     * countdown hits zero, and it shares the fragment's countdown, phase and animation state.
     */
    public class BreathRunnable implements Runnable {
    // 每秒倒计时一次，并按模式循环切换呼吸阶段
        public int cycleStep = 0;
        @Override
        public void run() {
            // 更新剩余时间
            mRemainDurationSec--;
            // For example, 179 remaining seconds gives 2 minutes and 59 seconds, shown as "02:59".
            int remainMin = (int) (mRemainDurationSec / 60);
            int remainSec = (int) (mRemainDurationSec % 60);
            binding.textView2.setText(String.format("%02d:%02d", remainMin, remainSec));

            // cycleStep counts from 1 within one breathing cycle. It restarts after the last phase
            // of a mode, and startBreath sets it back to 0 so every run begins with an inhale.
            cycleStep++;
            // 阶段循环逻辑（根据模式分配）
            switch (mCurrentMode) {
                    // 呼吸警察：吸4秒→屏息4秒→呼气4秒→放松4秒
                case SQUARE:
                    // Steps 1 to 4 inhale, 5 to 8 hold, 9 to 12 exhale and 13 to 16 relax. Step 17
                    // wraps to 1 and shows inhale again, so one cycle is 16 seconds.
                    if (cycleStep <= 4) {
                        mPhaseText = "吸气";
                    } else if (cycleStep <= 8) {
                        mPhaseText = "屏息";

                    } else if (cycleStep <= 12) {
                        mPhaseText = "呼气";
                    } else if (cycleStep <= 16) {
                        mPhaseText = "放松";
                    } else {
                        cycleStep = 1;
                        mPhaseText = "吸气";
                    }
                    break;
                // 深层放松：吸4秒→呼吸7秒
                case DEEP_RELAX:
                    // Steps 1 to 4 inhale and 5 to 11 breathe out. Step 12 wraps to 1, giving an
                    // 11-second cycle.
                    if (cycleStep <= 4) {
                        mPhaseText = "吸气";
                    } else if (cycleStep <= 11) {
                        mPhaseText = "呼吸";
                    } else {
                        cycleStep = 1;
                        mPhaseText = "吸气";
                    }
                    break;
                    // 478：吸4秒→屏息7秒→呼气8秒
                case BREATH_478:
                    // Steps 1 to 4 inhale, 5 to 11 hold and 12 to 19 exhale. Step 20 wraps to 1,
                    // giving a 19-second cycle.
                    if (cycleStep <= 4) {
                        mPhaseText = "吸气";}
                     else if (cycleStep <= 11) {
                        mPhaseText = "屏息";}
                     else if (cycleStep <= 19) {
                        mPhaseText = "呼气";
                    } else {
                        cycleStep = 1;
                        mPhaseText = "吸气";
                    }
                    break;
            }
            binding.textView1.setText(mPhaseText);
            // The animation is restarted only on a phase change, not on every tick, so one
            // animation spans the whole phase.
            if (!mPhaseText.equals(mLastPhase)) {
                mLastPhase = mPhaseText;
                startBreathAnim(mPhaseText); // 启动对应动画
            }
            // The check comes after the display update. A 60-second session therefore runs 60
            // ticks, writes "00:00" on the last one, and stopBreath then immediately restores the
            // chosen total. Returning without reposting ends the loop.
            if (mRemainDurationSec <= 0) {
                stopBreath(false); // 自动结束
                return;
            }
            // 循环执行
            mHandler.postDelayed(this, 1000);
        }
    }

    /**
     * ---------------------- 核心功能方法 ----------------------
     */
    // 开始呼吸练习
    private void startBreath() {
        // Reached from the ad callback and from the completion popup's restart button; both reuse
        // the current mode, duration and sound.
        isRunning = true;
        isPaused = false;
        // 页面状态切换
        binding.tvStart.setVisibility(View.GONE);
        binding.linearBtn.setVisibility(View.VISIBLE);
        binding.tvStopContinue.setText("暂停");
        // 初始化时间
        mRemainDurationSec = mTotalDurationSec;
        mBreathRunnable.cycleStep = 0;
        // The first tick arrives one second later, so the display keeps showing the full duration
        // until then.
        mHandler.postDelayed(mBreathRunnable, 1000);
        showToast("开始呼吸练习");
        // 开始播放自然音
        playNoise();
    }

    // 暂停练习
    private void pauseBreath() {
        isPaused = true;
        // Removing the callback freezes both the remaining seconds and cycleStep. resumeBreath
        // posts again a second later, so the first tick after resuming counts a whole second.
        mHandler.removeCallbacks(mBreathRunnable);
        binding.tvStopContinue.setText("继续");
        showToast("已暂停练习");
        pauseNoise();
        // Cancelling leaves the circle frozen at whatever scale it had reached.
        cancelBreathAnim(); // 暂停时停止动画
    }

    // 继续练习
    private void resumeBreath() {
        isPaused = false;
        binding.tvStopContinue.setText("暂停");
        // The restarted animation runs its full phase duration from the frozen scale. For example,
        // after pausing two seconds into an inhale, the resumed tick starts a fresh four-second
        // grow from the partly grown size.
        mLastPhase = ""; // 重置阶段，触发动画重启
        mHandler.postDelayed(mBreathRunnable, 1000);
        showToast("继续练习");
        resumeNoise();
    }

    // 停止练习（cancel=true：手动停止；false：完成）
    private void stopBreath(boolean cancel) {
        // Also called from inside BreathRunnable.run on completion, which returns right after, so
        // no further tick is posted.
        isRunning = false;
        isPaused = false;
        // Removing the pending tick first keeps a late tick from rewriting the phase text after
        // the reset below.
        mHandler.removeCallbacks(mBreathRunnable);
        // 释放音频
        stopAndReleaseMedia();
        // 重置呼吸球动画
        cancelBreathAnim();
        // Snaps the circle back to the minimum scale so the next session's first inhale grows from
        // the start size.
        resetCircleView();
        // Clearing the last phase makes the next session's first inhale start its animation even
        // though the previous session may also have ended on an inhale.
        mLastPhase = "";
        // 页面状态重置（恢复初始状态）
        binding.tvStart.setVisibility(View.VISIBLE);
        binding.linearBtn.setVisibility(View.GONE);
        binding.textView1.setText("准备");
        // 重置为用户选择的时长
        updateDurationText(mTotalDurationSec);
        // 提示
        if (cancel) {
            showToast("已结束练习");
        } else {
            showToast("呼吸练习完成");
            // The popup appears only when the countdown finishes, never after a manual end.
            finishPop();
        }
    }

    // 更新模式文案（训练目标）
    private void updateModeText(BreathMode mode) {
        // Only the description text changes here; the phase timings themselves live in
        // BreathRunnable's switch.
        switch (mode) {
            case SQUARE:
                binding.textView3.setText("吸气4秒，屏息4秒，呼气4秒，放松4秒");
                break;
            case DEEP_RELAX:
                binding.textView3.setText("吸气4秒，呼吸7秒");
                break;
            case BREATH_478:
                binding.textView3.setText("吸气4秒，屏息7秒，呼气8秒");
                break;
        }
    }

    // 更新时长显示（00:00格式）
    private void updateDurationText(long totalSec) {
        // For example, 600 seconds gives 10 minutes and 0 seconds, shown as "10:00".
        int min = (int) (totalSec / 60);
        int sec = (int) (totalSec % 60);
        binding.textView2.setText(String.format("%02d:%02d", min, sec));
        // As a side effect, the countdown start value is reset to the shown total.
        mRemainDurationSec = totalSec;
    }

    // 播放自然音（循环播放）
    private void playNoise() {
        if (mSelectNoise == null) return;
        // Any earlier player is released before a new one is created, so at most one player is
        // held at a time.
        stopAndReleaseMedia();
        try {
            // 从Raw目录加载音频
            mMediaPlayer = MediaPlayer.create(requireContext(), mSelectNoise.getRawRes());
            // Looping keeps the sound going for the whole session, however long it is.
            mMediaPlayer.setLooping(true); // 无限循环
            mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
            // Returning true marks the error as handled by this listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                showToast("音频播放失败");
                return true;
            });
        } catch (Exception e) {
            // If creating or configuring the player throws, the session continues without sound
            // and only a toast reports it.
            e.printStackTrace();
            showToast("音频异常");
        }
    }

    // 暂停自然音
    private void pauseNoise() {
        // Guarding on isPlaying avoids pausing a player that is absent or already stopped.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    // 继续自然音
    private void resumeNoise() {
        // Does nothing when no sound was chosen, because no player exists then.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
        }
    }

    // 释放音频资源
    private void stopAndReleaseMedia() {
        // Nulling the field after release lets this be called repeatedly, from playNoise,
        // stopBreath and onDestroyView alike.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    // 呼吸球动画适配不同阶段
    private void startBreathAnim(String phase) {
        // Cancelling before the phase switch means hold and relax phases, which hit the default
        // branch, leave the circle still at its current size.
        cancelBreathAnim(); // 先关闭旧动画
        // Pivots are set on each call because the view's width and height are only known after
        // layout.
        binding.llCircle.setPivotX(binding.llCircle.getWidth() / 2f); // 中心点缩放
        binding.llCircle.setPivotY(binding.llCircle.getHeight() / 2f);
        // 1. 按阶段设置动画参数（时长+缩放范围）
        long duration;
        float targetScale;
        // "屏息" and "放松" have no case here, so they fall to the default branch and return without
        // animating.
        switch (phase) {
            case "呼吸":
                // 呼吸阶段：7秒，从当前缩放过渡到最小
                duration = 7000;
                targetScale = mCircleMinScale;
                break;
            case "吸气":
                // 吸气阶段：4秒，从当前缩放过渡到最大
                duration = 4000;
                targetScale = mCircleMaxScale;
                break;
            case "呼气":
                // 呼气阶段：8秒，从当前缩放过渡到最小
                duration = 8000;
                targetScale = mCircleMinScale;
                break;
                // 其他阶段：不播放动画，直接停住
            default:
                return;
        }

        // 2. 创建动画（动态更新缩放）
        mBreathAnimator = ValueAnimator.ofFloat(binding.llCircle.getScaleX(), targetScale);
        mBreathAnimator.setDuration(duration);
        // The same value is applied to both axes so the circle scales uniformly.
        mBreathAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            binding.llCircle.setScaleX(value);
            binding.llCircle.setScaleY(value);
        });

        // 3. 启动动画
        mBreathAnimator.start();
    }

    // 停止呼吸球动画
    private void cancelBreathAnim() {
        // Nulling the field lets later cancels skip work and marks that no animation is active.
        if (mBreathAnimator != null) {
            mBreathAnimator.cancel();
            mBreathAnimator = null;
        }
    }

    // 重置呼吸球到初始状态
    private void resetCircleView() {
        cancelBreathAnim();
        // Both axes return to the minimum scale, matching the size every session starts from.
        binding.llCircle.setScaleX(mCircleMinScale);
        binding.llCircle.setScaleY(mCircleMinScale);
    }

    // 完成弹窗
    private void finishPop(){

        // The confirm button restarts a session directly, without going through the ad callback;
        // the other button asks the host activity to switch to music.
        new XPopup.Builder(mContext).asConfirm(
                "练习已结束",
                "可以返回首页、再练一次或继续播放助眠音频",
                "助眠音频", "再练一次",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        startBreath();
                    }
                    },
                new OnCancelListener() {
                    @Override
                    public void onCancel() {
                        // The switch only happens when the fragment is hosted by MainActivity;
                        // otherwise the button just closes the popup.
                        if(requireActivity() instanceof MainActivity){
                            MainActivity activity = (MainActivity) requireActivity();
                            activity.skipMusic();
                        }
                    }
                }, false, R.layout.finish_pop).show();
    }

    // 选中呼吸模式按钮
    private void selectModeButton(TextView btn) {
        // Every button in the group is reset before one is highlighted, so exactly one shows as
        // selected.
        resetBtnStyle(binding.tv01, binding.tv02, binding.tv03);
        btn.setBackgroundResource(R.drawable.shape_select_r10);
    }

    // 选中时长按钮
    private void selectDurationButton(TextView btn) {
        resetBtnStyle(binding.tv1, binding.tv3, binding.tv5, binding.tv10);
        btn.setBackgroundResource(R.drawable.shape_select_r10);
    }

    // 选中自然音按钮
    private void selectMusicButton(TextView btn) {
        resetBtnStyle(binding.tvMusic1, binding.tvMusic2, binding.tvMusic3, binding.tvMusic4, binding.tvNoMusic);
        btn.setBackgroundResource(R.drawable.shape_select_r10);
    }

    // 重置按钮样式（未选中）
    private void resetBtnStyle(TextView... btns) {
        // Accepts any number of buttons, so each option group passes its own members.
        for (TextView btn : btns) {
            btn.setBackgroundResource(R.drawable.shape_unselect_r10);
        }
    }

    /**
     * 页面销毁：释放所有资源
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the pending tick keeps BreathRunnable from writing to the binding after the
        // view is gone; the player and the animation are released for the same reason.
        mHandler.removeCallbacks(mBreathRunnable);
        stopAndReleaseMedia();
        cancelBreathAnim();
    }

    public void showMusicList() {
        // The database query runs on an io thread and the result is delivered on the main thread,
        // where the adapter can be updated. The query is given 6 as its argument.
        Observable.create((ObservableOnSubscribe<List<MusicEntity>>) emitter -> {
                    emitter.onNext(DatabaseManager.getInstance(mContext).getMusicDao().getTopMusic(6));
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MusicEntity>>() {
                    @Override
                    public void accept(List<MusicEntity> musicEntities) throws Exception {
                        // The loaded entities are handed to the adapter's addAllAndClear; tapping
                        // one then opens PlayMusicActivity through the listener set in bindEvent.
                        musicAdapter.addAllAndClear(musicEntities);
                    }
                });
    }

}
