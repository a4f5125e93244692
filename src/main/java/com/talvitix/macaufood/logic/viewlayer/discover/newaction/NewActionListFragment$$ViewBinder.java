/*
 * Binds the fragment's list, pull-to-refresh frame and back button, and attaches a
 * BackClickListener to the back button so that a click reaches OnBackClikc. unbind nulls all three
 * fields, which is why stopLoading null-checks the views.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class NewActionListFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.discover.newaction.NewActionListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required view fails with its quoted description if missing, so the layout must contain
    // all three ids.
    view = finder.findRequiredView(source, R.id.list_new_action, "field 'listNewAction'");
    target.listNewAction = finder.castView(view, R.id.list_new_action, "field 'listNewAction'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
    view = finder.findRequiredView(source, R.id.ivB_back, "field 'ivBBack' and method 'OnBackClikc'");
    target.ivBBack = finder.castView(view, R.id.ivB_back, "field 'ivBBack'");
    view.setOnClickListener(new BackClickListener(this,target));
  }

  @Override public void unbind(T target) {
    target.listNewAction = null;
    target.ptrFrame = null;
    target.ivBBack = null;
  }
}
