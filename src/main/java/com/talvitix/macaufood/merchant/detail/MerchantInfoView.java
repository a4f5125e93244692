/*
 * View for merchant details; context() from ContextProvider lets the presenter supply a context to
 * the repository.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

public interface MerchantInfoView extends ContextProvider {
    void showMerchantInfo(MerchantInfoResponse response);
    void showError(String msg);
}
