/*
 * Pairs a presenter that loads recommended, popular and history labels and deletes label history
 * with a view that has one result and one error method per request. Every reply uses
 * SearchLabelResponse.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

public interface SearchLabelContract {
    interface SearchLabelPresenter{
        void loadRecommendLabels();
        void loadPopularLabels();
        /**
         * The presenter sends this id as the appid parameter.
         */
        void deleteHistory(String id);
        void loadHistoryLabels(String id);
    }
    interface SearchLabelView{
        void showRecommendLabels(SearchLabelResponse response);
        void showPopularLabels(SearchLabelResponse response);
        void showDeleteResult(SearchLabelResponse response);
        void showHistoryLabels(SearchLabelResponse response);
        void showRecommendLabelsError(String msg);
        void showPopularLabelsError(String msg);
        void showDeleteError(String msg);
        void showHistoryLabelsError(String msg);
    }
}
