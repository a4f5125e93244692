package com.talvitix.macaufood.logic.bizlayer.config;

/**
 * Holds shared business constants only; it has no methods.
 */
public interface BizConfig {

    // Page Size
    int HOME_PAGE_SIZE = 50;

    // Coupon Limited None
    int COUPON_NUM_NO_LIMIT = 0;

}
