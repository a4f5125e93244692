// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served: the screen WeChat
// returns to. No WeChat is here, so there is no result to hand on and it closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
