/*
 * A ListView that can attach a loading-more footer. The footer starts hidden and is driven by its
 * own scroll and touch listeners. setListViewFooter must run first: it inflates the footer and
 * wires those listeners, and resetFooterDelayed does nothing while footerView is null. After
 * hiding the footer, resetFooterDelayed schedules a delayed message to a FooterHandler bound to
 * this view.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.talvitix.macaufood.R;

public class FooterListView extends ListView {

    OnScrollStateChangeListener scrollStateListener;

    public interface OnScrollStateChangeListener {
        void onScrollProgress(float progress);
    }

    View footerView;
    int footerHeight = 0;
    boolean footerHidden = false;

    private static final int HIDE_FOOTER_WHAT = 0;
    /**
     * Holds this view so that delayed HIDE_FOOTER_WHAT messages can act on it.
     */
    Handler handler = new FooterHandler(this);
    private boolean loading;
    private Context context;

    public FooterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setListViewFooter(LoadMoreListener listener) {
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_loadingmore, null);

        addFooterView(footerView);
        hideFooter();
        // The load-more callback is passed into the scroll listener, not kept on this view.
        setOnScrollListener(new FooterScrollListener(FooterListView.this, listener));
        setOnTouchListener(new FooterTouchListener(this));
    }

    public void setOnListViwScrollStateChangeListener(OnScrollStateChangeListener l) {
        scrollStateListener = l;
    }


    private void hideFooter() {
        footerView.setVisibility(View.GONE);
        // The negative top padding equals the footer's measured height. Before the first layout,
        // getHeight is 0, so the padding is 0.
        footerView.setPadding(0, -footerView.getHeight(), 0, 0);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
    }


    public void resetFooterDelayed() {
        if (footerView != null) {
            hideFooter();
            // The footer is hidden immediately, and a message with what 0 reaches the handler 1000
            // ms later.
            handler.sendEmptyMessageDelayed(HIDE_FOOTER_WHAT, 1000);
        }
    }


}
