/*
 * Wires PayDollarWebViewActivity's view fields: bind looks up each id through the Finder and
 * stores the view in its field, and unbind sets all four fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.payment;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class PayDollarWebViewActivity$$ViewBinder<T extends PayDollarWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports an error naming the field if the id is absent, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.web_view, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web_view, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.relative_layout, "field 'mParentView'");
    target.mParentView = finder.castView(view, R.id.relative_layout, "field 'mParentView'");
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'mBackView'");
    // mBackView is a plain View, so no cast is needed.
    target.mBackView = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.mParentView = null;
    target.mBackView = null;
    target.mTitle = null;
  }
}
