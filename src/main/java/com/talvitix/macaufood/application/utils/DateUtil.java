package com.talvitix.macaufood.application.utils;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for display.
 */
public class DateUtil {

    /**
     * A unix time in seconds, as the server sends it ("1514736000"), in the pattern. Text that is
     * no number comes back as it is ("" for null).
     */
    public static String getStrTime(String seconds, String pattern) {
        if (StringUtil.isEmptyOrNull(seconds)) {
            return "";
        }
        try {
            return millisecondFormat(Long.parseLong(seconds.trim()) * 1000L, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }

    public static String millisecondFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Today as yyyy-MM-dd. */
    public static String today() {
        return currentTime("yyyy-MM-dd");
    }

    public static String currentTime(String pattern) {
        return millisecondFormat(System.currentTimeMillis(), pattern);
    }

    public static Timestamp getCurTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }
}
