/*
 * Formats and compares wall-clock times as "yyyy-MM-dd HH:mm:ss" in the China locale, with a new
 * SimpleDateFormat made on each call.
 */
package com.ixvafen.waimaiuser.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String NowTime() {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(new Date());
    }

    /**
     * Milliseconds from start to end, both "yyyy-MM-dd HH:mm:ss"; 0 when either can't be read.
     */
    public static long getTimeExpend(String start, String end) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            // Negative when end is before start.
            return format.parse(end).getTime() - format.parse(start).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Milliseconds as "mm:ss".
     */
    public static String formatTime(long millis) {
        long seconds = millis / 1000;
        // For example 125000 ms is 125 s, shown as "02:05"; minutes are not capped, so 3600000 ms
        // gives "60:00".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
