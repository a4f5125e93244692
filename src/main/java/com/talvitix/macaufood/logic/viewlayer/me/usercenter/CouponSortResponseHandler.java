/*
 * Handles the success callback by writing into the activity given at construction: the current
 * page's sort mode is set, paging is turned back on, the tab strip is shown and a short toast
 * appears. Other callbacks are left to the superclass.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;
import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;

import org.apache.http.Header;

/**
 * Restores the pager and the list once the new sort order has been saved.
 */
class CouponSortResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {

    final MyCouponOrFavourActivity activity;

    CouponSortResponseHandler(MyCouponOrFavourActivity a, Context c) {
        super(c);
        activity = a;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        // setSortEnabled receives canSort as it stood before the next step sets it to true. The
        // cast requires the current page to be a DragSortListViewFragment.
        if (activity.currentFragment != null) {
            ((DragSortListViewFragment) activity.currentFragment).setSortEnabled(activity.canSort);
        }
        activity.canSort = true;
        activity.viewpager.setNoScroll(false);
        activity.viewpagertab.setVisibility(View.VISIBLE);
        ToastUtil.showMessageInShort(activity.context, activity.context.getString(R.string.sort_finish));
        activity.deselect(-1);
    }
}
