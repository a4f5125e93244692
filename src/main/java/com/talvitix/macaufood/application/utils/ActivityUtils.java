/*
 * Static helpers for Android screen work. One wraps an object as a JSON request parameter, one
 * adds a fragment to a container with back-stack support, and one opens the toolbar web view
 * screen with a title and URL. The methods share no state.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.HashMap;
import java.util.Map;

public class ActivityUtils {

    /**
     * Serializes the argument through JsonUtil into a new single-entry map whose only key is
     * "json", so an object becomes {json=<its JSON text>}.
     */
    public static Map<String,String> RequestUtil(Object parma){
        String json= JsonUtil.toJson(parma);
        Map<String,String> map=new HashMap<String,String>();
        map.put("json",json);
        Log.e("HHHHH",map.toString());
        return map;
    }
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Both arguments are checked for null before any transaction is begun.
        $Gson$Preconditions.checkNotNull(fragmentManager);
        $Gson$Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // Recording the transaction under a null name lets the back button remove the fragment
        // again.
        transaction.addToBackStack(null);
        transaction.commit();
    }


    public static void skip2WebViewActivity(Context context,String title,String url){
        Intent i = new Intent();
        i.setClass(context, ToolBarWebViewActivity.class);
        i.setFlags(4194304);
        i.putExtra("title",title);
        // When StringUtil.isEmpty reports the URL as empty, the literal "default" is sent instead.
        i.putExtra("url",StringUtil.isEmpty(url)?"default":url);
        context.startActivity(i);
    }
}
