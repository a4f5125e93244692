/*
 * Pairs a presenter that fetches hot and personal search history and deletes history with a view
 * that has one success and one error method per request, so each outcome lands in its own method.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;

import java.util.HashMap;

public interface SearchHistoryContract {
    interface SearchHistoryPresenter{
        void  loadHotHistory ();
        /**
         * The presenter sends appId as udid and custId as cust_id.
         */
        void  loadHistory (String appId,String custId);
        void  deleteHistory (HashMap<String,String> params);
    }
    interface SearchHistoryView {
        void showHotHistory (HotSearchHistoryResponse response);
        void showHistory (GetSearchHistoryResponse response);
        void showDeleteResult (DeleteSearchHistoryResponse response);
        void showHotHistoryError (String msg);
        void showHistoryError (String error);
        void showDeleteError(String error);
    }
}
