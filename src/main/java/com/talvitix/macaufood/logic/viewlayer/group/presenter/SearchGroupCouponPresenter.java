/*
 * Serves the group-coupon search screen with popular labels, the user's search history and history
 * deletion. Each method sends one repository request whose callback forwards to the paired success
 * or failure method on the view, so nothing is cached and repeated calls send repeated requests.
 * getHistoryLabel builds its parameter map itself, while deleteHistoryLabel uses the map the
 * caller supplies.
 */
package com.talvitix.macaufood.logic.viewlayer.group.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;

import java.util.HashMap;

public class SearchGroupCouponPresenter implements SearchGroupCouponContact.Presenter {
    private SearchGroupCouponContact.View mView;
    private StoreRepository mStoreRepository;

    /**
     * Uses the shared StoreRepository instance instead of taking one as an argument, so this
     * presenter cannot be given a different repository.
     */
    public SearchGroupCouponPresenter(SearchGroupCouponContact.View view) {
        this.mView = view;
        this.mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void getPopularLabel() {
        // Takes no parameters; the hot-search request is sent with only the callback.
        mStoreRepository.getFoodCouponHotHistory(new APIConvector<HotSearchHistoryResponse>(new APIConvector.CallBack<HotSearchHistoryResponse>() {
            @Override
            public void onSuccess(HotSearchHistoryResponse response) {
                mView.onPopularLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onPopularLabelFailedCallBack(error);
            }
        }, HotSearchHistoryResponse.class));
    }

    @Override
    public void getHistoryLabel(String appId, String cust_id) {
        // A new map per call; a null appId or cust_id is put into the map as is, with no check
        // here.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("udid", appId);
        requestParams.put("cust_id", cust_id);

        mStoreRepository.getFoodCouponHistory(requestParams, new APIConvector<GetSearchHistoryResponse>(new APIConvector.CallBack<GetSearchHistoryResponse>() {
            @Override
            public void onSuccess(GetSearchHistoryResponse response) {
                mView.onHistoryLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onHistoryLabelFailedCallBack(error);
            }
        }, GetSearchHistoryResponse.class));
    }

    @Override
    public void deleteHistoryLabel(HashMap<String, String> requestParams) {
        // Forwards the caller's map unchanged, so which history entries are deleted depends
        // entirely on what the caller puts in it.
        mStoreRepository.deleteFoodCouponHistory(requestParams, new APIConvector<DeleteSearchHistoryResponse>(new APIConvector.CallBack<DeleteSearchHistoryResponse>() {
            @Override
            public void onSuccess(DeleteSearchHistoryResponse response) {
                mView.onDeleteHistoryLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onDeleteHistoryLabelFailedCallBack(error);
            }
        }, DeleteSearchHistoryResponse.class));
    }
}
