/*
 * Static conversions between timestamps, "HH:mm" strings, minute counts and "mm:ss" labels; none
 * of them keeps any state.
 */
package com.prilania.new_tool_sleep_2149.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VTBTimeUtils {

    /**
     * "yyyy年MM月dd日", the form SelectDatePopup stores as a diary's date.
     */
    public static String timeStampToDateStr(long timeMillis) {
        return new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(new Date(timeMillis));
    }

    /**
     * "HH:mm" to minutes since midnight, e.g. "22:30" gives 1350.
     */
    public static int timeStrToMinute(String time) {
        String[] parts = time.split(":");
        // Expects exactly two numeric parts around a colon; any other input throws from parseInt
        // or from the array index.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * Minutes to {hours, minutes}, e.g. 450 gives {"7", "30"}.
     */
    public static String[] minuteToHourMin(int minute) {
        return new String[]{String.valueOf(minute / 60), String.valueOf(minute % 60)};
    }

    /**
     * Seconds to "mm:ss", e.g. 185 gives "03:05".
     */
    public static String formatTime(long second) {
        // Minutes are not capped at 59, so 3725 seconds gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", second / 60, second % 60);
    }

    /**
     * Milliseconds to "mm:ss".
     */
    public static String formatMs(long ms) {
        // Drops any part of a second, so 1999 ms gives "00:01".
        return formatTime(ms / 1000);
    }
}
