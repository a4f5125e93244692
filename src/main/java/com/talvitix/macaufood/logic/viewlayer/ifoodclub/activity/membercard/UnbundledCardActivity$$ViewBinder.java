/*
 * Wires UnbundledCardActivity's views from its layout: each view is looked up by id, cast to its
 * field's type and stored. The back and submit views also get click listeners built with this
 * binder and the activity. unbind clears every field that bind set.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class UnbundledCardActivity$$ViewBinder<T extends UnbundledCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and this text names the field and method in
    // its message.
    view = finder.findRequiredView(source, R.id.iv_card_binding_back, "field 'iv_card_binding_back' and method 'onClick'");
    target.iv_card_binding_back = finder.castView(view, R.id.iv_card_binding_back, "field 'iv_card_binding_back'");
    view.setOnClickListener(
      new UnbundledCardPrimaryClickListener(
        this, target));
    // The title has no listener, so the lookup and cast happen in one step.
    target.tv_card_binding_title = finder.castView(finder.findRequiredView(source, R.id.tv_card_binding_title, "field 'tv_card_binding_title'"), R.id.tv_card_binding_title, "field 'tv_card_binding_title'");
    view = finder.findRequiredView(source, R.id.tv_card_binding_submit, "field 'tv_card_binding_submit' and method 'onClick'");
    target.tv_card_binding_submit = finder.castView(view, R.id.tv_card_binding_submit, "field 'tv_card_binding_submit'");
    view.setOnClickListener(
      new UnbundledCardSecondaryClickListener(
        this, target));
    target.etCardNo = finder.castView(finder.findRequiredView(source, R.id.et_card_binding_id, "field 'etCardNo'"), R.id.et_card_binding_id, "field 'etCardNo'");
    target.etCardBindingCode = finder.castView(finder.findRequiredView(source, R.id.et_card_binding_code, "field 'etCardBindingCode'"), R.id.et_card_binding_code, "field 'etCardBindingCode'");
    // All six lookups are required, so the layout must contain each id even though onCreate hides
    // two of these views.
    target.btn_card_qr_code = finder.castView(finder.findRequiredView(source, R.id.btn_card_qr_code, "field 'btn_card_qr_code'"), R.id.btn_card_qr_code, "field 'btn_card_qr_code'");
  }

  /**
   * Nulls the same six fields that bind set; the click listeners attached to the views are left in
   * place.
   */
  @Override public void unbind(T target) {
    target.iv_card_binding_back = null;
    target.tv_card_binding_title = null;
    target.tv_card_binding_submit = null;
    target.etCardNo = null;
    target.etCardBindingCode = null;
    target.btn_card_qr_code = null;
  }
}
