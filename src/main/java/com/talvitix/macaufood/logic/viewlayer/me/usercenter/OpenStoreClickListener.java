/*
 * Dialog button listener that, for any button, calls StoreViewPagerTabActivity.cancelFavour. It
 * passes the activity's context, MainApp.unsetCouponId, and the store id and name captured when
 * the listener was built.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.DialogInterface;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

class OpenStoreClickListener implements DialogInterface.OnClickListener {

    final MyCouponOrFavourActivity activity;
    final String storeId;
    final String storeName;

    OpenStoreClickListener(MyCouponOrFavourActivity activity, String storeId, String storeName) {
        this.activity = activity;
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StoreViewPagerTabActivity.cancelFavour(activity.context, MainApp.unsetCouponId, storeId, storeName);
    }
}
