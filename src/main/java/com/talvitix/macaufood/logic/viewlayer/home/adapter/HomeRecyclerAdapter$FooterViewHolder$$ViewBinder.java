/*
 * Binds the load-more footer's progress bar, label and container into
 * HomeRecyclerAdapter.FooterViewHolder. unbind nulls them so the holder no longer refers to the
 * views.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class HomeRecyclerAdapter$FooterViewHolder$$ViewBinder<T extends HomeRecyclerAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with a message naming the field if its id is absent from
    // footer_loadingmore, so that layout must keep all three ids.
    view = finder.findRequiredView(source, R.id.pb_loadmore, "field 'mPbLoad'");
    target.mPbLoad = finder.castView(view, R.id.pb_loadmore, "field 'mPbLoad'");
    view = finder.findRequiredView(source, R.id.tv_loadmore, "field 'mTvLoadText'");
    target.mTvLoadText = finder.castView(view, R.id.tv_loadmore, "field 'mTvLoadText'");
    view = finder.findRequiredView(source, R.id.loadmore_loayout, "field 'mLoadLayout'");
    target.mLoadLayout = finder.castView(view, R.id.loadmore_loayout, "field 'mLoadLayout'");
  }

  @Override public void unbind(T target) {
    target.mPbLoad = null;
    target.mTvLoadText = null;
    target.mLoadLayout = null;
  }
}
