/*
 * Carries out the search screen's requests through a StoreRepository supplied by the caller and
 * forwards the results to an OtherSearchContract.View. Each tag request takes the list out of
 * TagsResponses and calls the matching success method. Every failure, whether from a tag request
 * or a store-list request, goes to onTagsResponseError. Only the history request sends a device
 * id, which is read from the view's context when the call is made.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;

import java.util.List;

public class OtherSearchPresenter implements OtherSearchContract.Presenter {
    private static final String TAG = OtherSearchPresenter.class.getName();

    private OtherSearchContract.View view;
    /**
     * Passed in by the caller; every method here delegates to it and keeps no results of its own.
     */
    private StoreRepository repository;

    public OtherSearchPresenter(OtherSearchContract.View view, StoreRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void getHistoryTags() {
        // The device id argument is evaluated before the request starts, using view.context(), so
        // the view must already have a context when this is called.
        repository.getHistoryTags(new APIConvector.CallBack<TagsResponses>() {
            @Override
            public void onSuccess(TagsResponses model) {
                // The list is passed on as returned, so an empty list still reaches
                // onTagsHistorySuccess.
                List<TagsResponses.TagsResponse> list = model.getList();
                view.onTagsHistorySuccess(list);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onTagsResponseError(errorMessage);
            }
        }, DeviceInfoUtil.getDeviceId(view.context()));
    }

    @Override
    public void getRecommendTags() {
        // Unlike getHistoryTags, no device id is sent here.
        repository.getRecommendTags(new APIConvector.CallBack<TagsResponses>() {
            @Override
            public void onSuccess(TagsResponses model) {
                List<TagsResponses.TagsResponse> list = model.getList();
                view.onTagsRecommendSuccess(list);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onTagsResponseError(errorMessage);
            }
        });

    }

    @Override
    public void getHotTags() {
        repository.getHotTags(new APIConvector.CallBack<TagsResponses>() {
            @Override
            public void onSuccess(TagsResponses model) {
                List<TagsResponses.TagsResponse> list = model.getList();
                view.onTagsHotSuccess(list);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onTagsResponseError(errorMessage);
            }
        });
    }

    @Override
    public void getPopularItem(String jsonParam) {
        // The JSON string goes to the repository unchanged, and a failure is reported through the
        // same error callback as the tag requests.
        repository.getPopularItem(new APIConvector.CallBack<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse model) {

            }

            @Override
            public void onFailure(String errorMessage) {
                view.onTagsResponseError(errorMessage);
            }
        }, jsonParam);
    }

    @Override
    public void getRecommendItem(String jsonParam) {
        // Same pattern as getPopularItem, using the repository's recommend call instead.
        repository.getRecommendItem(new APIConvector.CallBack<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse model) {

            }

            @Override
            public void onFailure(String errorMessage) {
                view.onTagsResponseError(errorMessage);
            }
        }, jsonParam);
    }
}
