/*
 * The footer is inflated and added once by setListViewFooter and starts hidden.
 * DragSortFooterScrollListener shows it when a scroll stops on the last row, and then sets
 * footerHidden so no second load starts. resetFooterDelayed hides it again, and about a second
 * later DragSortFooterHandler clears footerHidden to allow the next load.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.mobeta.android.dslv.DragSortListView;
import com.talvitix.macaufood.R;

/**
 * Drag-sort list with the load-more footer of FooterListView, for the drag-sort list fragment.
 * Touches stay with the drag controller, so there is no scroll-progress listener here.
 */
public class FooterDragSortListView extends DragSortListView {

    View footerView;
    int footerHeight = 0;
    /**
     * True from a load request until the delayed reset. While it is true, reaching the end does
     * not load again.
     */
    boolean footerHidden = false;

    private static final int HIDE_FOOTER_WHAT = 0;
    Handler handler = new DragSortFooterHandler(this);
    private Context context;

    public FooterDragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setListViewFooter(LoadMoreListener listener) {
        footerView = LayoutInflater.from(context).inflate(R.layout.footer_loadingmore, null);

        addFooterView(footerView);
        hideFooter();
        setOnScrollListener(new DragSortFooterScrollListener(this, listener));
    }

    private void hideFooter() {
        footerView.setVisibility(View.GONE);
        footerView.setPadding(0, -footerView.getHeight(), 0, 0);
    }

    public void resetFooterDelayed() {
        if (footerView != null) {
            hideFooter();
            handler.sendEmptyMessageDelayed(HIDE_FOOTER_WHAT, 1000);
        }
    }
}
