/*
 * Lets a coupon screen receive a fragment and handle background-image clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.support.v4.app.Fragment;

public interface CouponMainView {
    void attachFragment(Fragment fragment);

    void imgCouponBg_Click();
}
