/*
 * Image view that ignores the size its parent offers and sizes itself from the screen width at a
 * 4:3 width-to-height ratio. The layout mode and two margins are read once from XML attributes in
 * the three-argument constructor. The other constructors chain to it, and onMeasure applies the
 * values on every pass.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.talvitix.macaufood.R;
import com.orhanobut.logger.Logger;

public class FullScreenImageView extends AppCompatImageView {
    /**
     * These values are compared with the XML mode value. Any other value measures the view as 0 by
     * 0.
     */
    private static final int MODE_FULL = 1;
    private static final int MODE_HALF = 2;
    private int layoutMode;
    private int parentMargin;
    private int marginRight;
    public FullScreenImageView(Context context) {
        this(context,null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int realHeight;
        int realWidth;
        Logger.e("screenWidth:"+screenWidth +",parentMarginPixel:"+ parentMargin +",marginRight:"+marginRight);
        // Example with screen width 1080, parentMargin 30 and marginRight 20. Full mode gives 1080
        // - 60 = 1020 wide and 765 high. Half mode gives (1080 - 60 - 20) / 2 = 500 wide and 375
        // high.
        switch (this.layoutMode){
            case MODE_FULL: {
                realWidth = screenWidth - 2 * parentMargin;
                realHeight = realWidth * 3 / 4;
                break;
            }
            case MODE_HALF:
            {
                realWidth = (screenWidth - 2 * parentMargin - marginRight)/2;
                realHeight = realWidth * 3 /4;
                break;
            }
            default:
                realWidth = 0;
                realHeight = 0;
        }
        setMeasuredDimension(realWidth,realHeight);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FullScreenImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FullScreenImageView);
        // The raw indices 0 to 2 must match the attribute order in the generated styleable array.
        // Mode defaults to 1 (full) and the margins default to 0. After recycle the array must not
        // be read.
        layoutMode = typedArray.getInt(2,1);
        parentMargin = typedArray.getDimensionPixelSize(1,0);
        marginRight = typedArray.getDimensionPixelSize(0,0);
        typedArray.recycle();
    }
}
