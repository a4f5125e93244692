/*
 * Declares the search screen's view and presenter. The presenter's hot, history and recommended
 * tag loaders pair with the view's three tag show methods, and every failure goes to the single
 * showError. loadPopularItems and loadRecommendItems take an id but have no matching show method
 * in this contract.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.List;

/**
 * Search screen contract. Hot, history and recommended tags each have their own show method.
 */
public interface OtherSearchContract {

    interface OtherSearchView extends ContextProvider {
        void showHotTags(List<TagsResponses.TagsResponse> tags);

        void showHistoryTags(List<TagsResponses.TagsResponse> tags);

        void showRecommendTags(List<TagsResponses.TagsResponse> tags);

        void showError(String error);
    }

    interface OtherSearchPresenter {
        void loadHotTags();

        void loadHistoryTags();

        void loadRecommendTags();

        void loadPopularItems(String id);

        void loadRecommendItems(String id);
    }

}
