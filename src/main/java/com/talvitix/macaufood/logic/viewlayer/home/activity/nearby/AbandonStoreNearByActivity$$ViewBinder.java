/*
 * Binds the nearby-store screen's three views (toolbar, store list and pull-to-refresh frame) onto
 * the activity's fields, and clears them again. bind finds each view by id in the given source,
 * then casts it to the field's type. The string passed with each lookup names the field, so a
 * missing or mistyped view is reported under that field's name.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class AbandonStoreNearByActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.AbandonStoreNearByActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.lv_store, "field 'lvStore'");
    target.lvStore = (FooterListView) finder.castView(view, R.id.lv_store, "field 'lvStore'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrFrame'");
    target.ptrFrame = (PtrFrameLayout) finder.castView(view, R.id.ptr_frame, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the same three fields that bind set, so the activity stops holding the views.
    target.toolbar = null;
    target.lvStore = null;
    target.ptrFrame = null;
  }
}
