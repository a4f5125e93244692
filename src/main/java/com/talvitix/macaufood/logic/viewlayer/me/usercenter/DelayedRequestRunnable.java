/*
 * Ends the pull-to-refresh state of the fragment held by a FragmentPtrHandler, then asks that
 * fragment's callback to load data again.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class DelayedRequestRunnable implements Runnable {
    final FragmentPtrHandler holder;

    DelayedRequestRunnable(FragmentPtrHandler holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // The callback's referent must implement DataRequestCallback or the cast fails.
        this.holder.fragment.setRefreshing(false);
        ((DataRequestCallback) this.holder.fragment.callbackRef.get()).getRequest();
    }
}
