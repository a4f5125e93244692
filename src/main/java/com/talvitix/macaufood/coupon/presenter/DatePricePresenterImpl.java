/*
 * Requests date-based prices through CouponApiImpl and lets DatePriceCallback put the answer on
 * the view.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.DatePriceResponse;
import com.talvitix.macaufood.coupon.model.CouponApiImpl;

import java.util.Map;

public class DatePricePresenterImpl implements GourmetCouponContract.DatePricePresenter{

    GourmetCouponContract.DatePriceView view;
    /**
     * Holds the CouponApi; the endpoint for date prices is chosen inside its requestDatePrice.
     */
    private GourmetCouponContract.CouponApi request;

    public DatePricePresenterImpl(GourmetCouponContract.DatePriceView view) {
        this.view = view;
        request = new CouponApiImpl();
    }

    @Override
    public void loadDatePrice(Map<String,String> map) {
        // A null view skips the call, so no callback is created that would touch it.
        if (view == null) {
            return ;
        }
        // This show pairs with the hideLoading that DatePriceCallback calls on both outcomes.
        view.showLoading();
        request.requestDatePrice(map,
                new APIConvector<>(new DatePriceCallback(this), DatePriceResponse.class));
    }
}
