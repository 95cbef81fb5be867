/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel; 10 dp at density 2.75
 * gives 28.
 */
package com.prilania.new_tool_sleep_2149.utils;

import android.content.Context;

public class DimenUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
