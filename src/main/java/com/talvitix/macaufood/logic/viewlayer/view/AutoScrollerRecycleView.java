/*
 * Extends RecyclerView to cut horizontal fling speed and to record the first and last visible
 * adapter positions each time the view reports a scroll change. Callers read those positions
 * through the two getters.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutoScrollerRecycleView extends RecyclerView
{

    /**
     * Both start at 0 and change only in onScrollChanged, so before any scroll change the getters
     * return 0 whatever is on screen.
     */
    private int firstVisiblePosition = 0,lastVisiblePosition = 0;

    public AutoScrollerRecycleView(Context context)
    {
        super(context);
    }

    public AutoScrollerRecycleView(Context context, AttributeSet attrs)
    {
        super(context,attrs);
    }

    public AutoScrollerRecycleView(Context context, AttributeSet attrs,int defStyleAttr)
    {
        super(context,attrs,defStyleAttr);
    }

    // slows horizontal flinging down to a tenth
	@Override
    public boolean fling(int velocityX, int velocityY)
    {
        // Integer division truncates toward zero: 2500 becomes 250 and 9 becomes 0, which cancels
        // that fling sideways.
        return super.fling(velocityX / 10, velocityY);
    }

    @Override
    public void smoothScrollToPosition(int position) {
        super.smoothScrollToPosition(position);

    }

    public int getFirstvisiableposition() {
        return firstVisiblePosition;
    }

    public int getLastvisiableposition() {
        return lastVisiblePosition;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        getChildCount();
        // The cast requires a LinearLayoutManager on this view; any other manager throws
        // ClassCastException here.
        firstVisiblePosition = ((LinearLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
        lastVisiblePosition = ((LinearLayoutManager)getLayoutManager()).findLastVisibleItemPosition();
    }
}
