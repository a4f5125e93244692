package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * Posted from onRefreshBegin. The page is reset before getMap so the first page is requested.
 */
class ResetRefreshTask implements Runnable {
    final PullRefreshHandler binder;

    ResetRefreshTask(PullRefreshHandler binder) {this.binder = binder; }

    @Override
    public void run() {
        binder.fragment.page = 1;
        binder.fragment.presenter.requestRefund(binder.fragment.getMap());
    }


}
