/*
 * Click handler for a list row's use button. It forwards the row's coupon to the adapter's item
 * listener, which it reads at click time, so a listener set after binding still applies.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

class CouponItemClickListener implements View.OnClickListener {
  final MyCouponRecyclerAdapter adapter;
  final CouponData.Coupon coupon;

  CouponItemClickListener(MyCouponRecyclerAdapter adapter, CouponData.Coupon coupon) {
    this.adapter = adapter;
    this.coupon = coupon;
  }

  @Override
  public void onClick(View view) {
    if( adapter.itemClickListener != null )
      adapter.itemClickListener.onItemUse(coupon);
  }
}
