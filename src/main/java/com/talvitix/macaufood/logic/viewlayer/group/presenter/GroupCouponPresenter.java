/*
 * Loads group coupons for a GroupContact.View. getGroupCoupon wraps the view's two result methods
 * in an APIConvector callback and hands it, with the caller's parameter map, to the repository;
 * the outcome reaches the view only through that callback.
 */
package com.talvitix.macaufood.logic.viewlayer.group.presenter;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

import java.util.Map;

public class GroupCouponPresenter implements GroupContact.Presenter {

    private GroupContact.View view;
    private StoreRepository repository;

    /**
     * The repository is injected here rather than fetched with getInstance, so tests or callers
     * can supply their own StoreRepository.
     */
    public GroupCouponPresenter(@NonNull GroupContact.View view, @NonNull StoreRepository storeRepository) {
        this.view = view;
        this.repository = storeRepository;

    }

    @Override
    public void getGroupCoupon(Map<String, String> requestParams) {
        // The convector is given GourmetCouponsResponses.class along with the callback, so the
        // repository can produce that type; requestParams is passed through untouched.
        repository.getGourmetCoupons(new APIConvector<GourmetCouponsResponses>(new APIConvector.CallBack<GourmetCouponsResponses>() {
            @Override
            public void onSuccess(GourmetCouponsResponses response) {
                view.onGroupCouponSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                view.onGroupCouponFailed(error);
            }
        }, GourmetCouponsResponses.class), requestParams);

    }


}
