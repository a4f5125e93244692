/*
 * Callback that receives a PaymentApiCenterModel response code together with a
 * PaymentPrePayingEntity result.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.config;

import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentApiCenterModel;
import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentPrePayingEntity;

public interface PaymentGetPayingInfoCallback {
    void invoke(PaymentApiCenterModel.ResponseCode reqResult, PaymentPrePayingEntity result);
}
