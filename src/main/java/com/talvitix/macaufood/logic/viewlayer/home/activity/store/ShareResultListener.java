/*
 * Share callback for the Umeng social SDK that reports each stage of a share on the store activity
 * with a short toast: start, success, cancel and error.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
  final StoreViewPagerTabActivity activity;

  ShareResultListener(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel(SHARE_MEDIA media) {
    ToastUtil.showMessageInShort(activity, R.string.share_cancel);
  }

  @Override
  public void onError(SHARE_MEDIA media, Throwable throwable) {
    ToastUtil.showMessageInShort(activity, R.string.share_error);
    // The error case also logs the throwable's localized message, so the cause is visible in the
    // log as well as the toast.
    Logger.e("throwable:" + throwable.getLocalizedMessage());
  }

  @Override
  public void onResult(SHARE_MEDIA media) {
    ToastUtil.showMessageInShort(activity, R.string.share_success);
  }

  @Override
  public void onStart(SHARE_MEDIA media) {
    ToastUtil.showMessageInShort(activity, R.string.sharing);
  }
}
