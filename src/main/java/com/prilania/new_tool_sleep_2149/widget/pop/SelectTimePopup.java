/*
 * A bottom popup with hour and minute wheels that returns a time of day. setDefaultTime and
 * setPopupTitle may be called before the popup is shown. onCreate applies the title and falls back
 * to 22:30 when no default was set. It then fills zero-padded lists 00–23 and 00–59, binds both
 * wheels and wires the confirm button. Confirm sends the "HH:mm" text and the minutes since
 * midnight to the optional listener, then closes the popup.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.new_tool_sleep_2149.databinding.SelectTimePopBinding;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTimePopup extends BottomPopupView {

    private static final int MAX_HOUR = 23;
    private static final int MAX_MINUTE = 59;

    private SelectTimePopBinding popupBinding;

    private final List<String> hourList = new ArrayList<>();
    private final List<String> minuteList = new ArrayList<>();

    /**
     * These are kept in the same two-digit form as the list entries, such as "08", so indexOf can
     * find them.
     */
    private String selectHour;
    private String selectMinute;
    private String popupTitle = "入睡时间";

    private OnTimeOfDaySelectListener listener;

    public SelectTimePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_time_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        popupBinding = SelectTimePopBinding.bind(getPopupImplView());
        popupBinding.tvTitle.setText(popupTitle);

        // The defaults must be settled before initWheel, which looks up the current index of each
        // stored value.
        initDefaultValue();
        initData();
        initWheel();
        initClick();

    }

    /**
     * 初始化默认值
     */
    private void initDefaultValue() {
        // Applies only when setDefaultTime was not called before the popup was created.
        if (selectHour == null) {
            selectHour = "22"; // 默认晚上22点
        }
        if (selectMinute == null) {
            selectMinute = "30"; // 默认30分
        }
    }

    private void initData() {
        hourList.clear();
        for (int i = 0; i <= MAX_HOUR; i++) {
            hourList.add(String.format("%02d", i));
        }
        minuteList.clear();
        for (int i = 0; i <= MAX_MINUTE; i++) {
            minuteList.add(String.format("%02d", i));
        }
    }

    private void initWheel() {
        initWheelView(popupBinding.tvHour, hourList, index -> selectHour = hourList.get(index));
        initWheelView(popupBinding.tvMinute, minuteList, index -> selectMinute = minuteList.get(index));
    }

    private void initWheelView(WheelView wheelView, List<String> data, OnItemSelectedListener listener) {
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public String getItem(int index) {
                return data.get(index);
            }

            @Override
            public int getItemsCount() {
                return data.size();
            }
        });

        // Any wheel other than the hour wheel is treated as the minute wheel.
        String selected = (wheelView == popupBinding.tvHour) ? selectHour : selectMinute;
        int index = data.indexOf(selected);
        // A value missing from the list selects the first entry, 00.
        if (index < 0) {
            index = 0;
        }
        wheelView.setCurrentItem(index);

        wheelView.setOnItemSelectedListener(listener);

        // ✅ 关键设置：禁用循环滚动
        wheelView.setCyclic(false);

        // 其他配置
        wheelView.setDividerWidth(0);
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        wheelView.setLineSpacingMultiplier(3.0f);
        wheelView.setTextColorCenter(Color.WHITE);
        wheelView.setTextColorOut(0xFF999999);
        wheelView.setTextSize(13);

    }

    private void initClick() {

        popupBinding.tvConfirm.setOnClickListener(v -> {
            // Example: "22:30" gives 22 × 60 + 30 = 1350, passed as the listener's minuteOfDay
            // argument.
            int totalMinutes = Integer.parseInt(selectHour) * 60 + Integer.parseInt(selectMinute);
            String time = selectHour + ":" + selectMinute;
            if (listener != null) {
                listener.onTimeOfDaySelected(time, totalMinutes);
            }
            dismiss();
        });

    }

    /**
     * 设置默认值（核心！接收外部传入的当前时分，显示并选中）
     * @param defaultTime 默认时分（格式：HH:mm，比如08:30）
     */
    public void setDefaultTime(String defaultTime) {
        // The values are only stored; the wheels read them when onCreate builds them, so call this
        // before the popup is shown.
        try {
            // 按:拆分时分
            String[] parts = defaultTime.split(":");
            int hour = Integer.parseInt(parts[0]); // 小时
            int minute = Integer.parseInt(parts[1]);   // 分钟

            // 校验数值范围（防止越界）
            if (hour > MAX_HOUR) hour = MAX_HOUR;
            // Only the upper bounds are clamped, so "25:70" becomes 23 and 59.
            if (minute > MAX_MINUTE) minute = MAX_MINUTE;

            // 转格式化字符串（补0，比如"8"变"08"，和滚轮数据格式对齐）
            selectHour = String.format("%02d", hour);
            // Padding turns "8:5" into "08" and "05", matching the wheel entries.
            selectMinute = String.format("%02d", minute);
        } catch (Exception e) {
            // 任何异常（格式不对、拆分失败），直接用默认值
            selectHour = "22";
            selectMinute = "30";
        }
    }

    public void setOnTimeOfDaySelectListener(OnTimeOfDaySelectListener listener) {
        this.listener = listener;
    }

    public void setPopupTitle(String title) {
        this.popupTitle = title;
        // Before onCreate the binding is null, so the title is only stored and onCreate applies
        // it; afterwards the shown title is updated too.
        if (popupBinding != null) {
            popupBinding.tvTitle.setText(title);
        }
    }


    public interface OnTimeOfDaySelectListener {
        void onTimeOfDaySelected(String time, int minuteOfDay);
    }

}
