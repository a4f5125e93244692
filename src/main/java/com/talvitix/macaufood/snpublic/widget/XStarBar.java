/*
 * setStarMark clamps the score and redraws. Measuring makes each star square, as tall as the
 * content height. Drawing lays an empty star in each slot, then a full star clipped to the filled
 * fraction of that slot.
 */
package com.talvitix.macaufood.snpublic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.talvitix.macaufood.R;

/**
 * Five stars showing a score from 0 to 5; a fraction fills that part of a star, so 3.5 shows
 * three and a half full stars.
 */
public class XStarBar extends View {

    private static final int STAR_COUNT = 5;

    private final Drawable emptyStar;
    private final Drawable fullStar;
    private final int spacing;
    private float starMark = 0;

    public XStarBar(Context context) {
        this(context, null);
    }

    public XStarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyStar = getResources().getDrawable(R.mipmap.home_recommendation_cell_star_empty);
        fullStar = getResources().getDrawable(R.mipmap.home_recommendation_cell_star_full);
        // Gap between stars, 2 dp rounded to pixels.
        spacing = (int) (2 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Scores outside 0..5 are shown as 0 or 5.
     */
    public void setStarMark(float mark) {
        starMark = Math.max(0, Math.min(STAR_COUNT, mark));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed height a star is 16 dp.
        int star = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()
                : (int) (16 * getResources().getDisplayMetrics().density + 0.5f);
        // For example, stars 40 px and spacing 4 px give 5 × 40 + 4 × 4 = 216 px plus horizontal
        // padding.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * star + (STAR_COUNT - 1) * spacing;
        int height = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Star size comes from the laid-out height, so it can differ from the size chosen in
        // onMeasure.
        int star = getHeight() - getPaddingTop() - getPaddingBottom();
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (star + spacing);
            // The empty star is drawn first, so it shows through the part the full star leaves
            // unfilled.
            emptyStar.setBounds(left, top, left + star, top + star);
            emptyStar.draw(canvas);
            // For a score of 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and star 4 gets −0.5, which
            // draws no full star.
            float fill = Math.min(1f, starMark - i);
            if (fill > 0) {
                fullStar.setBounds(left, top, left + star, top + star);
                // Saving and restoring the canvas keeps this clip from cutting off the stars drawn
                // after it.
                canvas.save();
                canvas.clipRect(left, top, left + star * fill, top + star);
                fullStar.draw(canvas);
                canvas.restore();
            }
        }
    }
}
