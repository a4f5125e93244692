/*
 * Wires the views of TakeOutFragment's layout into its fields. bind looks up each required id in
 * the source, casts it to the field's type and attaches the back-click listener to the back icon.
 * unbind nulls the same four fields, so the fragment holds no views once ButterKnife.unbind runs.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class TakeOutFragment$$ViewBinder<T extends TakeOutFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so a layout missing
    // any of these ids cannot bind.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'ivBack_Click'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BackClickListener(this,target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.progressWebView = finder.castView(finder.findRequiredView(source, R.id.progressWebView, "field 'progressWebView'"), R.id.progressWebView, "field 'progressWebView'");
    target.ptrFrame = finder.castView(finder.findRequiredView(source, R.id.ptr_frame_web, "field 'ptrFrame'"), R.id.ptr_frame_web, "field 'ptrFrame'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.progressWebView = null;
    target.ptrFrame = null;
  }
}
