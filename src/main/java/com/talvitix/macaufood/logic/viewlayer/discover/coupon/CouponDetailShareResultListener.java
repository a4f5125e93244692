/*
 * Umeng share callback that reports each stage of a share as a short toast on the coupon detail
 * activity: a "sharing" message in onStart, then a success, failure or cancelled message. The
 * platform argument and the error throwable are not shown to the user.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import com.talvitix.macaufood.application.utils.ToastUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class CouponDetailShareResultListener implements UMShareListener {
  final CouponDetailActivity activity;

  CouponDetailShareResultListener(CouponDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onResult(SHARE_MEDIA platform) {
    ToastUtil.showMessageInShort(activity, "分享成功");
  }

  @Override public void onError(SHARE_MEDIA platform, Throwable t) {
    ToastUtil.showMessageInShort(activity, "分享失败");
  }

  @Override public void onCancel(SHARE_MEDIA platform) {
    ToastUtil.showMessageInShort(activity, "分享取消");
  }

  @Override public void onStart(SHARE_MEDIA share_media) {
    ToastUtil.showMessageInShort(activity, "正在分享...");
  }
}
