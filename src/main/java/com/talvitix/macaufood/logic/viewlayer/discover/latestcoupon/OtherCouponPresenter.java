/*
 * Fetches the other-coupon list and hands the outcome to an OtherCouponView: getOtherCouponList
 * starts the request, and exactly one of the view's two methods is then called from the callback.
 * The presenter keeps no result state, so each call is a fresh request.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;

public class OtherCouponPresenter {
    private Context mContext;
    private OtherCouponView view;
    private static final String TAG = OtherCouponPresenter.class.getName();

    public OtherCouponPresenter(Context context, OtherCouponView view){
        mContext=context;
        this.view=view;
    }

    /**
     * getOtherCoupon List
     */
    public void getOtherCouponList(){
        // Unlike the instance-based presenters, this goes through a static StoreRepository method
        // that needs the Context, so mContext must stay valid until the callback fires.
        StoreRepository.getOtherCouponList(mContext, new APIConvector.CallBack<CouponListResponse>() {
            @Override
            public void onSuccess(CouponListResponse model) {
                view.showSuccessMessage(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.showFailureMessage(errorMessage);
            }
        });
    }
}
