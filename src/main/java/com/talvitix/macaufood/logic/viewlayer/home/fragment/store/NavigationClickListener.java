package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

/**
 * Posted once the page has been stopped after a tab jump: brings it back onto the start of the
 * section that tab chose.
 */
class NavigationClickListener implements Runnable {
    final StoreSubScrollViewFragment fragment;

    NavigationClickListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The views are gone once the fragment is unbound.
        if (fragment.scrollView != null) {
            fragment.scrollView.smoothScrollTo(0, fragment.scrollTarget, 300);
        }
    }
}
