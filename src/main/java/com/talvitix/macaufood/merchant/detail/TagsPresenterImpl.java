/*
 * Requests history, recommended and hot tags, and recommended and popular items, from an injected
 * StoreRepository, each with its own callback that reports to the view. History tags are keyed by
 * the device id, read from the view's context at call time, so the view must be able to provide a
 * context then.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class TagsPresenterImpl implements OtherSearchContract.OtherSearchPresenter {
    private static final String TAG = TagsPresenterImpl.class.getName();
    OtherSearchContract.OtherSearchView view;
    private StoreRepository repository;
    public TagsPresenterImpl(OtherSearchContract.OtherSearchView view, StoreRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void loadHistoryTags() {
        // The device id is looked up anew on each call rather than stored.
        repository.getHistoryTags(
                new HistoryTagsCallback(this),
                DeviceInfoUtil.getDeviceId(view.context())
        );
    }

    @Override
    public void loadRecommendTags() {
        repository.getRecommendTags(new RecommendTagsCallback(this));
    }

    @Override
    public void loadHotTags() {
        repository.getHotTags(new HotTagsCallback(this));
    }

    @Override
    public void loadRecommendItems(String id) {
        // The id is forwarded unchecked.
        repository.getRecommendItem(new RecommendItemCallback(this),id);
    }

    @Override
    public void loadPopularItems(String id) {
        repository.getPopularItem(new PopularItemCallback(this),id);
    }
}
