/*
 * Increments the payment quantity and shows it in the count text. There is no upper check here;
 * the add button's clickable state, set by the count watcher, is what stops further taps.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;

class PaymentIncreaseClickListener implements View.OnClickListener {
    final OrderPaymentActivity activity;

    PaymentIncreaseClickListener(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        final OrderPaymentActivity activity = this.activity;
        ++activity.quantity;
        this.activity.tvCount.setText(String.valueOf(this.activity.quantity));
        // The warning shows only on the tap that first goes past the discount allowance. For
        // example, discountRemaining 2 warns when quantity becomes 3. It never shows when
        // discountMaximum is 0.
        if (this.activity.isFirstOrderDiscount() && this.activity.quantity == this.activity.discountRemaining + 1 && this.activity.discountMaximum != 0) {
            ToastUtil.showMessageInShort(this.activity, R.string.out_of_first_order_discount_maxi_num);
        }
    }
}
