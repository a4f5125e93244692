/*
 * Callback that reports whether paying succeeded, with a PayingError describing the outcome.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.config;

public interface PaymentPayingNotifyCallback {
    void invoke(Boolean isSuccess, PaymentConfig.PayingError error);
}
