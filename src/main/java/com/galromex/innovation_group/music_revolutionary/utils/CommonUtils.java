/*
 * Formats whole numbers as short display text with K or M suffixes.
 */
package com.galromex.innovation_group.music_revolutionary.utils;

import java.util.Locale;

public class CommonUtils {

    /**
     * Below 1000 the number is shown as is, otherwise with one decimal rounded down: 1550 gives
     * "1.5K", 2000 gives "2K", 1250000 gives "1.2M".
     */
    public static String formatNumberView(int number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            return format(number / 1000f) + "K";
        }
        return format(number / 1000000f) + "M";
    }

    private static String format(float value) {
        // Flooring value*10 truncates rather than rounds, and a trailing ".0" is dropped.
        String text = String.format(Locale.US, "%.1f", Math.floor(value * 10) / 10);
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }
}
