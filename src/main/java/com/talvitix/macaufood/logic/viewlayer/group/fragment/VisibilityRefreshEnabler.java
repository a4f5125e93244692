/*
 * Delayed task posted after the tabs are shown; setting visibilityRefreshAllowed lets the next
 * hide request through.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

class VisibilityRefreshEnabler implements Runnable {
    final GroupFragment target;

    VisibilityRefreshEnabler(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void run() {
        this.target.visibilityRefreshAllowed = true;
    }
}
