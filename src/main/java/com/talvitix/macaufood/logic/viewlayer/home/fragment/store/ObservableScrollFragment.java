package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.base.BaseFragment;

/**
 * A page of the store screen's pager under its flexible header. The page scrolls in its view with
 * id scroll and reports every scroll position to onScrollChanged(int, View), so the host can move
 * its header; the host keeps the other pages at the same position through syncScroll and scrollTo.
 */
public abstract class ObservableScrollFragment extends BaseFragment implements ObservableScrollViewCallbacks {

    static final String ARG_SCROLL_Y = "ARG_SCROLL_Y";

    /**
     * The host activity, from onCreate on.
     */
    protected Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * Scroll position the page opens at (read back as ARG_SCROLL_Y when its view is created).
     */
    public void setTabPosition(int scrollY) {
        Bundle args = new Bundle();
        args.putInt(ARG_SCROLL_Y, scrollY);
        setArguments(args);
    }

    public abstract void setScrollY(int scrollY);

    protected abstract void onScrollChanged(int scrollY, View view);

    /**
     * Brings the page to scrollY, unless both it and scrollY are past threshold (the header is
     * fully collapsed either way, so the page keeps its own position).
     */
    public void syncScroll(int scrollY, int threshold) {
        View view = getView();
        if (view == null) {
            return;
        }
        Scrollable scrollable = (Scrollable) view.findViewById(R.id.scroll);
        if (scrollable == null) {
            return;
        }
        if (scrollY >= threshold && scrollable.getCurrentScrollY() >= threshold) {
            return;
        }
        scrollable.scrollVerticallyTo(scrollY);
    }

    /**
     * Lays the page out as at scrollY.
     */
    public void scrollTo(int scrollY) {
        onScrollChanged(scrollY, getView());
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (getView() != null) {
            onScrollChanged(scrollY, getView());
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {
    }
}
