/*
 * Click handler for the SSL error dialog that cancels the pending request through the stored
 * SslErrorHandler, so the WebView does not load that page.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.view.View;
import android.webkit.SslErrorHandler;

class CancelSslListener implements View.OnClickListener {
    final TakeOutWebViewClient client;
    final SslErrorHandler handler;

    CancelSslListener(TakeOutWebViewClient client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.cancel();
    }
}
