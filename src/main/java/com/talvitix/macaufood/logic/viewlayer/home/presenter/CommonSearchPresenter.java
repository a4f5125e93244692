/*
 * Drives the common search screen: popular, recommended and history labels, plus history deletion.
 * Each method sends one repository request and forwards the result to the paired view method,
 * parsed as SearchLabelResponse in all four cases. Only deleteHistoryLabel builds a parameter map;
 * getHistoryLabel passes appId straight to the repository.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

import java.util.HashMap;

public class CommonSearchPresenter implements CommonSearchContact.Presenter {
    private CommonSearchContact.View mView;
    private StoreRepository mStoreRepository;

    /**
     * The repository comes from getInstance, so all presenters built this way share one
     * repository.
     */
    public CommonSearchPresenter(CommonSearchContact.View view) {
        this.mView = view;
        this.mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void getPopularLabel() {
        // Both label fetches take no arguments and differ only in the repository method and the
        // view methods they reach.
        mStoreRepository.getPopularLabel(new APIConvector<SearchLabelResponse>(new APIConvector.CallBack<SearchLabelResponse>() {
            @Override
            public void onSuccess(SearchLabelResponse response) {
                mView.onPopularLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onPopularLabelFailedCallBack(error);
            }
        }, SearchLabelResponse.class));
    }

    @Override
    public void getRecommendLabel() {
        mStoreRepository.getRecommendLabel(new APIConvector<SearchLabelResponse>(new APIConvector.CallBack<SearchLabelResponse>() {
            @Override
            public void onSuccess(SearchLabelResponse response) {
                mView.onRecommendLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onRecommendLabelFailedCallBack(error);
            }
        }, SearchLabelResponse.class));
    }

    @Override
    public void getHistoryLabel(String appId) {
        // appId is given directly as an argument here, while deletion wraps it in a map under the
        // key "appid".
        mStoreRepository.getHistoryLabel(appId, new APIConvector<SearchLabelResponse>(new APIConvector.CallBack<SearchLabelResponse>() {
            @Override
            public void onSuccess(SearchLabelResponse response) {
                mView.onHistoryLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onHistoryLabelFailedCallBack(error);
            }
        }, SearchLabelResponse.class));
    }

    @Override
    public void deleteHistoryLabel(String appId) {
        // The key here is "appid", while the group search presenter sends its id under "udid"; the
        // key must match what the delete endpoint expects.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("appid", appId);
        mStoreRepository.deleteHistory(requestParams, new APIConvector<SearchLabelResponse>(new APIConvector.CallBack<SearchLabelResponse>() {
            @Override
            public void onSuccess(SearchLabelResponse response) {
                mView.onDeleteHistoryLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onDeleteHistoryLabelFailedCallBack(error);
            }
        }, SearchLabelResponse.class));
    }
}
