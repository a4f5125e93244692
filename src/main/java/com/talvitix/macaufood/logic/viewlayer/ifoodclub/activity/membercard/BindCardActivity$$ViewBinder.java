/*
 * Looks up each view of the card-binding screen by resource id, casts it into the matching field
 * of the activity, and attaches click listeners to the back image, the submit text and the scan
 * button, all of which end in the same onClick. ButterKnife.bind in onCreate reaches this binder,
 * so it runs only after setContentView has inflated the layout.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class BindCardActivity$$ViewBinder<T extends BindCardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text argument only describes the field in the error raised when the id is missing from
    // the layout, so a renamed id fails at bind time.
    view = finder.findRequiredView(source, R.id.iv_card_binding_back, "field 'iv_card_binding_back' and method 'onClick'");
    target.iv_card_binding_back = finder.castView(view, R.id.iv_card_binding_back, "field 'iv_card_binding_back'");
    view.setOnClickListener(
      new BackClickListener(
        this, target));
    target.tv_card_binding_title = finder.castView(finder.findRequiredView(source, R.id.tv_card_binding_title, "field 'tv_card_binding_title'"), R.id.tv_card_binding_title, "field 'tv_card_binding_title'");
    view = finder.findRequiredView(source, R.id.tv_card_binding_submit, "field 'tv_card_binding_submit' and method 'onClick'");
    target.tv_card_binding_submit = finder.castView(view, R.id.tv_card_binding_submit, "field 'tv_card_binding_submit'");
    view.setOnClickListener(
      new SubmitClickListener(
        this, target));
    target.etCardBindingId = finder.castView(finder.findRequiredView(source, R.id.et_card_binding_id, "field 'etCardBindingId'"), R.id.et_card_binding_id, "field 'etCardBindingId'");
    target.etCardBindingCode = finder.castView(finder.findRequiredView(source, R.id.et_card_binding_code, "field 'etCardBindingCode'"), R.id.et_card_binding_code, "field 'etCardBindingCode'");
    view = finder.findRequiredView(source, R.id.btn_card_qr_code, "field 'btn_card_qr_code' and method 'onClick'");
    target.btn_card_qr_code = finder.castView(view, R.id.btn_card_qr_code, "field 'btn_card_qr_code'");
    view.setOnClickListener(
      new QrCodeClickListener(
        this, target));
  }

  /**
   * Only the fields are cleared; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.iv_card_binding_back = null;
    target.tv_card_binding_title = null;
    target.tv_card_binding_submit = null;
    target.etCardBindingId = null;
    target.etCardBindingCode = null;
    target.btn_card_qr_code = null;
  }
}
