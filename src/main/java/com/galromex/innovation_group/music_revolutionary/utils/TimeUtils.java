/*
 * Converts between text times and milliseconds.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtils {

    /**
     * Parses colon-separated parts from most to least significant, multiplying by 60 at each step.
     * "1:02:03" gives 3723 seconds, returned as 3723000 ms. Empty or non-numeric text gives 0.
     */
    public static long getLongTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : time.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    public static String formatTime(String pattern, long milli) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // UTC keeps a duration formatted as a date free of any local offset, so 0 ms formats as
        // midnight.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(milli));
    }

    public static String formatTimer(long milli) {
        long seconds = milli / 1000;
        // Minutes are not wrapped at 60, so 3723000 ms prints "62:03".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
