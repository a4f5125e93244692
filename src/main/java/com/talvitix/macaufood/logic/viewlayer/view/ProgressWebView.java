package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvitix.macaufood.R;

/**
 * WebView with a thin progress bar along its top while a page loads, and an error page over the
 * content after a load fails; a tap on the error page reloads.
 */
public class ProgressWebView extends WebView {

    public final ProgressBar progressBar;

    /**
     * Built by initErrorLayout on the first failed load; null until then.
     */
    public View errorLayout;

    /**
     * Set by the page client when a load fails and cleared when the next load starts.
     */
    public boolean hasError;

    TitleListener titleListener;

    public interface TitleListener {
        void onReceiveTitle(String title);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        setWebChromeClient(new ProgressChromeClient(this));
        setWebViewClient(new ProgressWebViewClient(this, context));
    }

    public void setOnReceiveTitleListener(TitleListener listener) {
        this.titleListener = listener;
    }

    /**
     * Adds the error page over the content and shows it.
     */
    public void initErrorLayout(Context context) {
        TextView errorView = new TextView(context);
        errorView.setText(R.string.error_network);
        errorView.setGravity(Gravity.CENTER);
        errorView.setBackgroundColor(Color.WHITE);
        errorView.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 0, 0));
        errorView.setOnClickListener(new ReloadClickListener(this));
        addView(errorView);
        errorLayout = errorView;
    }

    /**
     * Hides the progress bar once the page is done.
     */
    public void finishLoading() {
        progressBar.setVisibility(View.GONE);
    }

    public void hideErrorLayout() {
        if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
        }
    }
}
