package com.talvitix.macaufood.snpublic.calendarview;

import android.content.Context;

import java.util.Calendar;

/**
 * Fills in the derived fields of a CalendarDay from its date. init must run first.
 */
final class CalendarInfoUtil {

    private static Calendar calendar;

    private CalendarInfoUtil() {
    }

    /**
     * Prepares a calendar in the device's locale.
     */
    static void init(Context context) {
        calendar = Calendar.getInstance(context.getResources().getConfiguration().locale);
    }

    /**
     * Sets the day of the week (0 for Sunday).
     */
    static void setupCalendar(CalendarDay day) {
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        day.setWeek(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
    }
}
