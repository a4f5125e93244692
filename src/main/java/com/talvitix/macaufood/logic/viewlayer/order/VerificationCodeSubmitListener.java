/*
 * Receives the verification code typed into the QR code dialog. It asks the order detail activity
 * to apply the coupon for the order id captured at construction.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.view.QrCodeDialog;

class VerificationCodeSubmitListener implements QrCodeDialog.OnCommitListener {
    final OrderDetailActivityNew activity;
    final String orderId;

    VerificationCodeSubmitListener(final OrderDetailActivityNew activity, final String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    @Override
    public void onCommit(final String s) {
        // Null or empty input only shows a hint toast, and no coupon request is made.
        if (StringUtil.isEmptyOrNull(s)) {
            ToastUtil.showMessageInShort(this.activity, R.string.hint_input_verification_code);
        }
        else {
            this.activity.requestCouponUse(s, this.orderId);
        }
    }
}
