/*
 * Contract the coupon list screen implements, so the presenter's callback can show a loaded
 * response or an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

public interface CouponListView extends ContextProvider{
    void showCoupons(CouponListResponse response);
    void showError(String errorString);
}
