/*
 * Delayed part of pull-to-refresh that reaches the activity through the handler, resets paging to
 * the first page, then requests stores again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

/**
 * 下拉刷新延时任务
 */
class RefreshDelayTask implements Runnable{

    final PtrRefreshHandler handler;

    RefreshDelayTask(PtrRefreshHandler handler){
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.page = 1;//重置页数
        handler.activity.requestStores();
    }
}
