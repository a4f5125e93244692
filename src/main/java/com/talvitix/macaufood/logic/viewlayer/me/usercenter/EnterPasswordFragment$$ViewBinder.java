/*
 * Connects EnterPasswordFragment's eight view fields to views found in source through
 * ButterKnife's Finder. It routes clicks on iv_back and btn_login to OnBackClikc and OnLoginClick.
 * Each findRequiredView call fails when its id is not in the layout, so every bound id must exist
 * there. unbind nulls the same eight fields, after which the fragment must not touch them.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.talvitix.macaufood.R;

public class EnterPasswordFragment$$ViewBinder<T extends EnterPasswordFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for the two views that both fill a field and get a click listener.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClikc'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // DebouncingOnClickListener filters out rapid repeat clicks, so a double tap calls OnBackClikc
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClikc();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.etAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'etAccount'"), R.id.et_account, "field 'etAccount'");
    target.llAc = finder.castView(finder.findRequiredView(source, R.id.ll_ac, "field 'llAc'"), R.id.ll_ac, "field 'llAc'");
    target.etValidateCode = finder.castView(finder.findRequiredView(source, R.id.et_validateCode, "field 'etValidateCode'"), R.id.et_validateCode, "field 'etValidateCode'");
    target.llValidateCode = finder.castView(finder.findRequiredView(source, R.id.ll_validateCode, "field 'llValidateCode'"), R.id.ll_validateCode, "field 'llValidateCode'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'OnLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnLoginClick();
      }
    });
    target.root = finder.castView(finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  /**
   * The click listeners set in bind stay on the views; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.etAccount = null;
    target.llAc = null;
    target.etValidateCode = null;
    target.llValidateCode = null;
    target.btnLogin = null;
    target.root = null;
  }
}
