package com.talvitix.macaufood.snpublic.calendarview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;

/**
 * A row of weekday names over month pages that swipe between the months of the range. A day can
 * be picked by a tap; when scheme days are set (e.g. days with a price), only those can be picked,
 * and never a day before today.
 */
public class CalendarView extends LinearLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(CalendarDay date, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChanged(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(CalendarDay calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(CalendarDay calendar);
    }

    public interface OnCalendarClickListener {
        void onCalendarClick(CalendarDay calendar);
    }

    public interface OnCalendarDoubleClickListener {
        void onCalendarDoubleClick(CalendarDay calendar);
    }

    final CalendarAttributes attributes;
    final ViewPager monthPager;
    private final MonthPagerAdapter pagerAdapter;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        attributes = new CalendarAttributes(context, attrs);
        addView(createWeekBar(context));
        monthPager = new ViewPager(context);
        addView(monthPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MonthView.ROWS * attributes.getItemHeight()));
        pagerAdapter = new MonthPagerAdapter(this);
        monthPager.setAdapter(pagerAdapter);
        monthPager.addOnPageChangeListener(new MonthPageChangeListener(this));
        monthPager.setCurrentItem(clampPosition(attributes.monthOffset), false);
    }

    private LinearLayout createWeekBar(Context context) {
        LinearLayout weekBar = new LinearLayout(context);
        weekBar.setBackgroundColor(attributes.getBackgroundColor());
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(attributes.getDayTextColor());
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, attributes.getWeekTextSize());
            // The shortest weekday name of the device language, e.g. "日" for Sunday.
            name.setText(DateUtils.getDayOfWeekString(Calendar.SUNDAY + (firstWeekday() + i) % 7, DateUtils.LENGTH_SHORTEST));
            weekBar.addView(name, new LayoutParams(0, attributes.getItemHeight(), 1));
        }
        return weekBar;
    }

    /**
     * First column's day of the week, 0 for Sunday.
     */
    int firstWeekday() {
        switch (attributes.getWeekStart()) {
            case CalendarAttributes.WEEK_START_MONDAY:
                return 1;
            case CalendarAttributes.WEEK_START_SATURDAY:
                return 6;
            default:
                return 0;
        }
    }

    int getMonthCount() {
        return (attributes.getEndYear() - attributes.getStartYear()) * 12
                + attributes.getEndMonth() - attributes.getStartMonth() + 1;
    }

    /**
     * Year of the page at position; its month is getPageMonth.
     */
    int getPageYear(int position) {
        return attributes.getStartYear() + (attributes.getStartMonth() - 1 + position) / 12;
    }

    int getPageMonth(int position) {
        return (attributes.getStartMonth() - 1 + position) % 12 + 1;
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(position, getMonthCount() - 1));
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        attributes.dateSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        attributes.monthChangeListener = listener;
    }

    /**
     * Limits the pages to the months from startYear/startMonth to endYear/endMonth and shows the
     * current month's page, or the nearest one.
     */
    public void setRange(int startYear, int startMonth, int endYear, int endMonth) {
        attributes.setRange(startYear, startMonth, endYear, endMonth);
        pagerAdapter.notifyDataSetChanged();
        monthPager.setCurrentItem(clampPosition(attributes.monthOffset), false);
    }

    /**
     * Days with a scheme (text shown under the day, e.g. its price); only these can be picked.
     */
    public void setSchemeDate(List<CalendarDay> schemeDates) {
        attributes.schemeDates = schemeDates;
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the month of day and selects it. Does nothing for null.
     */
    public void scrollToCalendar(CalendarDay day) {
        if (day == null) {
            return;
        }
        int position = (day.getYear() - attributes.getStartYear()) * 12 + day.getMonth() - attributes.getStartMonth();
        if (position >= 0 && position < getMonthCount()) {
            monthPager.setCurrentItem(position, false);
            selectDay(day, false);
        }
    }

    public void scrollToPre(boolean smoothScroll) {
        if (monthPager.getCurrentItem() > 0) {
            monthPager.setCurrentItem(monthPager.getCurrentItem() - 1, smoothScroll);
        }
    }

    public void scrollToNext(boolean smoothScroll) {
        if (monthPager.getCurrentItem() < getMonthCount() - 1) {
            monthPager.setCurrentItem(monthPager.getCurrentItem() + 1, smoothScroll);
        }
    }

    void selectDay(CalendarDay day, boolean isClick) {
        if (CalendarUtils.isBefore(day, attributes.getToday())) {
            return;
        }
        if (attributes.schemeDates != null && !attributes.schemeDates.contains(day)) {
            return;
        }
        attributes.schemeDate = day;
        for (int i = 0; i < monthPager.getChildCount(); i++) {
            monthPager.getChildAt(i).invalidate();
        }
        if (attributes.dateSelectListener != null) {
            attributes.dateSelectListener.onDateSelected(day, isClick);
        }
    }
}
