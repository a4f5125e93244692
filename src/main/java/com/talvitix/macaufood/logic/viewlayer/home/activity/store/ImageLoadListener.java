/*
 * Image-fetch callback that copies the success result into both the activity's isShareReady and
 * isImageLoading flags, so a failed load clears both.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.talvitix.macaufood.logic.bizlayer.http.listener.GetImageListener;

class ImageLoadListener implements GetImageListener {
  final StoreViewPagerTabActivity activity;

  ImageLoadListener(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinish(boolean success) {
    activity.isShareReady = success;
    activity.isImageLoading = success;
  }
}
