/*
 * Global-layout callback that, on its first run, copies the measured height of the fragment's
 * llTotal view into currentScrollY and passes that value to the scroll view as its page height.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.ViewTreeObserver;

class ScrollViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StoreSubScrollViewFragment fragment;

    ScrollViewLayoutListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.currentScrollY = fragment.llTotal.getHeight();
        // Unregistering before the height is applied makes this a one-shot listener, so later
        // layout passes do not update currentScrollY or the page height.
        fragment.llTotal.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        fragment.scrollView.setPageHeight(fragment.currentScrollY);
    }
}
