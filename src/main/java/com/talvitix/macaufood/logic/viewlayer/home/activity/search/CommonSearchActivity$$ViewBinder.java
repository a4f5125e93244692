/*
 * Generated Butter Knife binder that connects CommonSearchActivity's views and click handlers to
 * its layout. bind looks up each view by resource id, casts it into the matching activity field,
 * and attaches the three click listeners. unbind clears those fields again. The activity calls
 * ButterKnife.bind in onCreate and ButterKnife.unbind in onDestroy, so the fields are only valid
 * between those two calls.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.home.view.CommonSearchLabelWrapView;

public class CommonSearchActivity$$ViewBinder<T extends CommonSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the quoted field or method when an id is
   * missing from the layout. castView assigns the view to the field's declared type, for example
   * the Toolbar or a CommonSearchLabelWrapView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.edit_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.rl_popular, "field 'mRlPopular'");
    target.mRlPopular = finder.castView(view, R.id.rl_popular, "field 'mRlPopular'");
    view = finder.findRequiredView(source, R.id.popular_wrap_view, "field 'mPopularWrapView'");
    target.mPopularWrapView = finder.castView(view, R.id.popular_wrap_view, "field 'mPopularWrapView'");
    view = finder.findRequiredView(source, R.id.rl_recommend, "field 'mRlRecommend'");
    target.mRlRecommend = finder.castView(view, R.id.rl_recommend, "field 'mRlRecommend'");
    view = finder.findRequiredView(source, R.id.recommend_wrap_view, "field 'mRecommendWrapView'");
    target.mRecommendWrapView = finder.castView(view, R.id.recommend_wrap_view, "field 'mRecommendWrapView'");
    view = finder.findRequiredView(source, R.id.history_wrap_view, "field 'mHistoryWrapView'");
    target.mHistoryWrapView = finder.castView(view, R.id.history_wrap_view, "field 'mHistoryWrapView'");
    view = finder.findRequiredView(source, R.id.rl_history, "field 'mRlHistory'");
    target.mRlHistory = finder.castView(view, R.id.rl_history, "field 'mRlHistory'");
    // For the three click targets, the view is not kept in a field. Each listener keeps this
    // binder and the target and calls the named activity method, which is why onBackClick,
    // onSearchClick and onDeleteHistoryClick must stay non-private.
    view = finder.findRequiredView(source, R.id.ll_back, "method 'onBackClick'");
    view.setOnClickListener(new OnBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onSearchClick'");
    view.setOnClickListener(new OnSearchClickListener(this, target));
    view = finder.findRequiredView(source, R.id.ll_delete_history, "method 'onDeleteHistoryClick'");
    view.setOnClickListener(new OnDeleteHistoryClickListener(this, target));
  }

  /**
   * Only the eight view fields are nulled. The click listeners stay on their views, which go away
   * with the activity's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mEtSearch = null;
    target.mRlPopular = null;
    target.mPopularWrapView = null;
    target.mRlRecommend = null;
    target.mRecommendWrapView = null;
    target.mHistoryWrapView = null;
    target.mRlHistory = null;
  }
}
