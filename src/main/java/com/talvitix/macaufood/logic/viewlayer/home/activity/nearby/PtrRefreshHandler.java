/*
 * Pull-to-refresh handler for AbandonStoreNearByActivity that allows a pull only when the store
 * list is at its top, and answers a started refresh by posting a RefreshDelayTask.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 下拉刷新功能回调
 */
class PtrRefreshHandler implements PtrHandler{
    final AbandonStoreNearByActivity activity;

    PtrRefreshHandler(AbandonStoreNearByActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The list must show row 0 and be unable to scroll up, else a downward drag would go to
        // refreshing instead of scrolling the list back.
        if(activity.lvStore.getFirstVisiblePosition() == 0 && !activity.lvStore.canScrollVertically(-1)){
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);//判断是否可刷新
        }else{
            return false;
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // After 1800 ms RefreshDelayTask resets page to 1 and requests stores through this
        // handler's activity.
        activity.ptrFrame.postDelayed(new RefreshDelayTask(this),1800);//延迟刷新
    }
}
