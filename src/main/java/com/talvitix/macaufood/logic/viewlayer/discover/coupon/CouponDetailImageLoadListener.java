/*
 * Image-load callback that copies the load result into both the activity's thumbReady and loading
 * flags, so a failed load sets both false.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import com.talvitix.macaufood.logic.bizlayer.http.listener.GetImageListener;

class CouponDetailImageLoadListener implements GetImageListener {
  final CouponDetailActivity activity;

  CouponDetailImageLoadListener(CouponDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onFinish(boolean result) {
    activity.thumbReady = result;
    activity.loading = result;
  }
}
