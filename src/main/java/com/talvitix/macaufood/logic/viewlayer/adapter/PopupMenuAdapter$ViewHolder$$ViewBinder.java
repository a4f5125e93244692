/*
 * Attaches the popup row's text view, divider line and container to PopupMenuAdapter.ViewHolder
 * fields in bind, casting all but line, which stays a plain View. unbind nulls all three fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class PopupMenuAdapter$ViewHolder$$ViewBinder<T extends PopupMenuAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtview_popupitem, "field 'txtviewPopupitem'");
    target.txtviewPopupitem = finder.castView(view, R.id.txtview_popupitem, "field 'txtviewPopupitem'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ll_pop, "field 'llPop'");
    target.llPop = finder.castView(view, R.id.ll_pop, "field 'llPop'");
  }

  @Override public void unbind(T target) {
    target.txtviewPopupitem = null;
    target.line = null;
    target.llPop = null;
  }
}
