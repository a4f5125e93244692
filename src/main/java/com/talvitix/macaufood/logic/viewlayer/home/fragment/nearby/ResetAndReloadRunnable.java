/*
 * Resets the nearby-store list through its refresh handler and reloads it. It clears merchants and
 * tells the adapter, goes back to page 1 with 10 per page, sets cafeIds to empty and distanceValue
 * to -2 (the field's starting value), and sets latitude and longitude from MainApp.unsetUserId and
 * MainApp.unsetValue. It then turns off search mode on the host and requests the first page.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;

class ResetAndReloadRunnable implements Runnable {
    final StoreNearByRefreshHandler handler;

    ResetAndReloadRunnable(StoreNearByRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.merchants.clear();
        handler.fragment.adapter.notifyDataSetChanged();
        handler.fragment.page = 1;
        handler.fragment.pageSize = 10;
        handler.fragment.cafeIds = "";
        handler.fragment.distanceValue = -2;
        handler.fragment.latitude = MainApp.unsetUserId;
        handler.fragment.longitude = MainApp.unsetValue;
        ((StoreNearByActivity) handler.fragment.hostActivity).setSearchMode(false);
        handler.fragment.requestStoreList();
    }
}
