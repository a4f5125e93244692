/*
 * Runs half a second after a pull starts and asks the DataRequestCallback in the fragment's
 * contextRef to begin its data request.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class RefreshRunnable implements Runnable {
    final PtrRefreshHandler handler;

    RefreshRunnable(PtrRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        ((DataRequestCallback)handler.fragment.contextRef.get()).getRequest();
    }
}
