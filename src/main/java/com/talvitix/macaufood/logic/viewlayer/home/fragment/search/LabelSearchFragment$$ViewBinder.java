/*
 * Binds and unbinds the label search fragment's one RecyclerView field. bind finds
 * keyword_search_recycler_view and fails, naming the quoted field, if the view is missing or has
 * another type. unbind sets the field back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class LabelSearchFragment$$ViewBinder<T extends LabelSearchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.keyword_search_recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.keyword_search_recycler_view, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
  }
}
