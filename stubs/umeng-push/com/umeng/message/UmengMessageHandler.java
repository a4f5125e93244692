// Stand-in for UMeng push's UmengMessageHandler (see PushAgent in this folder): the base class builds no
// notification and does nothing with a custom message.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
    public Notification getNotification(Context context, UMessage message) {
        return null;
    }

    public void dealWithCustomMessage(Context context, UMessage message) {
    }
}
