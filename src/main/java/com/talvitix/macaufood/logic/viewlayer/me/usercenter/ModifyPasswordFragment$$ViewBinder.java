/*
 * Wires ModifyPasswordFragment's annotated fields to views found in the given source. It attaches
 * the back and submit click handlers, and unbind clears every bound field.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class ModifyPasswordFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.me.usercenter.ModifyPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, final Object source) {
    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message.
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClikc'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener drops a second tap that comes in the same frame, so a double tap
    // pops the back stack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.OnBackClikc();
      }
    });
    // castView throws if the found view is not assignable to the field's declared type.
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView((View) finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.etCurrentPw = finder.castView((View) finder.findRequiredView(source, R.id.et_current_pw, "field 'etCurrentPw'"), R.id.et_current_pw, "field 'etCurrentPw'");
    target.etNewPw = finder.castView((View) finder.findRequiredView(source, R.id.et_new_pw, "field 'etNewPw'"), R.id.et_new_pw, "field 'etNewPw'");
    target.etComfirmPw = finder.castView((View) finder.findRequiredView(source, R.id.et_comfirm_pw, "field 'etComfirmPw'"), R.id.et_comfirm_pw, "field 'etComfirmPw'");
    view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnSubmitClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The submit button gets the same debouncing, which keeps a quick double tap from sending two
    // password-change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(final View p0) {
        target.OnSubmitClick();
      }
    });
    target.root = finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  @Override
  public void unbind(final T target) {
    // Setting every field to null lets the views be collected after the fragment's view is
    // destroyed. After this, touching them throws NullPointerException.
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.etCurrentPw = null;
    target.etNewPw = null;
    target.etComfirmPw = null;
    target.btnSubmit = null;
    target.root = null;
  }
}
