package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives the outcome of a share-library sign-in cut off by recreation; the store page reacts to
 * none of them.
 */
class AuthResultListener implements UMAuthListener {
    final StoreViewPagerTabActivity activity;

    AuthResultListener(StoreViewPagerTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
    }
}
