/*
 * Text response handler for the loopj async HTTP client whose success and failure callbacks both
 * do nothing, so the status, headers and body are discarded.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

final class NoopTextResponseHandler extends TextHttpResponseHandler {
    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
