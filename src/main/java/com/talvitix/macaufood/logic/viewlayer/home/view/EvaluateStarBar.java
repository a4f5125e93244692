/*
 * Row of tappable star images used to pick a score. The constructors read the star count, size and
 * spacing from styled attributes and build that many StarImageView children at once, each with an
 * EvaluateStarClickListener holding its index. onMeasure and onLayout replace LinearLayout's
 * placement with one left-to-right row of measured children separated by starSpacing.
 * setLeftSelected and setRightUnSelect switch star images between full and empty. rating is read
 * by getStars and zeroed by reset.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.ViewPaddingCompat;

import java.util.ArrayList;
import java.util.List;

public class EvaluateStarBar extends LinearLayout {
    private static final int DEFAULT_STAR_COUNT = 5;
    private static final int DEFAULT_STAR_WIDTH = 20;
    private static final int DEFAULT_STAR_HEIGHT = 20;
    /**
     * These fallbacks are passed straight to getDimensionPixelSize, so they act as raw pixel
     * values, not dp.
     */
    private static final int DEFAULT_STAR_SPACING = 16;

    private int starCount = 0;
    private int starWidth = 0;
    private int starHeight = 0;
    private int starSpacing = 0;
    /**
     * Current score; inside this class only reset writes it, setting it to 0.
     */
    int rating = 0;
    List<StarImageView> starViews = new ArrayList<>();
    OnStarBarClickListener starClickListener;

    public interface OnStarBarClickListener {
        void onStarClick(int score);
    }

    public void setOnEvaluateStarBarClickListener(OnStarBarClickListener listener) {
        this.starClickListener = listener;
    }

    public EvaluateStarBar(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public EvaluateStarBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public EvaluateStarBar(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EvaluateStarBar);
        // Attributes are read by index into the EvaluateStarBar styleable: 0 is the star count, 1
        // the height, 2 the spacing and 3 the width, so the indexes must match the order of that
        // styleable.
        this.starCount = array.getInt(0, DEFAULT_STAR_COUNT);
        this.starSpacing = array.getDimensionPixelSize(2, DEFAULT_STAR_SPACING);
        this.starWidth = array.getDimensionPixelSize(3, DEFAULT_STAR_WIDTH);
        this.starHeight = array.getDimensionPixelSize(1, DEFAULT_STAR_HEIGHT);
        array.recycle();

        // Stars are built once, during construction, from the values just read; later changes to
        // starCount or the size fields do not rebuild them.
        createStars();
    }

    private void createStars() {
        for (int i = 0; i < this.starCount; i ++) {
            StarImageView imageView = new StarImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = this.starWidth;
            params.height = this.starHeight;
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(R.mipmap.home_recommendation_cell_star_empty);
            // Each star's click listener receives its position in starViews, which matches its
            // child order.
            imageView.setOnClickListener(new EvaluateStarClickListener(this, imageView, i));
            this.starViews.add(imageView);
            this.addView(imageView);
        }
    }

    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        int paddingStart = ViewPaddingCompat.getPaddingStart(this);
        int top = getPaddingTop();

        // Starting one spacing before the padding means the first visible star lands exactly at
        // paddingStart. With paddingStart 10 and spacing 16, cur is -6, becomes 10, the first 20px
        // star spans 10 to 30, and the next starts at 46.
        int cur = paddingStart - this.starSpacing;

        for (int child = 0; child < getChildCount(); child ++) {
            View localView = getChildAt(child);
            if (localView != null && localView.getVisibility() != View.GONE) {
                int w = localView.getMeasuredWidth();
                int h = localView.getMeasuredHeight();
                cur += this.starSpacing;
                // Children are placed at the top padding in a single row with no gravity handling;
                // the layout bounds passed in are not used.
                localView.layout(cur, top, cur + w, top + h);
                cur += w;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingStart = ViewPaddingCompat.getPaddingStart(this);
        int paddingEnd = ViewPaddingCompat.getPaddingEnd(this);
        int top = getPaddingTop();
        int bottom = getPaddingBottom();

        int minW = getSuggestedMinimumWidth();
        int minH = getSuggestedMinimumHeight();
        int measuredWidth = 0;
        int measuredHeight = 0;

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        if (getChildCount() > 0) {
            // Without a width limit, the width is the sum of child widths plus spacing between
            // them. For five 20px stars with 16px spacing: -16 + 5 × (20 + 16) = 164 = 5 × 20 + 4
            // × 16.
            if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
                for (int i = 0; i < getChildCount(); i++) {
                    View childView = getChildAt(i);
                    if (childView.getVisibility() == GONE) {
                        continue;
                    }
                    measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                    int width = childView.getMeasuredWidth();
                    //为第一个子View时
                    if (i == 0) {
                        // Starting at minus one spacing cancels the spacing added after the last
                        // star. The row height is taken from child 0 alone.
                        measuredWidth = -this.starSpacing;
                        measuredHeight = childView.getMeasuredHeight();
                    }
                    measuredWidth += width + this.starSpacing;
                }
            } else {
                //不超过可用宽度
                int extraWidth = widthSpecSize - paddingStart - paddingEnd;
                int realWidth = 0;

                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (child.getVisibility() == GONE) {
                        continue;
                    } else {
                        measureChild(child, widthMeasureSpec, heightMeasureSpec);
                        int width = child.getMeasuredWidth();
                        //为第一个子View时
                        if (i == 0) {
                            realWidth = -this.starSpacing;
                            measuredHeight = child.getMeasuredHeight();
                        }
                        realWidth += width + this.starSpacing;
                    }
                }
                // Under EXACTLY or AT_MOST, the content width is the same sum capped at the spec
                // width minus horizontal padding.
                measuredWidth = Math.min(realWidth, extraWidth);
            }
        } else {
            //如果没有子View 的情况
            measuredWidth = 0;
            measuredHeight = 0;
        }

        //最后的健壮，防止比我的背景还小
        measuredWidth = Math.max(paddingStart + measuredWidth + paddingEnd, minW);
        measuredHeight = Math.max(top + measuredHeight + bottom, minH);

        // 适应测量模式
        int sizeWidth = LinearLayout.resolveSize(measuredWidth, widthMeasureSpec);
        int sizeHeight = LinearLayout.resolveSize(measuredHeight, heightMeasureSpec);

        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * Fills stars 0 to index - 1 and marks them selected; the star at index itself is not changed.
     */
    final void setLeftSelected(int index) {
        for (int i = 0; i < index; i ++) {
            starViews.get(i).selected = true;
            starViews.get(i).setImageResource(R.mipmap.home_recommendation_cell_star_full);
        }
    }

    /**
     * Empties stars index + 1 to the end. Together with setLeftSelected and index 2 of 5 stars,
     * stars 0 and 1 become full, 3 and 4 empty, and star 2 keeps its previous state.
     */
    final void setRightUnSelect(int index) {
        for (int i = index+1; i < starViews.size(); i ++) {
            starViews.get(i).selected = false;
            starViews.get(i).setImageResource(R.mipmap.home_recommendation_cell_star_empty);
        }
    }

    public int getStars() {
        return this.rating;
    }

    /**
     * Clears the selected flag, shows the empty image on every star and sets the score back to 0.
     */
    public void reset() {
        for (StarImageView imageView: starViews) {
            imageView.selected = false;
            imageView.setImageResource(R.mipmap.home_recommendation_cell_star_empty);
        }
        this.rating = 0;
    }

    class StarImageView extends AppCompatImageView {
        /**
         * Tracks whether this star currently shows the full image; the methods above update it
         * together with the image.
         */
        boolean selected;
        public StarImageView(Context context) {
            super(context);
        }

        public StarImageView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public StarImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }
}
