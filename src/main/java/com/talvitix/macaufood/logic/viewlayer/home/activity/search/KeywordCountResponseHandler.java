package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * Reply to the search keyword count: the statistic needs no answer, so success and failure are
 * both ignored.
 */
class KeywordCountResponseHandler extends TextHttpResponseHandler {
    final SearchActivity activity;

    KeywordCountResponseHandler(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
    }
}
