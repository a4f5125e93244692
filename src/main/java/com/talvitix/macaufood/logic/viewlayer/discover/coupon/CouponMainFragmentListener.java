/*
 * Callback contract a coupon screen's host implements to receive the current fragment and
 * background-image clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.support.v4.app.Fragment;

public interface CouponMainFragmentListener {
   public void getCouponMainFragmentCurentFragment(Fragment f);

   public void imgCouponBg_Click();
}
