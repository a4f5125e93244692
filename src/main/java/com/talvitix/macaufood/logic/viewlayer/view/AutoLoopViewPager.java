package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import java.lang.reflect.Field;

/**
 * ViewPager that turns to the next page every interval while auto scroll is on, going back to
 * the first page after the last. A finger on the pager pauses it until it is lifted.
 */
public class AutoLoopViewPager extends ViewPager {

    static final int MSG_NEXT_PAGE = 0;

    private long interval = 1500;
    boolean autoScroll = false;
    private DurationScaleScroller scroller;
    final Handler handler = new AutoLoopHandler(this);

    public AutoLoopViewPager(Context context) {
        super(context);
        replaceScroller();
    }

    public AutoLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    /**
     * Puts a DurationScaleScroller in ViewPager's private mScroller, so the page turn speed can
     * be scaled. If that fails the pager keeps its own scroller.
     */
    private void replaceScroller() {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new DurationScaleScroller(getContext(), new DecelerateInterpolator());
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
            scroller = null;
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    /**
     * A factor of 2 makes every page turn take twice as long.
     */
    public void setScrollDurationFactor(double factor) {
        if (scroller != null) {
            scroller.setDurationScale(factor);
        }
    }

    public void startAutoScroll() {
        autoScroll = true;
        sendNextPage();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeMessages(MSG_NEXT_PAGE);
    }

    final void sendNextPage() {
        // At most one turn is pending, so repeated starts do not speed the pager up.
        handler.removeMessages(MSG_NEXT_PAGE);
        handler.sendEmptyMessageDelayed(MSG_NEXT_PAGE, interval);
    }

    final void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count <= 1) {
            return;
        }
        int next = getCurrentItem() + 1;
        if (next >= count) {
            setCurrentItem(0, false);
        } else {
            setCurrentItem(next, true);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeMessages(MSG_NEXT_PAGE);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && autoScroll) {
            sendNextPage();
        }
        return super.dispatchTouchEvent(ev);
    }
}
