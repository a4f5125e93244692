/*
 * Carries the result and message strings returned when a refund is requested.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * food-coupon-order/refund
 */
public class ApplyRefundEntity {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
