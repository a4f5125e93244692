// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served: the application
// context the SDK was given (UMShareAPI.get), or else the running application.
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {
    private static Context context;

    public static void setContext(Context c) {
        if (c != null) {
            context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
        }
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return context;
    }
}
