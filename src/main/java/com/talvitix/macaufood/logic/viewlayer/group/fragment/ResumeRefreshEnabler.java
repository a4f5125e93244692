/*
 * Delayed task posted after the tabs are hidden; setting resumeRefreshPending lets the next show
 * request through.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

class ResumeRefreshEnabler implements Runnable {
    final GroupFragment target;

    ResumeRefreshEnabler(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void run() {
        this.target.resumeRefreshPending = true;
    }
}
