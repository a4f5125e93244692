package com.talvitix.macaufood.snpublic.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One month page of CalendarView: the days of the month in rows of seven, drawn by a subclass
 * (named by the calendar's month view attribute). A tap on a day asks the calendar to select it.
 */
public abstract class MonthView extends View {

    static final int ROWS = 6;

    /** Days of the shown month. */
    protected final Paint normalTextPaint = createPaint();
    /** Days before today, which cannot be picked. */
    protected final Paint pastDayTextPaint = createPaint();
    protected final Paint currentDayTextPaint = createPaint();
    protected final Paint schemeTextPaint = createPaint();
    protected final Paint currentDaySchemeTextPaint = createPaint();
    /** Fill of the selected day's cell. */
    protected final Paint selectedPaint = createPaint();
    protected final Paint selectedTextPaint = createPaint();
    protected final Paint selectedSchemeTextPaint = createPaint();

    protected int itemWidth;
    protected int itemHeight;
    /**
     * Baseline of a text centred in a cell, from the cell's top.
     */
    protected float textBaseLine;

    CalendarView calendarView;
    private final List<CalendarDay> days = new ArrayList<>();
    private int firstColumn;

    public MonthView(Context context) {
        super(context);
    }

    private static Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /**
     * Draws the scheme mark of a day that has a scheme.
     */
    protected abstract void onDrawScheme(Canvas canvas, CalendarDay calendar, int x, int y);

    /**
     * Draws the selected day's background; returns whether the scheme mark is drawn on it too.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /**
     * Shows year/month (month 1-12) with the calendar's colours and sizes.
     */
    void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        CalendarAttributes attributes = calendarView.attributes;
        int daySize = attributes.getDayTextSize();
        int schemeSize = attributes.getMonthTextSize();
        applyPaint(normalTextPaint, attributes.getCurrentMonthTextColor(), daySize);
        applyPaint(pastDayTextPaint, attributes.getLunarTextColor(), daySize);
        applyPaint(currentDayTextPaint, attributes.getHolidayTextColor(), daySize);
        applyPaint(selectedTextPaint, attributes.getDayTextColor(), daySize);
        applyPaint(schemeTextPaint, attributes.getSchemeMarkTextColor(), schemeSize);
        applyPaint(currentDaySchemeTextPaint, attributes.getHolidayTextColor(), schemeSize);
        applyPaint(selectedSchemeTextPaint, attributes.getDayTextColor(), schemeSize);
        selectedPaint.setColor(attributes.getSelectBackgroundColor());
        itemHeight = attributes.getItemHeight();
        Paint.FontMetrics metrics = normalTextPaint.getFontMetrics();
        textBaseLine = itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;

        days.clear();
        CalendarDay today = attributes.getToday();
        int count = CalendarUtils.getMonthDays(year, month);
        for (int d = 1; d <= count; d++) {
            CalendarDay day = new CalendarDay();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            // A scheme day given to the calendar is used itself, so its scheme text shows.
            if (attributes.schemeDates != null && attributes.schemeDates.contains(day)) {
                day = attributes.schemeDates.get(attributes.schemeDates.indexOf(day));
            }
            CalendarInfoUtil.setupCalendar(day);
            day.setCurrentDay(day.equals(today));
            days.add(day);
        }
        firstColumn = (days.get(0).getWeek() - calendarView.firstWeekday() + 7) % 7;
        invalidate();
    }

    private static void applyPaint(Paint paint, int color, int textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    protected int getCurrentDay() {
        return calendarView.attributes.getToday().getDay();
    }

    protected int getCurrentMonth() {
        return calendarView.attributes.getToday().getMonth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        itemWidth = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CalendarDay selected = calendarView == null ? null : calendarView.attributes.schemeDate;
        for (int i = 0; i < days.size(); i++) {
            CalendarDay day = days.get(i);
            int cell = firstColumn + i;
            int x = getPaddingLeft() + (cell % 7) * itemWidth;
            int y = getPaddingTop() + (cell / 7) * itemHeight;
            boolean hasScheme = day.getScheme() != null && day.getScheme().length() > 0;
            boolean isSelected = day.equals(selected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && itemWidth > 0) {
            int column = (int) (event.getX() - getPaddingLeft()) / itemWidth;
            int row = (int) (event.getY() - getPaddingTop()) / itemHeight;
            int index = row * 7 + column - firstColumn;
            if (column >= 0 && column < 7 && index >= 0 && index < days.size()) {
                calendarView.selectDay(days.get(index), true);
            }
        }
        // A swipe is taken over by the month pager, which then cancels this touch.
        return true;
    }
}
