/*
 * Connects FormAddressActivity's views to its fields by resource id and attaches click listeners.
 * bind fills the eight view fields, casting each view to its field type. It then sets listeners,
 * each built with this binder and the target, on the delete icon, back, confirm and district
 * views. unbind sets only those fields to null and leaves the listeners on the views.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class FormAddressActivity$$ViewBinder<T extends FormAddressActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_form_address_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_form_address_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.et_form_address_contact, "field 'mEtContact'");
    target.mEtContact = finder.castView(view, R.id.et_form_address_contact, "field 'mEtContact'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'mEtContactTel'");
    target.mEtContactTel = finder.castView(view, R.id.et_tel, "field 'mEtContactTel'");
    view = finder.findRequiredView(source, R.id.tv_district, "field 'mTvAreaName'");
    target.mTvAreaName = finder.castView(view, R.id.tv_district, "field 'mTvAreaName'");
    view = finder.findRequiredView(source, R.id.et_note, "field 'mEtNote'");
    target.mEtNote = finder.castView(view, R.id.et_note, "field 'mEtNote'");
    view = finder.findRequiredView(source, R.id.et_building, "field 'mEtBuilding'");
    target.mEtBuilding = finder.castView(view, R.id.et_building, "field 'mEtBuilding'");
    view = finder.findRequiredView(source, R.id.et_floors, "field 'mEtFloors'");
    target.mEtFloors = finder.castView(view, R.id.et_floors, "field 'mEtFloors'");
    // The delete icon is both a field and a click target, so its lookup text names both, and the
    // same view gets the listener.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onDeleteClick'");
    target.mIvDelete = finder.castView(view, R.id.iv_delete, "field 'mIvDelete'");
    view.setOnClickListener(new DeleteClickListener(this, target));
    // Back, confirm and district views are click targets only; no field holds them, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmClick'");
    view.setOnClickListener(new ConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rl_district_select, "method 'onDistrictSelectClick'");
    view.setOnClickListener(new DistrictSelectClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.mTvTitle = null;
    target.mEtContact = null;
    target.mEtContactTel = null;
    target.mTvAreaName = null;
    target.mEtNote = null;
    target.mEtBuilding = null;
    target.mEtFloors = null;
    target.mIvDelete = null;
  }
}
