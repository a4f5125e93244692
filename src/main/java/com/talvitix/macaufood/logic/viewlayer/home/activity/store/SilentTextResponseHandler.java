/*
 * Text response handler for the loopj async HTTP client that ignores both outcomes; success and
 * failure callbacks are empty, so the response status and body go unused.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

final class SilentTextResponseHandler extends TextHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

    }
}
