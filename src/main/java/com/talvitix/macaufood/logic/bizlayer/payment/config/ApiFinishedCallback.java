/*
 * Callback that PaymentApiCenter hands the PaymentApiCenterModel.Response to when a payment
 * request ends, whether or not it succeeded.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.config;

import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentApiCenterModel;

public interface ApiFinishedCallback {
    void invoke(PaymentApiCenterModel.Response result);
}
