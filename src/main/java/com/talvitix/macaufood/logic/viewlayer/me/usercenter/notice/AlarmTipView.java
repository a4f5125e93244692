/*
 * View contract for the notice index screen: one method receives the loaded response, the other a
 * failure message.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

public interface AlarmTipView extends BaseView {
    public void showSuccessMessage(ListNoticeIndexResponse model);

    public void showFailureMessage(String msg);
}
