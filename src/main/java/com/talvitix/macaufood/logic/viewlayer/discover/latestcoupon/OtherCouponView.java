/*
 * Screen contract for the other-coupon list: the presenter calls one method with the parsed list
 * or the error text.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

public interface OtherCouponView extends BaseView {
    void showFailureMessage(String msg);
    void showSuccessMessage(CouponListResponse response);
}
