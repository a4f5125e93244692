package com.talvitix.macaufood.logic.datalayer.em;

/**
 * Coupon lists; the index is also the type sent to cafe/getcoupon (1 member coupons, 2 other coupons).
 */
public enum CouponType {
    CouponType_Main(0), CouponType_Member(1), CouponType_Others(2);

    private final int index;

    CouponType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
