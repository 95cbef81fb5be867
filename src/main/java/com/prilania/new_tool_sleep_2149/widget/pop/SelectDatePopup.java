/*
 * A bottom popup with year, month and day wheels that returns the chosen date both as text and as
 * a timestamp. onCreate takes the selection from setDefaultYMD, or from today's date, then builds
 * the value lists, the three wheels and the confirm button. Changing the year or month rebuilds
 * the day list for that month and rebinds the day wheel, pulling the chosen day back into range.
 * Confirm reports a "yyyy年MM月dd日" string and local midnight of that date in milliseconds.
 */
package com.prilania.new_tool_sleep_2149.widget.pop;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.new_tool_sleep_2149.databinding.SelectDatePopBinding;
import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectDatePopup extends BottomPopupView {
    /**
     * The year wheel offers 2020 to 2050 inclusive, 31 entries, and setDefaultYMD clamps the year
     * into this range.
     */
    private static final int START_YEAR = 2020;
    private static final int END_YEAR = 2050;

    private OnDateSelectListener listener;
    private SelectDatePopBinding binding;

    /**
     * The selection is kept in the same strings the wheels display, so indexOf can find the
     * current entry.
     */
    private String selectYear; // 当前选中年
    private String selectMonth; // 当前选中月
    private String selectDay; // 当前选中日

    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private List<String> dayList = new ArrayList<>(); // 日期列表

    private Calendar calendar = Calendar.getInstance();


    public SelectDatePopup(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.select_date_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding = SelectDatePopBinding.bind(getPopupImplView());
        // The order matters. The defaults must exist before refreshDayData parses them. The
        // binding must exist because refreshDayData also binds the day wheel. The lists must be
        // filled before the wheels look up their current index.
        initCurrentTime();
        initAllData();
        initAllWheel();
        initButtonClick();
    }

    /**
     * 初始化当前年、月、日（默认值，未通过 setDefaultYMD 设置时使用）
     */
    private void initCurrentTime() {
        if (selectYear == null) {
            selectYear = String.valueOf(calendar.get(Calendar.YEAR));
        }
        if (selectMonth == null) {
            // Calendar months start at 0, hence the +1. Zero-padding makes the value equal a
            // monthList entry such as "03".
            selectMonth = String.format("%02d", calendar.get(Calendar.MONTH) + 1);
        }
        if (selectDay == null) {
            selectDay = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * 初始化所有数据（年、月、日）
     */
    private void initAllData() {
        // 初始化年列表
        yearList.clear();
        for (int i = START_YEAR; i <= END_YEAR; i++) {
            yearList.add(String.valueOf(i));
        }

        // 初始化月列表
        monthList.clear();
        for (int i = 1; i <= 12; i++) {
            monthList.add(String.format("%02d", i));
        }

        // 初始化日列表
        refreshDayData();
    }

    /**
     * 初始化所有滚轮（年、月、日）
     */
    private void initAllWheel() {
        // 1. 年滚轮（监听变化，刷新日列表）
        initWheelView(binding.tvYear, yearList, index -> {
            selectYear = yearList.get(index);
            // The rebinding happens inside refreshDayData, so the day wheel's adapter and current
            // item follow the new month at once.
            refreshDayData(); // 年变化，刷新日列表
        });

        // 2. 月滚轮（监听变化，刷新日列表）
        initWheelView(binding.tvMonth, monthList, index -> {
            selectMonth = monthList.get(index);
            refreshDayData(); // 月变化，刷新日列表
        });

        // 3. 日滚轮（仅监听变化，不影响年/月）
        initWheelView(binding.tvDay, dayList, index -> {
            selectDay = dayList.get(index);
        });
    }

    /**
     * 初始化单个滚轮（核心：设置适配器、当前选中、监听、样式）
     * @param wheelView 滚轮视图
     * @param dataList 滚轮数据
     * @param listener 选中监听
     */
    private void initWheelView(WheelView wheelView, List<String> dataList, OnItemSelectedListener listener) {
        // 1. 设置滚轮适配器
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public String getItem(int index) {
                return dataList.get(index);
            }

            @Override
            public int getItemsCount() {
                return dataList.size();
            }
        });

        // 2. 设置当前选中项（锁定当前年/月/日）
        String currentValue = getCurrentValue(wheelView);
        // Matching is by exact string, so "3" does not find "03" and falls back to the first
        // entry.
        int currentIndex = dataList.indexOf(currentValue);
        // 容错：如果当前值不在列表中（比如选到了2050年以外的年份），选第一个
        if (currentIndex < 0) {
            currentIndex = 0;
        }
        wheelView.setCurrentItem(currentIndex);

        // 3. 设置选中监听
        wheelView.setOnItemSelectedListener(listener);

        // 4. 滚轮样式配置
        wheelView.setCyclic(false); // 不循环滚动
        wheelView.setDividerWidth(0); // 隐藏分割线
        wheelView.setDividerColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        wheelView.setLineSpacingMultiplier(3.0f); // 行距
        wheelView.setTextColorCenter(Color.WHITE); // 选中文字颜色（白色）
        wheelView.setTextColorOut(0xFF999999); // 普通文字颜色（灰色）
        wheelView.setTextSize(14); // 文字大小
    }

    /**
     * 刷新日列表（核心：根据当前年/月，重新生成对应天数）
     */
    private void refreshDayData() {
        dayList.clear();
        int year = Integer.parseInt(selectYear);
        int month = Integer.parseInt(selectMonth) - 1; // 月要减1（Calendar的月从0开始）

        // 核心：算出当前年/月的总天数（比如2024年2月是29天，4月是30天）
        Calendar cal = Calendar.getInstance();
        // Setting day 1 keeps the calendar inside the target month; getActualMaximum then gives
        // that month's length, for example 29 for year 2024 with month index 1.
        cal.set(year, month, 1);
        int maxDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 生成日列表（01-31/30/29/28号）
        for (int i = 1; i <= maxDay; i++) {
            dayList.add(String.format("%02d", i));
        }

        // 关键：如果之前选的日比当前月多（比如从1月31号切到2月），选当前月最后一天
        int currentDay = 1;
        try {
            currentDay = Integer.parseInt(selectDay);
        } catch (Exception e) {
            currentDay = 1;
        }
        // Example: day "31" with the month changed to "04" gives maxDay 30, so selectDay becomes
        // "30"; a day that fits is kept as it is.
        if (currentDay > maxDay) {
            selectDay = String.format("%02d", maxDay);
        }

        // 刷新日滚轮
        initWheelView(binding.tvDay, dayList, index -> {
            selectDay = dayList.get(index);
        });
    }

    /**
     * 根据滚轮获取当前选中值
     */
    private String getCurrentValue(WheelView wheelView) {
        // This compares by reference against the bound views, so only this binding's three wheels
        // match; any other view gets "01".
        if (wheelView == binding.tvYear) {
            return selectYear;
        } else if (wheelView == binding.tvMonth) {
            return selectMonth;
        } else if (wheelView == binding.tvDay) {
            return selectDay;
        }
        return "01";
    }

    /**
     * 按钮点击事件（回调 + 关闭弹窗）
     */
    private void initButtonClick() {


        binding.tvConfirm.setOnClickListener(v -> {
            // 1. 拼接最终日期（格式：yyyy年MM月dd日）
            String finalDate = selectYear + "年" + selectMonth + "月" + selectDay + "日";

            // 2. 转时间戳
            int year = Integer.parseInt(selectYear);
            int month = Integer.parseInt(selectMonth) - 1;
            int day = Integer.parseInt(selectDay);

            Calendar cal1 = Calendar.getInstance();
            // Hour, minute and second are set to zero and the next line clears the milliseconds,
            // so the timestamp is exactly midnight in the default time zone.
            cal1.set(year, month, day, 0, 0, 0);
            cal1.set(Calendar.MILLISECOND, 0);
            long timeMillis = cal1.getTimeInMillis();

            // 3. 回调参数
            if (listener != null) {
                listener.onDateSelected(finalDate, timeMillis);
            }

            dismiss();
        });

    }

    /**
     * Only the year is parsed and clamped: "2019" becomes "2020", and unparsable text becomes the
     * current year. Month and day are stored as given and are preselected only if they match the
     * two-digit list entries. Call this before the popup is created, because the wheels read these
     * values when onCreate builds them.
     */
    public void setDefaultYMD(String year, String month, String day) {
        int years;
        try {
            years = Integer.parseInt(year);
        } catch (Exception e) {
            years = Calendar.getInstance().get(Calendar.YEAR);
        }
        if (years < START_YEAR) {
            years = START_YEAR;
        }
        if (years > END_YEAR) {
            years = END_YEAR;
        }
        selectYear = String.valueOf(years);
        selectMonth = month;
        selectDay = day;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 回调接口：返回选中日期（格式化字符串 + 时间戳）
     */
    public interface OnDateSelectListener {
        void onDateSelected(String date, long timeMillis);
    }
}
