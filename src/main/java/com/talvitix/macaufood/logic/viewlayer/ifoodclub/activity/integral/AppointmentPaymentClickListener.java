/*
 * Moves from date picking to payment: it closes any open dialog, passes the coupon id and chosen
 * date to BuffetOrderPaymentActivity, then finishes so back from payment does not return here.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.order.BuffetOrderPaymentActivity;

class AppointmentPaymentClickListener implements View.OnClickListener {
  final AppointmentDateActivity activity;

  AppointmentPaymentClickListener(AppointmentDateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if(activity.dialog != null) activity.dialog.dismiss();
    // A missing coupon_id extra yields null, which is still passed on as the payment screen's id.
    String id = activity.getIntent().getStringExtra("coupon_id");
    Intent intent = new Intent(activity, BuffetOrderPaymentActivity.class);
    intent.putExtra("id", id);
    intent.putExtra("booking_date", activity.selectedDate);
    activity.startActivity(intent);
    activity.finish();
  }
}
