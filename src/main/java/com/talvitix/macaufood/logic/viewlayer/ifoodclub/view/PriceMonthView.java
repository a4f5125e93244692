/*
 * Draws one month of a calendar widget on top of the shared MonthView base. A selected day gets an
 * inset filled rectangle, and each day shows a two-digit number with optional scheme text below
 * it. Paints, cell size, text baseline and today's day and month come from the base class.
 * onDrawScheme draws nothing, so scheme days differ only in their text.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.talvitix.macaufood.application.utils.DisplayUtil;
import com.talvitix.macaufood.snpublic.calendarview.CalendarDay;
import com.talvitix.macaufood.snpublic.calendarview.MonthView;

public class PriceMonthView extends MonthView {

    private int selectedInset;

    public PriceMonthView(Context context) {
        super(context);
        // A blur mask filter is not rendered by hardware acceleration on all Android versions, so
        // this view draws on a software layer. The SOLID blur keeps the shape filled and adds a
        // 25px glow outside it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, selectedPaint);
        selectedPaint.setMaskFilter(new BlurMaskFilter(25,BlurMaskFilter.Blur.SOLID));
        this.selectedInset = DisplayUtil.dip2px(getContext(), 4);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.talvitix.macaufood.snpublic.calendarview.CalendarDay calendar, int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, com.talvitix.macaufood.snpublic.calendarview.CalendarDay calendar, int x, int y, boolean hasScheme) {
        selectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle is inset on every side by 4dp converted to pixels. For example, a 100 by
        // 80 cell at (0,0) with a 12px inset fills (12,12) to (88,68).
        canvas.drawRect(x + this.selectedInset, y + this.selectedInset, (x + itemWidth) - this.selectedInset, (y + itemHeight) - this.selectedInset, selectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, com.talvitix.macaufood.snpublic.calendarview.CalendarDay calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The day number is centered horizontally. It sits one sixth of the cell height above the
        // baseline offset, and scheme text sits one sixth below it.
        int cx = x + (itemWidth / 2);
        int top = y - (itemHeight / 6);
        int curDay = getCurrentDay();
        int curMonth = getCurrentMonth();
        // Pads single digits, so 7 becomes "07" and 12 stays "12".
        String day = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        // Branch order is selected, then scheme, then plain. A selected day draws its scheme only
        // when the scheme is non-null.
        if (isSelected) {
            canvas.drawText(day, cx, this.textBaseLine + top, this.selectedTextPaint);
            if (calendar.getScheme() != null) {
                canvas.drawText(calendar.getScheme(), cx, this.textBaseLine + y + (itemHeight / 6), this.selectedSchemeTextPaint);
            }
        } else if (hasScheme) {
            // Only the month number and day are compared with today. A day earlier in the current
            // month uses the past-day paint, and its scheme text is not drawn.
            if (calendar.getMonth() == curMonth && calendar.getDay() < curDay) {
                canvas.drawText(day, cx, this.textBaseLine + top, this.pastDayTextPaint);
            } else {
                canvas.drawText(day, cx, this.textBaseLine + top, calendar.isCurrentDay() ? this.currentDayTextPaint : this.normalTextPaint);
                canvas.drawText(calendar.getScheme(), cx, this.textBaseLine + y + (itemHeight / 6), calendar.isCurrentDay() ? this.currentDaySchemeTextPaint : this.schemeTextPaint);
            }
        } else if (calendar.getMonth() == curMonth && calendar.getDay() < curDay) {
            canvas.drawText(day, cx, this.textBaseLine + top, this.pastDayTextPaint);
        } else {
            canvas.drawText(day, cx, this.textBaseLine + top, calendar.isCurrentDay() ? this.currentDayTextPaint : this.normalTextPaint);
        }
    }
}
