/*
 * Runnable that sets the home fragment's canShow flag to true when run.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

class CanShowEnabler implements Runnable {

    final HomeFragment fragment;

    CanShowEnabler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void run() {
        fragment.canShow = true;
    }
}
