/*
 * Wraps Scroller with its three standard constructors and adds an int duration value that callers
 * can set and read back.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    /**
     * Defaults to 1500 and is only stored and returned by setDuration and getScrollDuration. Neither
     * startScroll override applies it; both forward the caller's arguments unchanged.
     */
    private int duration = 1500;

    public DurationScroller(Context context) {
        super(context);
    }

    public DurationScroller(Context paramContext, Interpolator paramInterpolator) {
        super(paramContext, paramInterpolator);
    }

    /**
     * The boolean is passed on as Scroller's flywheel flag, which lets a new fling add to the
     * speed of a fling that is still running.
     */
    public DurationScroller(Context paramContext, Interpolator paramInterpolator,
                            boolean paramBoolean) {
        super(paramContext, paramInterpolator, paramBoolean);
    }

    /**
     * There is no range check, so zero or negative values are stored as given.
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getScrollDuration() {
        return duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // With no duration argument, Scroller's own default duration applies.
        super.startScroll(startX, startY, dx, dy);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
