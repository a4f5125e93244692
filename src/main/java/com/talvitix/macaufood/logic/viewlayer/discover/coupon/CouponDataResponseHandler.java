/*
 * Final subclass that adds no behaviour: its constructor only forwards the given Context to the
 * inherited response handler's constructor.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.requestTask.GetCouponDataAsyncHttpResponseHandlerUtile;

final class CouponDataResponseHandler extends GetCouponDataAsyncHttpResponseHandlerUtile {
    CouponDataResponseHandler(Context context) {
        super(context);
    }
}
