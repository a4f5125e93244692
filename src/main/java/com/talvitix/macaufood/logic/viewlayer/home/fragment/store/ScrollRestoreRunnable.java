package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

/**
 * Runs after the first layout of the page and scrolls it to the position it was opened at.
 */
class ScrollRestoreRunnable implements Runnable {
    final StoreSubScrollViewFragment fragment;
    final int scrollY;

    ScrollRestoreRunnable(StoreSubScrollViewFragment fragment, int scrollY) {
        this.fragment = fragment;
        this.scrollY = scrollY;
    }

    @Override
    public void run() {
        fragment.scrollView.scrollTo(0, scrollY);
    }
}
