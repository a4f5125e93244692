package com.talvitix.macaufood.snpublic.calendarview;

import java.util.List;

/**
 * One day of the calendar (month 1-12) with its scheme: a short text drawn in the day's cell, such
 * as a price. Two days are equal when their dates are.
 */
public class CalendarDay {

    private int year;
    private int month;
    private int day;
    /**
     * Day of the week, 0 for Sunday to 6 for Saturday; set by CalendarInfoUtil.setupCalendar.
     */
    private int week;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;
    private List<CalendarDay> schemes;
    private Object extraValue;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    int getWeek() {
        return week;
    }

    void setWeek(int week) {
        this.week = week;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void setSchemes(List<CalendarDay> schemes) {
        this.schemes = schemes;
    }

    public Object getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(Object extraValue) {
        this.extraValue = extraValue;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
