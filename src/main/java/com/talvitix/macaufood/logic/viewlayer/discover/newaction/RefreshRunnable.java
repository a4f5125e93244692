/*
 * Delayed refresh step posted by PtrRefreshHandler. If the fragment's view still exists, it calls
 * getRequest on the host, which resets paging and reloads both the activities and the ads.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class RefreshRunnable implements Runnable {
    final PtrRefreshHandler handler;

    RefreshRunnable(PtrRefreshHandler ptrRefreshHandler) {
        this.handler = ptrRefreshHandler;
    }

    @Override
    public void run() {
        if (handler.fragment.contextRef != null) {
            ((DataRequestCallback) handler.fragment.contextRef.get()).getRequest();
        }
    }
}
