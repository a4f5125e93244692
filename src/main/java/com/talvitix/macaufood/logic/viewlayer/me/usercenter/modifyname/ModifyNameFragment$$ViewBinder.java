/*
 * Wires the rename fragment's views from its inflated layout: each required view is looked up by
 * id and cast into the matching fragment field, and the back arrow and submit button get debounced
 * click listeners. unbind nulls the same six fields, so the fragment keeps no views once its view
 * is gone.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class ModifyNameFragment$$ViewBinder<T extends ModifyNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same looked-up view serves as both the field and the listener target, so the listener
    // sits on exactly the view stored in ivBack.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new BackClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.etCurrentPw = finder.castView(finder.findRequiredView(source, R.id.et_current_pw, "field 'etCurrentPw'"), R.id.et_current_pw, "field 'etCurrentPw'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'OnSubmitClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new SubmitClickListener(this, target));
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.etCurrentPw = null;
    target.btnSubmit = null;
    target.root = null;
  }
}
