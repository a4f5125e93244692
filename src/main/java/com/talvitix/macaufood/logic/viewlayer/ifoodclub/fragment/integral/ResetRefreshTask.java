package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * Posted from onRefreshBegin. The page is reset before getMap so the first page is requested, and
 * load-more mode is left so the reply replaces the list.
 */
class ResetRefreshTask implements Runnable {
    final PullRefreshHandler binder;

    ResetRefreshTask(PullRefreshHandler binder) {this.binder = binder; }

    @Override
    public void run() {
        binder.fragment.page = 1;
        binder.fragment.loading = false;
        binder.fragment.presenter.requestRefund(binder.fragment.getMap());
    }


}
