/*
 * Receives the parsed version-check response for AppVersionChecker and forwards a non-null body
 * with code 200 into the checker's result handling, together with the context and listener
 * captured when the request was sent.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.orhanobut.logger.Logger;

class ApiUpdateCallback implements APIConvector.CallBack<AppVersionEntity> {
    final AppVersionChecker manager;
    final Context context;
    final UpdateListener listener;

    ApiUpdateCallback(AppVersionChecker manager, Context context, UpdateListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onSuccess(AppVersionEntity body) {

        // Only this branch reaches the listener; a null body, any other code and the failure path
        // below just write a log line.
        if(body!= null && body.getCode() == 200){
            AppVersionChecker.handleVersionResult(manager, context, body, listener);
        }
        else if(body == null){
            Logger.e("requestUpdate:entity=null");
        }
        else{
            Logger.e("requestUpdate:code="+body.getCode()+",message="+body.getMessage());
        }

    }

    @Override
    public void onFailure(String s) {
        Logger.e("requestUpdate:onFailure:errorMessage="+s);
    }
}
