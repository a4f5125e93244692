/*
 * Handles only the failure of a text request for one page of a multi-list screen. It looks up the
 * fragment at the given index in the activity's support fragment manager and stops that fragment's
 * refresh if it is one of the two known list fragment types. It then clears the activity's item
 * selection and shows the network error text. Success does nothing.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.DragSortListViewFragment;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

public class DefaultFailureTextHttpResponseHandlerUtileForMultyList extends TextHttpResponseHandler {
   private AppCompatActivity mActivity;
   /**
    * Index into the fragment manager's list of fragments, not a list row; with the default 0 the
    * first fragment in that list is used.
    */
   private int mPosition = 0;
    public DefaultFailureTextHttpResponseHandlerUtileForMultyList(AppCompatActivity activity, int position) {
        this.mActivity = activity;
        mPosition=position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        if(mActivity!=null) {
            // get(mPosition) throws if the index is not below the list size, so the index must
            // match the fragment manager's current list.
            Fragment targetFragment = mActivity.getSupportFragmentManager().getFragments().get(mPosition);
            if(targetFragment instanceof pullToRefreshAndLoadAtBottomListFragment){
                ((pullToRefreshAndLoadAtBottomListFragment)(targetFragment)).stopRefresh();
            }else if(targetFragment instanceof DragSortListViewFragment) {
                ((DragSortListViewFragment)targetFragment).stopRefresh();
            }
            ((ItemSelectionListener) mActivity).deselect(-1);
            ToastUtil.showMessageInLong(mActivity, mActivity.getString(R.string.error_network));
        }
    }
}
