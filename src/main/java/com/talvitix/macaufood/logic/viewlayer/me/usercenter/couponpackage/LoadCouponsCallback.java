/*
 * Routes the coupon-list reply to the presenter's view. Parsed CouponData goes to showCoupons and
 * an error message goes to showLoadError, with the view read at call time.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class LoadCouponsCallback implements APIConvector.CallBack<CouponData> {
  final CouponPresenterImpl presenter;

  LoadCouponsCallback(CouponPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(CouponData couponData) {
    presenter.view.showCoupons(couponData);
  }

  @Override
  public void onFailure(String errMsg) {
    presenter.view.showLoadError(errMsg);
  }
}
