/*
 * A Scroller that multiplies each duration passed to the five-argument startScroll by a settable
 * factor, which defaults to 1, so scrolls can be slowed down or sped up.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 按比例缩放滚动时长的Scroller
 */
public class DurationScaleScroller extends Scroller {
    private double durationScale = 1;

    public DurationScaleScroller(Context context) {
        super(context);
    }

    public DurationScaleScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationScale(double durationScale) {
        this.durationScale = durationScale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to an int. For example, 250 ms at scale 1.5 gives 375 ms, and
        // at 0.3 gives 75 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
