/*
 * Carries the result and message strings returned by the coupon use call.
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * cust-food-coupon/use
 */
public class CouponUseEntity {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
