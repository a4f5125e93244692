/*
 * Wires ValidateCodeFragment's layout to its fields and click handlers. bind finds each required
 * view in source through the finder, casts it into the matching fragment field and attaches three
 * debouncing listeners, and unbind clears those fields again. The fragment calls ButterKnife.bind
 * after inflating its view and ButterKnife.unbind after that view is destroyed, which reach these
 * two methods in that order.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class ValidateCodeFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode.ValidateCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails bind when the id is absent from the inflated layout, and the
    // description string goes into that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tv1 = finder.castView(finder.findRequiredView(source, R.id.tv_1, "field 'tv1'"), R.id.tv_1, "field 'tv1'");
    target.tv2 = finder.castView(finder.findRequiredView(source, R.id.tv_2, "field 'tv2'"), R.id.tv_2, "field 'tv2'");
    target.tv3 = finder.castView(finder.findRequiredView(source, R.id.tv_3, "field 'tv3'"), R.id.tv_3, "field 'tv3'");
    target.etAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'etAccount'"), R.id.et_account, "field 'etAccount'");
    // tv_seconds is both a stored field and the click target that requests a new code.
    view = finder.findRequiredView(source, R.id.tv_seconds, "field 'tvSeconds' and method 'GetValidCodeClick'");
    target.tvSeconds = finder.castView(view, R.id.tv_seconds, "field 'tvSeconds'");
    view.setOnClickListener(new ValidCodeClickListener(this, target));
    target.llAc = finder.castView(finder.findRequiredView(source, R.id.ll_ac, "field 'llAc'"), R.id.ll_ac, "field 'llAc'");
    target.etValidateCode = finder.castView(finder.findRequiredView(source, R.id.et_validateCode, "field 'etValidateCode'"), R.id.et_validateCode, "field 'etValidateCode'");
    target.llValidateCode = finder.castView(finder.findRequiredView(source, R.id.ll_validateCode, "field 'llValidateCode'"), R.id.ll_validateCode, "field 'llValidateCode'");
    // btn_next only gets a listener, because no fragment field holds it, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.btn_next, "method 'onNextClick'");
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.etAccount = null;
    target.tvSeconds = null;
    target.llAc = null;
    target.etValidateCode = null;
    target.llValidateCode = null;
  }
}
