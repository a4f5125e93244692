/*
 * Runnable that sets the home fragment's canHide flag to true when run.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

class CanHideEnabler implements Runnable {

    final HomeFragment fragment;

    CanHideEnabler(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void run() {
        fragment.canHide = true;
    }
}
