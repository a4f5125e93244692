/*
 * Receives the card view's choices. Adding a card hides that view and submits the order with true
 * and no card or code. An entered CVN submits with false plus the chosen card and code.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import com.talvitix.macaufood.logic.viewlayer.order.view.BocPaymentView;

class BocPaymentListener implements BocPaymentView.CardSelectListener {
  final BuffetOrderPaymentActivity activity;

  BocPaymentListener(BuffetOrderPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddCard() {
    activity.bocPaymentView.hide();
    activity.submitOrder(true,null,null);
  }

  @Override
  public void onCvnEntered(String bocCard, String verifyCode) {
    activity.submitOrder(false,bocCard,verifyCode);

  }

}
