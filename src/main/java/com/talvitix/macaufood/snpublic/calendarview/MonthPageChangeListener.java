package com.talvitix.macaufood.snpublic.calendarview;

import android.support.v4.view.ViewPager;

/**
 * Tells the month change listener which year and month the calendar shows now.
 */
class MonthPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    final CalendarView calendarView;

    MonthPageChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onPageSelected(int position) {
        if (calendarView.attributes.monthChangeListener != null) {
            calendarView.attributes.monthChangeListener.onMonthChanged(
                    calendarView.getPageYear(position), calendarView.getPageMonth(position));
        }
    }
}
