/*
 * Measuring and layout walk the children in the same order with the same wrapping rule, so each
 * child is placed where it was counted. Children that are GONE are skipped and take no space. The
 * measured width is the widest row and the height is the sum of the row heights plus the gaps
 * between rows, each with padding added.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and starts a new row when the next child does not fit,
 * with an 8 dp gap between children and between rows.
 */
public class WrapLayout extends ViewGroup {

    private final int spacing;

    public WrapLayout(Context context) {
        this(context, null);
    }

    public WrapLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converts 8 dp to pixels, rounding to the nearest pixel; at density 1.5 this gives 12.5,
        // truncated to 12.
        spacing = (int) (8 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED width puts no limit on a row, so every child stays on one row.
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a row's first child on that row even if it is wider than
            // maxWidth. For example, with maxWidth 100 and a child 60 wide, x becomes 68; a next
            // child 50 wide gives 118 > 100, so it starts a new row.
            if (x > 0 && x + w > maxWidth) {
                // Next row.
                x = 0;
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            x += w;
            // Recorded before the gap is added, so the gap after a row's last child is not counted
            // in the width.
            usedWidth = Math.max(usedWidth, x);
            x += spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the result within an AT_MOST or EXACTLY limit given by the parent.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxX = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The same wrap test as in onMeasure, with the row start at the left padding instead
            // of 0.
            if (x > getPaddingLeft() && x + w > maxX) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
