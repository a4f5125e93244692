package com.talvitix.macaufood.logic.viewlayer.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;

/**
 * ObservableScrollView whose fling runs at half speed, with a smooth scroll of a given duration
 * that the store page uses to move to a section.
 */
public class ObservableScrollViewSlow extends ObservableScrollView {

    private boolean toTopWithNoMove = false;
    private boolean toDownWithMove = false;
    /**
     * Height of the page content; 0 until the page has been laid out.
     */
    private int pageHeight = 0;
    /**
     * Targets farther than this are reached by jumping to this distance before them; 0 means
     * always animate the whole way.
     */
    private int jumpOffset = 0;
    private ObjectAnimator scrollAnimator;

    public ObservableScrollViewSlow(Context context) {
        super(context);
    }

    public ObservableScrollViewSlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollViewSlow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * When true, a fling towards the top does not move the page.
     */
    public void setToTopWithNoMove(boolean toTopWithNoMove) {
        this.toTopWithNoMove = toTopWithNoMove;
    }

    /**
     * When true, a fling towards the bottom runs at full speed.
     */
    public void setToDownWithMove(boolean toDownWithMove) {
        this.toDownWithMove = toDownWithMove;
    }

    public void setPageHeight(int pageHeight) {
        this.pageHeight = pageHeight;
    }

    public void scrollToOffset(int offset) {
        this.jumpOffset = offset;
    }

    @Override
    public void fling(int velocityY) {
        if (velocityY < 0 && toTopWithNoMove) {
            return;
        }
        super.fling(velocityY > 0 && toDownWithMove ? velocityY : velocityY / 2);
    }

    /**
     * Scrolls to y over duration ms. Before the page height is known there is nothing laid out to
     * animate through, so it jumps.
     */
    public void smoothScrollTo(int x, int y, int duration) {
        stopScrolling();
        if (pageHeight <= 0) {
            scrollTo(x, y);
            return;
        }
        int from = getScrollY();
        if (jumpOffset > 0 && Math.abs(y - from) > jumpOffset) {
            from = y > from ? y - jumpOffset : y + jumpOffset;
            scrollTo(x, from);
        }
        scrollAnimator = ObjectAnimator.ofInt(this, "scrollY", from, y);
        scrollAnimator.setDuration(duration);
        scrollAnimator.start();
    }

    /**
     * Stops a running smooth scroll or fling where it is.
     */
    public void stopScrolling() {
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
            scrollAnimator = null;
        }
        // A zero-length smooth scroll replaces the running fling.
        smoothScrollBy(0, 0);
    }
}
