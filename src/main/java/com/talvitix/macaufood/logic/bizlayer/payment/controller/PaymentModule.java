/*
 * Defines the listener that payment flows report to, with one method for each outcome, each naming
 * the Payment method used.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.controller;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;

public class PaymentModule {

    public interface PaymentInterface {
        void onPaySuccess(Payment method);

        void onPayFailed(Payment method);

        void onPayCancel(Payment method);
    }


}
