/*
 * Contract for the common search screen: four presenter requests, each answered by a success or
 * failure method on the view. Every success method receives SearchLabelResponse, including
 * deletion.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

public interface CommonSearchContact {
    interface Presenter{
        void getPopularLabel();

        void getRecommendLabel();

        /**
         * History is requested for the given appId; deletion takes the same identifier.
         */
        void getHistoryLabel(String appId);

        void deleteHistoryLabel(String appId);
    }

    interface View{
        void onPopularLabelSuccessCallBack(SearchLabelResponse response);

        void onPopularLabelFailedCallBack(String error);

        void onRecommendLabelSuccessCallBack(SearchLabelResponse response);

        void onRecommendLabelFailedCallBack(String error);

        void onHistoryLabelSuccessCallBack(SearchLabelResponse response);

        void onHistoryLabelFailedCallBack(String error);

        void onDeleteHistoryLabelSuccessCallBack(SearchLabelResponse response);

        void onDeleteHistoryLabelFailedCallBack(String error);
    }
}
