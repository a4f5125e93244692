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
     * The object from contextRef2.get() must be a DataRequestCallback, or the cast throws.
     */
    public void run()
    {
        ((DataRequestCallback)handler.fragment.contextRef2.get()).getRequest();
    }
}
