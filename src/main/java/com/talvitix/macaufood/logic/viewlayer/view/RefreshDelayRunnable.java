package com.talvitix.macaufood.logic.viewlayer.view;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class RefreshDelayRunnable implements Runnable
{
    final PullToRefreshHandler handler;

    RefreshDelayRunnable(PullToRefreshHandler handler)
    {
        super();
        this.handler = handler;
    }

    /**
     * The object from hostRef.get() must be a DataRequestCallback, or the cast throws.
     */
    public void run()
    {
        ((DataRequestCallback)handler.fragment.hostRef.get()).getRequest();
    }
}
