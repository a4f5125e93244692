// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served. No share app is
// installed here and no sign-in is ever left pending; a sign-in picked up after the activity was
// recreated is reported as cancelled by the user.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ContextUtil;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        ContextUtil.setContext(context);
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }

    public void fetchAuthResultWithBundle(Activity activity, Bundle bundle, UMAuthListener listener) {
        if (bundle != null && listener != null) {
            listener.onCancel(null, 0);
        }
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }
}
