/*
 * Delayed first load, posted by the fragment after its list is set up. It asks the host, which
 * must implement both DataRequestCallback and BaseActivity, to fetch the first page and the ads,
 * then shows the loading dialog that deselect later hides.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class LoadingRunnable implements Runnable {
    final NewActionListFragment fragment;

    LoadingRunnable(NewActionListFragment NewActionListFragment) {
        this.fragment = NewActionListFragment;
    }

    @Override
    public void run() {
        if (fragment.contextRef != null) {
            ((DataRequestCallback) fragment.contextRef.get()).getRequest();
            ((BaseActivity) fragment.contextRef.get()).showLoadingDialog(fragment.contextRef.get());
        }
    }
}
