/*
 * Pairs the group-coupon presenter and view: the presenter takes request parameters as a string
 * map, and the view receives either the gourmet coupons response or an error string.
 */
package com.talvitix.macaufood.logic.viewlayer.group.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.Map;

public interface GroupContact {
    interface Presenter {
        void getGroupCoupon(Map<String, String> map);

    }

    interface View extends BaseView {
        void onGroupCouponSuccess(GourmetCouponsResponses responses);

        void onGroupCouponFailed(String error);
    }
}
