package com.talvitix.macaufood.logic.viewlayer.ad;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.GetAdAsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import org.apache.http.Header;

class AdRequestHandler extends GetAdAsyncHttpResponseHandler{
    final SplashActivity splashActivity;
    AdRequestHandler(SplashActivity splashActivity, Context context) {
        super(context);
        this.splashActivity = splashActivity;
    }

    /**
     * On request failure, shows the bundled ad image. It also starts the 8 second timer unless
     * one is already running.
     */
    @Override
    public void onFailure(
            int statusCode, Header[] headers,byte[] responseBody, Throwable error){
        Picasso.with(splashActivity.context).load(R.mipmap.ad).into(splashActivity.imgviewAdvertisement);
        splashActivity.startCountDown();
    }
}
