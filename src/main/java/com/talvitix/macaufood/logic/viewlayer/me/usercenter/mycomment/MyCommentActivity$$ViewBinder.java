/*
 * Looks up the comment list, its refresh layout and the empty-data label by id, stores them in the
 * activity's fields, and attaches a debounced back listener to the back arrow. The arrow is not
 * kept in a field, so unbind clears only the three stored views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCommentActivity$$ViewBinder<T extends MyCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view_my_comment, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view_my_comment, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_my_comment, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_my_comment, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view.setOnClickListener(new MyCommentBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mNoData = null;
  }
}
