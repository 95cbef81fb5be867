/*
 * A bottom popup with a single wheel of whole minutes, 1 to 180, that reports the chosen duration.
 * The title and the default can be set before the popup is shown. onCreate applies the title and
 * falls back to 5 minutes when no default was given. It then fills the list, binds the wheel and
 * wires the confirm button. Confirm passes the minutes to the optional listener and closes the
 * popup.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.new_tool_sleep_2149.databinding.SelectDurationPopBinding;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public class SelectDurationPopup extends BottomPopupView {

    private static final int MAX_DURATION = 180;

    private SelectDurationPopBinding popupBinding;

    /**
     * The entries are unpadded strings "1" to "180", so selectMinute must use the same form to be
     * found, as the default "5" does.
     */
    private final List<String> minuteList = new ArrayList<>();

    private String selectMinute;

    private String popupTitle = "选择时长";

    private OnDurationSelectListener listener;

    public SelectDurationPopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_duration_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        popupBinding = SelectDurationPopBinding.bind(getPopupImplView());
        popupBinding.tvTitle.setText(popupTitle);

        popupBinding.ivCancel.setOnClickListener(v -> dismiss());

        initDefaultValue();
        initData();
        initWheel();
        initClick();
    }

    /**
     * 初始化默认值
     */
    private void initDefaultValue() {
        if (selectMinute == null) {
            selectMinute = "5"; // 默认5分钟
        }
    }

    private void initData() {
        minuteList.clear();
        for (int i = 1; i <= MAX_DURATION; i++) {
            minuteList.add(String.valueOf(i));
        }
    }

    private void initWheel() {
        initWheelView(popupBinding.tvHour, minuteList, index -> selectMinute = minuteList.get(index));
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

        // This looks up the stored minute in the list; a value that is not found selects the first
        // entry, 1 minute.
        int index = data.indexOf(selectMinute);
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
        wheelView.setTextSize(14);

    }

    private void initClick() {

        popupBinding.tvConfirm.setOnClickListener(v -> {
            // selectMinute only ever holds a list entry, the "5" default or a number formatted by
            // setDefaultMinute, so it parses as a whole number.
            int duration = Integer.parseInt(selectMinute);
            if (listener != null) {
                listener.onDurationSelected(duration);
            }
            dismiss();
        });


    }

    /**
     * 设置默认值（核心！接收外部传入的当前时长，显示并选中）
     * @param defaultDuration 默认时长（单位：分钟，比如10）
     */
    public void setDefaultMinute(int defaultDuration) {
        // 1. 校验入参（防止负数/超过上限）
        int validDuration = defaultDuration;
        // Example: 0 or -3 becomes 1, and 200 becomes 180. The value is only stored; the wheel
        // reads it when onCreate builds it, so call this before the popup is shown for the value
        // to be preselected.
        if (validDuration < 1) {
            validDuration = 1;
        }
        if (validDuration > MAX_DURATION) {
            validDuration = MAX_DURATION;
        }
        // 2. 保存默认值
        selectMinute = String.valueOf(validDuration);



    }

    public void setOnDurationSelectListener(OnDurationSelectListener listener) {
        this.listener = listener;
    }

    public void setPopupTitle(String title) {
        this.popupTitle = title;
        // Before onCreate the binding is null, so the title is only kept here and onCreate applies
        // it later.
        if (popupBinding != null) {
            popupBinding.tvTitle.setText(title);
        }
    }


    public interface OnDurationSelectListener {
        void onDurationSelected(int duration);
    }

}
