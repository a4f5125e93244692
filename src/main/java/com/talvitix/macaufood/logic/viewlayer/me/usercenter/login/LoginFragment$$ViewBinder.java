/*
 * Binds LoginFragment's annotated view fields to views in the inflated login layout and attaches
 * one click listener for each @OnClick method, then clears those fields again in unbind.
 * ButterKnife.bind in onCreateView calls bind and ButterKnife.unbind in onDestroyView calls
 * unbind, so the fields are non-null only between those two calls. Each listener keeps the target
 * fragment and calls exactly one of its click methods.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class LoginFragment$$ViewBinder<T extends LoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the description names the
    // field and method so the error says what was expected.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The listener goes on the same view object that was just cast into the field, so the field
    // and the clickable view are always the same widget.
    view.setOnClickListener(new BackClickListener(this, target));
    target.ivLoginLogo = finder.castView(finder.findRequiredView(source, R.id.iv_login_logo, "field 'ivLoginLogo'"), R.id.iv_login_logo, "field 'ivLoginLogo'");
    target.etAccount = finder.castView(finder.findRequiredView(source, R.id.et_account, "field 'etAccount'"), R.id.et_account, "field 'etAccount'");
    target.etPassword = finder.castView(finder.findRequiredView(source, R.id.et_password, "field 'etPassword'"), R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new LoginClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_sign_up, "field 'tvSignUp' and method 'OnSignUpClick'");
    target.tvSignUp = finder.castView(view, R.id.tv_sign_up, "field 'tvSignUp'");
    view.setOnClickListener(new SignUpClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_forgot_password, "field 'tvForgotPassword' and method 'OnGetPWClick'");
    target.tvForgotPassword = finder.castView(view, R.id.tv_forgot_password, "field 'tvForgotPassword'");
    view.setOnClickListener(new ForgotPasswordClickListener(this, target));
    // Views without a click method are found and cast in one statement, since no listener needs
    // the intermediate view.
    target.llAc = finder.castView(finder.findRequiredView(source, R.id.ll_ac, "field 'llAc'"), R.id.ll_ac, "field 'llAc'");
    target.llPw = finder.castView(finder.findRequiredView(source, R.id.ll_pw, "field 'llPw'"), R.id.ll_pw, "field 'llPw'");
    view = finder.findRequiredView(source, R.id.root, "field 'root' and method 'OnRootClick'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
    view.setOnClickListener(new RootClickListener(this, target));
    view = finder.findRequiredView(source, R.id.iv_password_eye, "field 'mPwdEye' and method 'onPasswordShow'");
    target.mPwdEye = finder.castView(view, R.id.iv_password_eye, "field 'mPwdEye'");
    view.setOnClickListener(new PasswordToggleClickListener(this, target));
  }

  /**
   * Only the fields are nulled here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivLoginLogo = null;
    target.etAccount = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvSignUp = null;
    target.tvForgotPassword = null;
    target.llAc = null;
    target.llPw = null;
    target.root = null;
    target.mPwdEye = null;
  }
}
