/*
 * Click handler that reloads the ProgressWebView given to its constructor each time it is tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final ProgressWebView webView;

    ReloadClickListener(ProgressWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.reload();//点击后重新加载
    }
}
