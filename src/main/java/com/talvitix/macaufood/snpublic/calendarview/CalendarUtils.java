package com.talvitix.macaufood.snpublic.calendarview;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date arithmetic and unit helpers of the calendar.
 */
final class CalendarUtils {

    private CalendarUtils() {
    }

    static int dipToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * One field of date as a number, e.g. "MM" gives 3 in March.
     */
    static int getDate(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.US).format(date));
    }

    static int getMonthDays(int year, int month) {
        Calendar calendar = utcDate(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    static boolean isBefore(CalendarDay a, CalendarDay b) {
        return (a.getYear() * 100 + a.getMonth()) * 100 + a.getDay()
                < (b.getYear() * 100 + b.getMonth()) * 100 + b.getDay();
    }

    /**
     * Week row of day counted from the row (Sunday first) that holds the 1st of the start month,
     * row 0 being that one.
     */
    static int getWeekRow(CalendarDay day, int startYear, int startMonth, int selectMode) {
        Calendar start = utcDate(startYear, startMonth, 1);
        long days = (utcDate(day.getYear(), day.getMonth(), day.getDay()).getTimeInMillis()
                - start.getTimeInMillis()) / (24L * 60 * 60 * 1000);
        int firstColumn = start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        return (int) Math.floor((firstColumn + days) / 7.0);
    }

    private static Calendar utcDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }
}
