package com.talvitix.macaufood.logic.viewlayer.order;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.view.QrCodeDialog;

/**
 * Checks the code entered in the QR dialog and sends it with the coupon id given at
 * construction.
 */
class VerificationCodeListener implements QrCodeDialog.OnCommitListener {
  final OrderDetailActivity activity;
  final String tel;


  VerificationCodeListener(OrderDetailActivity activity,String tel) {
    this.activity = activity;
    this.tel = tel;
  }


  @Override
  public void onCommit(String content) {
    // Empty or null input only shows a hint, and nothing is verified.
    if (StringUtil.isEmptyOrNull(content)){
      ToastUtil.showMessageInShort(activity, R.string.hint_input_verification_code);
    }else {
      activity.verifyCoupon(content,tel);
    }
  }

}
