/*
 * Runs the code-request countdown by reading and writing the fragment's secondsLeft,
 * canRequestCode, tvSeconds and handler directly.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import com.talvitix.macaufood.R;

// 每秒更新一次倒计时，结束后允许重新获取验证码
class CountdownRunnable implements Runnable {
  final ValidateCodeFragment fragment;

  CountdownRunnable(ValidateCodeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // The count drops before it is checked, so a start value of 180 first shows 179, and the label
    // turns green on the 180th run.
    fragment.secondsLeft--;
    if (fragment.secondsLeft > 0) {
      if (fragment.isAdded()){
        fragment.tvSeconds.setText(fragment.getString(R.string.validateCode) + fragment.secondsLeft);
        fragment.handler.postDelayed(this, 1000);
      }
    } else {
      fragment.canRequestCode = true;
      fragment.tvSeconds.setText(fragment.getString(R.string.validateCode));
      fragment.tvSeconds.setBackgroundColor(fragment.getResources().getColor(R.color.common_green));
    }
  }
}
