/*
 * Thin wrappers over Toast.makeText that show text from either a string or a string resource id.
 * Overloads without a duration default to short, while the InLong and InShort variants fix the
 * duration. Each call shows the toast at once.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示框工具类
 */
public class ToastUtil {

    public static void showMessage(Context context, int resId, int duration){
        Toast.makeText(context, resId, duration).show();
    }

    public static void showMessageInLong(Context context, String message){
        showMessage(context,message,Toast.LENGTH_LONG);
    }

    public static void showMessageInShort(Context context, String message){
        showMessage(context,message,Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int resId){
        showMessage(context,resId,Toast.LENGTH_SHORT);
    }

    public static void showMessageInLong(Context context, int resId){
        showMessage(context,resId,Toast.LENGTH_LONG);
    }

    public static void showMessageInShort(Context context, int resId){
        showMessage(context,resId,Toast.LENGTH_SHORT);
    }

    /**
     * All string overloads end here, just as the resource-id overloads end in the first
     * showMessage.
     */
    public static void showMessage(Context context, String message, int duration){
        Toast.makeText(context,message,duration).show();
    }
}
