/*
 * Lists what a notice presenter needs from its screen: a context for building requests, plus a
 * method for each of the two outcomes of a load.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

public interface NoticeView extends ContextProvider {

    void showNotices(ListNoticeIndexResponse response);
    void showError(String errorMsg);
}
