/*
 * Routes the coupon-use reply to the presenter's view. Parsed CouponData goes to showUseResult and
 * an error message goes to showUseError, with the view read at call time.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class UseCouponCallback implements APIConvector.CallBack<CouponData> {
  final CouponPresenterImpl presenter;

  UseCouponCallback(CouponPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(CouponData couponData) {
    presenter.view.showUseResult(couponData);
  }

  @Override
  public void onFailure(String errMsg) {
    presenter.view.showUseError(errMsg);
  }
}
