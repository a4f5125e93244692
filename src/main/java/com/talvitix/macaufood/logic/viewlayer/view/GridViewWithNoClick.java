package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid of tag icons inside a list row. It shows all its rows (no scrolling of its own) and takes
 * no touches, so a tap on it is a tap on the row.
 */
public class GridViewWithNoClick extends GridView {

    public GridViewWithNoClick(Context context) {
        super(context);
    }

    public GridViewWithNoClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithNoClick(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes the grid as tall as all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
