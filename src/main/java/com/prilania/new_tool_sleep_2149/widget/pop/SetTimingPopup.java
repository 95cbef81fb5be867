/*
 * Shows a bottom popup where the user picks a timer length in minutes, by tapping one of four
 * preset labels or dragging a seek bar, and turns the timer on or off with a switch image. The
 * fields isTimingOpen and selectMinute hold that state. Every input path updates them, redraws the
 * switch or the preset highlight, and then reports the pair to the listener if one is set. The
 * seek bar's change handler also writes the minute label and slides it over the thumb, and it is
 * run once by hand after layout to place that label at the start.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.new_tool_sleep_2149.databinding.SetTimingPopBinding;
import com.yinjimxkj.kmqylgj.R;

/**
 * Bottom popup for choosing a timer length in minutes and switching the timer on or off. Choices go to
 * the optional TimingSelectListener.
 */
public class SetTimingPopup extends BottomPopupView {

    private SetTimingPopBinding popBinding;

    private boolean isTimingOpen;
    /**
     * Can start at 0 from the constructor; the seek handler raises it to at least 1, and the
     * switch always reports at least 1.
     */
    private int selectMinute;

    public interface TimingSelectListener {
        void onTimingSelected(boolean enabled, int minute);
    }

    private TimingSelectListener listener;

    public SetTimingPopup(@NonNull Context context, boolean timingOpen, int selectMinute) {
        super(context);
        this.isTimingOpen = timingOpen;
        this.selectMinute = selectMinute;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.set_timing_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        popBinding = SetTimingPopBinding.bind(getPopupImplView());
        updateScheduleSwitchUi();
        // The seek listener is not attached yet, so this moves the bar without updating the label
        // or reporting anything.
        popBinding.sbTimer.setProgress(selectMinute);
        syncQuickTimeSelect();

        // Each preset sets the minute, moves the bar, turns the timer on if it was off, and
        // reports (true, minute). Moving the bar here calls the seek handler with fromUser false,
        // so that handler refreshes the label but does not report a second time.
        popBinding.tv01.setOnClickListener(v -> {
            selectMinute = 5;
            popBinding.sbTimer.setProgress(selectMinute);
            if (!isTimingOpen){
                isTimingOpen = true;
                updateScheduleSwitchUi();
            }
            syncQuickTimeSelect();
            if (listener != null) {
                listener.onTimingSelected(true, selectMinute);
            }
        });
        popBinding.tv02.setOnClickListener(v -> {
            selectMinute = 10;
            popBinding.sbTimer.setProgress(selectMinute);

            if (!isTimingOpen){
                isTimingOpen = true;
                updateScheduleSwitchUi();
            }
            syncQuickTimeSelect();
            if (listener != null) listener.onTimingSelected(true, selectMinute);
        });
        popBinding.tv03.setOnClickListener(v -> {
            selectMinute = 30;
            popBinding.sbTimer.setProgress(selectMinute);

            if (!isTimingOpen){
                isTimingOpen = true;
                updateScheduleSwitchUi();
            }
            syncQuickTimeSelect();
            if (listener != null) listener.onTimingSelected(true, selectMinute);
        });
        popBinding.tv04.setOnClickListener(v -> {
            selectMinute = 60;
            popBinding.sbTimer.setProgress(selectMinute);

            if (!isTimingOpen){
                isTimingOpen = true;
                updateScheduleSwitchUi();
            }
            syncQuickTimeSelect();
            if (listener != null) listener.onTimingSelected(true, selectMinute);
        });
        popBinding.ivIsOpen.setOnClickListener(v -> {
            isTimingOpen = !isTimingOpen;
            updateScheduleSwitchUi();
            // Math.max keeps the reported minute at 1 or more if the switch is tapped while
            // selectMinute is still 0 from the constructor.
            if (listener != null) listener.onTimingSelected(isTimingOpen, Math.max(1, selectMinute));
        });

        SeekBar.OnSeekBarChangeListener seekListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectMinute = Math.max(1, progress); // 至少 1 分钟
                popBinding.tvTimeValue.setText(selectMinute + "分钟");
                syncQuickTimeSelect();
                int seekBarWidth = seekBar.getWidth();
                int trackLeft = seekBar.getPaddingStart();
                // The thumb centre lies along the padded track in proportion to selectMinute over
                // the bar's max. With width 600, both paddings 30 and a max of 60, 30 minutes
                // gives 30 + 540 × 0.5 = 300.
                float thumbCenterX = trackLeft + (seekBarWidth - trackLeft - seekBar.getPaddingEnd()) * (selectMinute * 1.0f / seekBar.getMax());
                int tvWidth = popBinding.tvTimeValue.getWidth();
                if (tvWidth > 0) {
                    // Centres the label on the thumb but keeps it inside the bar: a 100-wide label
                    // at 300 lands at 250, clamped to 0 through 500. This is skipped while the
                    // label's width is still 0 before layout.
                    float x = Math.max(0, Math.min(seekBar.getWidth() - tvWidth, thumbCenterX - tvWidth / 2f));
                    popBinding.tvTimeValue.setTranslationX(x);
                }
                // Only real drags made while the timer is on are reported. Dragging with the
                // switch off changes the minute silently.
                if (fromUser && isTimingOpen && listener != null) listener.onTimingSelected(true, selectMinute);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override public void onStopTrackingTouch(SeekBar seekBar) { }
        };
        popBinding.sbTimer.setOnSeekBarChangeListener(seekListener);
        // 初始 thumb 对齐
        popBinding.getRoot().post(() -> {
            // Runs after layout, once the widths used to position the label are known.
            // The bar already holds selectMinute, so setProgress would not call back: show the label directly.
            seekListener.onProgressChanged(popBinding.sbTimer, selectMinute, false);
        });
    }

    private void updateScheduleSwitchUi() {
        popBinding.ivIsOpen.setImageResource(isTimingOpen ? R.mipmap.aa_sy_kai : R.mipmap.aa_sy_guan);
    }

    /**
     * Clears all four presets, then highlights the one equal to selectMinute; any other value,
     * such as 15, leaves none highlighted.
     */
    private void syncQuickTimeSelect() {
        resetAllTimeSelect();
        if (selectMinute == 5) {
            setTvSelected(popBinding.tv01);
        } else if (selectMinute == 10) {
            setTvSelected(popBinding.tv02);
        } else if (selectMinute == 30) {
            setTvSelected(popBinding.tv03);
        } else if (selectMinute == 60) {
            setTvSelected(popBinding.tv04);
        }
    }

    private void resetAllTimeSelect() {
        popBinding.tv01.setSelected(false);
        popBinding.tv02.setSelected(false);
        popBinding.tv03.setSelected(false);
        popBinding.tv04.setSelected(false);

        popBinding.tv01.setTextColor(0xFF333333);
        popBinding.tv02.setTextColor(0xFF333333);
        popBinding.tv03.setTextColor(0xFF333333);
        popBinding.tv04.setTextColor(0xFF333333);

        popBinding.tv01.setBackgroundResource(R.drawable.shape_unselect_r4);
        popBinding.tv02.setBackgroundResource(R.drawable.shape_unselect_r4);
        popBinding.tv03.setBackgroundResource(R.drawable.shape_unselect_r4);
        popBinding.tv04.setBackgroundResource(R.drawable.shape_unselect_r4);
    }

    private void setTvSelected(TextView tv){
        tv.setSelected(true);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundResource(R.drawable.shape_select_r4);
    }


    public void setOnTimingSelectListener(TimingSelectListener listener) {
        this.listener = listener;
    }
}
