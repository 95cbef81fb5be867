/*
 * Sets up contrarywind WheelView pickers for hours, minutes and seconds. The three public methods
 * only choose the item count, 24 or 60, and pass everything to initWheel. initWheel installs a
 * zero-padded adapter, selects the default item, registers the caller's listener and applies one
 * shared look: transparent dividers, line spacing of 2.5, white centre text and grey outer text at
 * size 20.
 */
package com.prilania.new_tool_sleep_2149.utils;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

/**
 * Hour (0–23), minute and second (0–59) wheels. Item i shows i, so the listener's index is the picked value.
 */
public class WheelTimeUtil {

    public static void initHourWheel(WheelView wheelView, int defaultHour, OnItemSelectedListener listener, Context context) {
        initWheel(wheelView, 24, defaultHour, listener, context);
    }

    public static void initMinuteWheel(WheelView wheelView, int defaultMinute, OnItemSelectedListener listener, Context context) {
        initWheel(wheelView, 60, defaultMinute, listener, context);
    }

    public static void initSecondWheel(WheelView wheelView, int defaultSecond, OnItemSelectedListener listener, Context context) {
        initWheel(wheelView, 60, defaultSecond, listener, context);
    }

    private static void initWheel(WheelView wheelView, int count, int defaultValue, OnItemSelectedListener listener, Context context) {
        wheelView.setAdapter(new WheelAdapter<String>() {
            @Override
            public String getItem(int index) {
                // Pads to two digits, so index 5 shows "05".
                return String.format("%02d", index);
            }

            @Override
            public int getItemsCount() {
                return count;
            }
        });
        // defaultValue is an item index, so it must lie between 0 and count minus 1, e.g. 0 to 23
        // for hours.
        wheelView.setCurrentItem(defaultValue);
        wheelView.setOnItemSelectedListener(listener);
        wheelView.setDividerColor(ContextCompat.getColor(context, android.R.color.transparent));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setTextColorCenter(Color.WHITE);
        wheelView.setTextColorOut(0xFF999999);
        wheelView.setTextSize(20);
    }
}
