/*
 * Callbacks for a merchant-info request: one receives the parsed MerchantInfoResponse on success,
 * and the other receives the error message on failure.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

public interface StoreViewPagerView extends BaseView {

    void getMerchantInfoSuccess(MerchantInfoResponse response);

    void getMerchantInfoFailure(String msg);

}
