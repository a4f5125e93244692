// Stand-in for UMeng push's UmengNotificationClickHandler (see PushAgent in this folder).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void dealWithCustomAction(Context context, UMessage message) {
    }
}
