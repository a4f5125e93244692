/*
 * Binds the activity's fl_list frame into flList, which initList then fills with the list
 * fragment. findRequiredView fails with the quoted field description when the layout lacks that
 * id, and unbind clears the field.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class NewActionListActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.discover.newaction.NewActionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fl_list, "field 'flList'");
    target.flList = finder.castView(view, R.id.fl_list, "field 'flList'");
  }

  @Override public void unbind(T target) {
    target.flList = null;
  }
}
