package com.talvitix.macaufood.snpublic.calendarview;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * One MonthView per month of the calendar's range. The month view class is the one named by the
 * calendar's month view attribute (CalendarAttributes.getMonthText).
 */
class MonthPagerAdapter extends PagerAdapter {
    final CalendarView calendarView;

    MonthPagerAdapter(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public int getCount() {
        return Math.max(0, calendarView.getMonthCount());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Pages are rebuilt after the range or the scheme days change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MonthView monthView;
        try {
            monthView = (MonthView) Class.forName(calendarView.attributes.getMonthText())
                    .getConstructor(android.content.Context.class)
                    .newInstance(container.getContext());
        } catch (Exception e) {
            throw new IllegalStateException("CalendarView needs its month view class attribute", e);
        }
        monthView.setup(calendarView, calendarView.getPageYear(position), calendarView.getPageMonth(position));
        container.addView(monthView);
        return monthView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
