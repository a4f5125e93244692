/*
 * Gathers the calendar widget's colours, sizes, flags and year/month range from XML attributes,
 * with fallbacks, and keeps a CalendarDay for today plus today's position within that range. The
 * constructor reads every styled value, clamps the years, recycles the TypedArray and only then
 * builds today, because setRange dereferences today. setRange recomputes monthOffset and weekRow;
 * updateToday and setToday change today without recomputing them. Most other methods are accessors
 * or grouped colour setters, several of which write the same fields, so the last call wins.
 */
package com.talvitix.macaufood.snpublic.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.talvitix.macaufood.R;

import java.util.Date;
import java.util.List;

final class CalendarAttributes {

    private int    calendarPadding;
    /**
     * Row of today within its month grid, computed from today, startYear, startMonth and
     * selectMode; only setRange updates it.
     */
    int            weekRow;
    /**
     * Months from the range's first month to today's month, set only in setRange.
     */
    int            monthOffset;
    boolean hasDefaultSelect;
    /**
     * A configured start year at or below this value is replaced by 1971 in the constructor.
     */
    static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    /**
     * Values for selectMode; MODE_DEFAULT is the fallback when the attribute is absent.
     */
    static final int MODE_DEFAULT = 1, MODE_ALL = 2;

    static final int DAYS_PER_WEEK = 7;
    // Start day of week.
    static final int
            WEEK_START_SUNDAY = 0,
            WEEK_START_MONDAY = 1,
            WEEK_START_SATURDAY = 2;
    private int     titleColor;
    private int     yearViewSelectedColor;

    private int     solarTermColor;
    private int     backgroundColor;
    private int     lunarTextColor;
    private int     currentMonthTextColor;
    // Selected background color
    private int     selectBackgroundColor;

    private int     lunarHolidayColor;
    private int     selectedColor;
    private int     nextMonthTextColor;
    private int     prevMonthTextColor;
    private int     dayTextColor;
    private boolean showLunar;
    private boolean enableWeekMode;
    private boolean showHoliday;
    private boolean showSchemeDot;
    private int     weekStart;
    private int     weekTextSize;
    private int     monthTextSize;
    private int     dayTextSize;
    private int     selectMode;
    private int     textColorWeekend;
    List<CalendarDay> schemeDates;
    private int     schemeTextColor;
    private int     startYear;
    private int     endYear;
    private int     startMonth;
    private int     endMonth;
    private CalendarDay today;
    private String  todayText;
    private int     todayTextColor;
    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnCalendarInterceptListener calendarInterceptListener;
    /**
     * Day whose scheme data clearSchemes resets; it must be assigned before clearSchemes runs,
     * since that method dereferences it without a check.
     */
    CalendarDay schemeDate;
    CalendarView.OnCalendarClickListener calendarClickListener;
    CalendarView.OnCalendarDoubleClickListener calendarDoubleClickListener;
    private int     schemeMarkColor;
    private int schemeDotRadius;
    private int schemeMarkTextColor;
    private int weekendTextColor;
    private int holidayTextColor;
    private String yearText;
    private String monthText;
    private int itemHeight;
    private int schemeTextSize;
    private String festivalText;
    CalendarView.OnDateSelectedListener dateSelectListener;
    private int lineWidth;
    /**
     * Each value is read from the CalendarView styleable array by index, falling back to the given
     * default when the attribute is unset; dp defaults are converted to pixels with
     * CalendarUtils.dipToPx.
     */
    CalendarAttributes(Context context, @Nullable AttributeSet attrs) {
        //Init default attributes
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        // Runs before initToday, which uses CalendarInfoUtil.setupCalendar.
        CalendarInfoUtil.init(context);
        // getDimension returns a float that the cast truncates, whereas getDimensionPixelSize,
        // used for the text sizes, rounds to whole pixels.
        lineWidth = (int) attributes.getDimension(1, 0);
        titleColor = attributes.getColor(20, Color.WHITE);
        backgroundColor = attributes.getColor(17, 0xFFE1E1E1);
        selectedColor = attributes.getColor(21, 0x50CFCFCF);
        // todayText, monthText and yearText stay null when absent; only festivalText gets a
        // fallback.
        todayText = attributes.getString(12);
        monthText = attributes.getString(32);
        yearText = attributes.getString(27);
        dayTextSize = attributes.getDimensionPixelSize(31, CalendarUtils.dipToPx(context, 12f));
        itemHeight = (int) attributes.getDimension(26, CalendarUtils.dipToPx(context, 40f));
        festivalText = attributes.getString(19);
        // Turns null into an empty string, so getFestivalText never returns null.
        if (TextUtils.isEmpty(festivalText)) {
            festivalText = "";
        }
        showLunar = attributes.getBoolean(13, true);
        showHoliday = attributes.getBoolean(33, true);
        showSchemeDot = attributes.getBoolean(40, true);
        weekStart = attributes.getInt(14, WEEK_START_SUNDAY);
        selectMode = attributes.getInt(29, MODE_DEFAULT);
        textColorWeekend = attributes.getColor(25, Color.WHITE);

        schemeTextColor = attributes.getColor(28, 0);
        todayTextColor = attributes.getColor(34, Color.WHITE);
        currentMonthTextColor = attributes.getColor(30, 0xFF333333);
        holidayTextColor = attributes.getColor(3, 0xFFff0000);

        weekendTextColor = attributes.getColor(2, 0xFFff0000);
        selectBackgroundColor = attributes.getColor(24, 0x50CFCFCF);
        prevMonthTextColor = attributes.getColor(23, 0xFF111111);
        nextMonthTextColor = attributes.getColor(22, 0xFF111111);
        dayTextColor = attributes.getColor(5, 0xFF111111);
        lunarTextColor = attributes.getColor(16, 0xFFe1e1e1);
        lunarHolidayColor = attributes.getColor(4, 0xFFe1e1e1);
        solarTermColor = attributes.getColor(15, 0xFFe1e1e1);

        startYear = attributes.getInt(10, 1971);
        endYear = attributes.getInt(8, 2055);
        startMonth = attributes.getInt(11, 1);
        endMonth = attributes.getInt(9, 12);

        weekTextSize = attributes.getDimensionPixelSize(6, CalendarUtils.dipToPx(context, 16f));
        monthTextSize = attributes.getDimensionPixelSize(7, CalendarUtils.dipToPx(context, 10f));
        calendarPadding = (int) attributes.getDimension(0, CalendarUtils.dipToPx(context, 56f));
        schemeTextSize = attributes.getDimensionPixelSize(38, CalendarUtils.dipToPx(context, 18f));
        schemeDotRadius = attributes.getDimensionPixelSize(36, CalendarUtils.dipToPx(context, 8f));
        schemeMarkColor = attributes.getColor(37, 0xFF111111);
        schemeMarkTextColor = attributes.getColor(35, 0xFF111111);

        // Falls back to the already-read selectedColor, so this read must stay after it.
        yearViewSelectedColor = attributes.getColor(39, selectedColor);
        // A start year of 1900 becomes 1971 while 1901 is kept; months are not checked.
        if (startYear <= MIN_YEAR) {
            startYear = 1971;
        }

        // An end year of 2099 or more becomes 2055, while 2098 is kept.
        if (endYear >= MAX_YEAR) {
            endYear = 2055;
        }

        // All attribute reads must happen before this recycle.
        attributes.recycle();
        initToday();
    }

    /**
     * Year, month and day come from the current clock via CalendarUtils.getDate with a format
     * pattern; today is marked as the current day before setRange, which needs today to be
     * non-null, computes the range-dependent fields.
     */
    private void initToday() {
        today = new CalendarDay();
        Date date = new Date();
        today.setYear(CalendarUtils.getDate("yyyy", date));
        today.setMonth(CalendarUtils.getDate("MM", date));
        today.setDay(CalendarUtils.getDate("dd", date));
        today.setCurrentDay(true);
        CalendarInfoUtil.setupCalendar(today);
        setRange(startYear, startMonth, endYear, endMonth);
    }
    /**
     * Updates the existing today object in place, so holders of the same reference see the new
     * date; it does not call setRange, so monthOffset and weekRow keep their earlier values until
     * setRange runs again.
     */
    void updateToday() {
        Date date = new Date();
        today.setYear(CalendarUtils.getDate("yyyy", date));
        today.setMonth(CalendarUtils.getDate("MM", date));
        today.setDay(CalendarUtils.getDate("dd", date));
        CalendarInfoUtil.setupCalendar(today);
    }

    int getWeekStart() {
        return weekStart;
    }

    int getWeekTextSize() {
        return weekTextSize;
    }

    int getEndMonth() {
        return endMonth;
    }

    String getTodayText() {
        return todayText;
    }

    int getBackgroundColor() {
        return backgroundColor;
    }

    int getLunarHolidayColor() {
        return lunarHolidayColor;
    }

    int getSchemeTextColor() {
        return schemeTextColor;
    }

    int getNextMonthTextColor() {
        return nextMonthTextColor;
    }

    int getMonthTextSize() {
        return monthTextSize;
    }


    int getSelectMode() {
        return selectMode;
    }

    CalendarDay getToday() {
        return today;
    }

    void setRange(int startYear, int startMonth, int endYear, int endMonth) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.endYear = endYear;
        this.endMonth = endMonth;
        // Only the end is pulled forward, to today's year; the start year is never adjusted.
        if (this.endYear < today.getYear()) {
            this.endYear = today.getYear();
        }
        // With today two years after startYear, startMonth 1 and today's month 4, the offset is 2
        // * 12 + 4 - 1 = 27; a range starting after today yields a negative value.
        this.monthOffset = (today.getYear() - this.startYear) * 12 + today.getMonth() - this.startMonth;
        // Depends on selectMode, so a later setSelectMode leaves weekRow unchanged until setRange
        // runs again.
        this.weekRow = CalendarUtils.getWeekRow(today, this.startYear, this.startMonth, selectMode);
    }

    int getCalendarPadding() {
        return calendarPadding;
    }

    int getSolarTermColor() {
        return solarTermColor;
    }

    String getFestivalText() {
        return festivalText;
    }

    int getSelectBackgroundColor() {
        return selectBackgroundColor;
    }

    String getYearText() {
        return yearText;
    }

    int getStartYear() {
        return startYear;
    }

    int getEndYear() {
        return endYear;
    }


    int getSelectedColor() {
        return selectedColor;
    }

    @SuppressWarnings("Unused")
    int getDayTextSize() {
        return dayTextSize;
    }

    void setWeekStart(int weekStart) {
        this.weekStart = weekStart;

    }

    /**
     * selectBackgroundColor is also written by setMonthTextColors, so whichever runs last sets it.
     */
    void setSelectColors(int backgroundColor, int selectedColor) {
        this.selectBackgroundColor = backgroundColor;
        this.selectedColor = selectedColor;
    }

    int getHolidayTextColor() {
        return holidayTextColor;
    }

    void setMonthTextColors(int backgroundColor, int prevMonthColor, int nextMonthColor) {
        this.selectBackgroundColor = backgroundColor;
        this.prevMonthTextColor = prevMonthColor;
        this.nextMonthTextColor = nextMonthColor;
    }

    int getTextColorWeekend() {
        return textColorWeekend;
    }

    int getSchemeMarkColor() {
        return schemeMarkColor;
    }

    int getPrevMonthTextColor() {
        return prevMonthTextColor;
    }

    int getWeekendTextColor() {
        return weekendTextColor;
    }


    @SuppressWarnings("Unused")
    int getItemHeight() {
        return itemHeight;
    }

    int getDayTextColor() {
        return dayTextColor;
    }

    int getLineWidth() {
        return lineWidth;
    }

    void setEnableWeekMode(boolean enableWeekMode) {
        this.enableWeekMode = enableWeekMode;
    }

    int getLunarTextColor() {
        return lunarTextColor;
    }

    int getSchemeDotRadius() {
        return schemeDotRadius;
    }

    int getTitleColor() {
        return titleColor;
    }

    int getStartMonth() {
        return startMonth;
    }

    boolean isEnableWeekMode() {
        return enableWeekMode;
    }

    /**
     * Overwrites selectedColor, the field setSelectColors also writes; yearViewSelectedColor keeps
     * its value.
     */
    void setThemeColors(int backgroundColor, int textColor, int bgColor) {
        this.selectedColor = backgroundColor;
        this.titleColor = textColor;
        this.backgroundColor = bgColor;
    }

    void setSchemeColors(int markColor, int markTextColor, int yearSelectedColor) {
        this.schemeMarkColor = markColor;
        this.schemeMarkTextColor = markTextColor;
        this.yearViewSelectedColor = yearSelectedColor;
    }

    boolean isShowLunar() {
        return showLunar;
    }

    /**
     * Mapping: textColor to holidayTextColor, selectedColor to dayTextColor, lunarColor to
     * lunarTextColor, colorHoliday to lunarHolidayColor, todayColor to todayTextColor.
     */
    void setTextColors(int textColor, int selectedColor, int lunarColor, int colorHoliday, int todayColor) {
        this.holidayTextColor = textColor;
        this.lunarTextColor = lunarColor;
        this.dayTextColor = selectedColor;
        this.lunarHolidayColor = colorHoliday;
        this.todayTextColor = todayColor;
    }

    int getCurrentMonthTextColor() {
        return currentMonthTextColor;
    }

    boolean isShowHoliday() {
        return showHoliday;
    }

    int getSchemeTextSize() {
        return schemeTextSize;
    }

    int getYearViewSelectedColor() {
        return yearViewSelectedColor;
    }

    boolean isShowSchemeDot() {
        return showSchemeDot;
    }

    /**
     * Keeps the passed object itself, so later updateToday calls modify the caller's instance;
     * monthOffset and weekRow are not recomputed here.
     */
    void setToday(CalendarDay today) {
        this.today = today;
        CalendarInfoUtil.setupCalendar(this.today);
    }

    int getSchemeMarkTextColor() {
        return schemeMarkTextColor;
    }

    String getMonthText() {
        return monthText;
    }

    int getTodayTextColor() {
        return todayTextColor;
    }
    /**
     * Returns a separate CalendarDay with today's year, month, day and extra value, whose derived
     * data CalendarInfoUtil fills in; the current-day flag set in initToday is not copied.
     */
    CalendarDay copyToday() {
        CalendarDay calendar = new CalendarDay();
        calendar.setYear(today.getYear());
        calendar.setExtraValue(today.getExtraValue());
        calendar.setMonth(today.getMonth());
        calendar.setDay(today.getDay());
        CalendarInfoUtil.setupCalendar(calendar);
        return calendar;
    }


    void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Resets scheme text, scheme colour to 0 and the scheme list; the List cast selects the list
     * overload of setSchemes for the null argument.
     */
    void clearSchemes() {
        schemeDate.setScheme(null);
        schemeDate.setSchemeColor(0);
        schemeDate.setSchemes((List) null);
    }
}
