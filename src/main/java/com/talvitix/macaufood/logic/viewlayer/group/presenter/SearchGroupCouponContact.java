/*
 * Contract for group-coupon search labels: three presenter requests, each answered by a matching
 * success or failure method on the view. This view does not extend BaseView, unlike
 * GroupContact.View.
 */
package com.talvitix.macaufood.logic.viewlayer.group.presenter;

import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;

import java.util.HashMap;

public interface SearchGroupCouponContact {
    interface Presenter{
        void getPopularLabel();

        /**
         * Both values become request parameters; the presenter maps appId to the key "udid".
         */
        void getHistoryLabel(String appId, String cust_id);

        /**
         * The caller builds the whole parameter map for deletion; the presenter adds no keys.
         */
        void deleteHistoryLabel(HashMap<String, String> requestParams);
    }

    interface View {
        void onPopularLabelSuccessCallBack(HotSearchHistoryResponse response);

        void onPopularLabelFailedCallBack(String error);

        void onHistoryLabelSuccessCallBack(GetSearchHistoryResponse response);

        void onHistoryLabelFailedCallBack(String error);

        void onDeleteHistoryLabelSuccessCallBack(DeleteSearchHistoryResponse response);

        void onDeleteHistoryLabelFailedCallBack(String error);
    }
}
