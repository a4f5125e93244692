/*
 * Pairs the coupon presenter with its view: the presenter takes request parameters, and the view
 * receives the response or an error message.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.Map;

public interface GourmetCouponContract {
    interface CouponPresenter{
        void loadCoupons(Map<String,String> params);
    }
    interface CouponView extends ContextProvider{
        void showCoupons(GourmetCouponsResponses response);
        void showError(String msg);
    }
}
