/*
 * Generated Butter Knife binder for OtherSearchActivity. bind looks up the toolbar, the search
 * field and the three tag RecyclerViews by id and casts each one into its field. unbind nulls
 * those fields again. The binder has no click bindings.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OtherSearchActivity$$ViewBinder<T extends OtherSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recycler_history, "field 'recycler_history'");
    target.recycler_history = finder.castView(view, R.id.recycler_history, "field 'recycler_history'");
    // The field recycler_recommend is bound to the id recycler_reommend, so renaming either side
    // means changing both this line and the layout.
    view = finder.findRequiredView(source, R.id.recycler_reommend, "field 'recycler_recommend'");
    target.recycler_recommend = finder.castView(view, R.id.recycler_reommend, "field 'recycler_recommend'");
    view = finder.findRequiredView(source, R.id.recycler_hot, "field 'recycler_hot'");
    target.recycler_hot = finder.castView(view, R.id.recycler_hot, "field 'recycler_hot'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
  }

  /**
   * After this runs, the view fields are null. Callbacks arriving later must not use them.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.recycler_history = null;
    target.recycler_recommend = null;
    target.recycler_hot = null;
    target.et_search = null;
  }
}
