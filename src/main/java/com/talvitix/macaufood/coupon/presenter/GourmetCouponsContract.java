/*
 * Declares the coupon-list view, which can replace or append pages of coupons and show an empty
 * hint or an error. Its presenter asks either by page number or by a filter map.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.HashMap;

public interface GourmetCouponsContract {

    interface GourmetCouponsView extends ContextProvider{
        void showCoupons(GourmetCouponsResponses responses);
        void appendCoupons(GourmetCouponsResponses responses);
        void showEmpty(String hint);
        void showError(String s);
    }

    interface GourmetCouponsPresenter {
       void requestCoupons(int page);
       /**
        * Filters are given as a concrete HashMap, not the Map interface used by the other
        * presenters here.
        */
       void requestCouponsByFilter(HashMap<String, String> filters);
    }
}
