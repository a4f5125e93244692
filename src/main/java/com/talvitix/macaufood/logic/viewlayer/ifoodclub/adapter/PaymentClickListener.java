/*
 * Handles a tap on one payment row. It records the row as the adapter's selection, reports the
 * choice to the adapter's OnPaymentSelectListener with a type chosen by id, and then rebinds all
 * rows so the check mark moves.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;

class PaymentClickListener implements View.OnClickListener {
    final PaymentAdapter adapter;
    final int position;
    final ExchangeBean.PaymentEntity paymentEntity;
    final String paymentId;
    final String paymentValue;

    /**
     * Position, id and value are captured at bind time, and the adapter sets a fresh listener on
     * each bind, so these values match the row as last bound.
     */
    PaymentClickListener(PaymentAdapter adapter, int adapterPosition, String id, String value, ExchangeBean.PaymentEntity paymentEntity) {
        this.adapter = adapter;
        this.position = adapterPosition;
        this.paymentId = id;
        this.paymentValue = value;
        this.paymentEntity = paymentEntity;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        // adapter.listener is used without a null check, so setOnPaymentSelectListener must have
        // been called before any row is clicked.
        if ("Master".equals(paymentId) || "TaifungPay".equals(paymentId) || "XIB".equals(paymentId) || "UnionPay".equals(paymentId) || "Visa".equals(paymentId) || "AliPay".equals(paymentId) || "MacauPay".equals(paymentId)) {
            adapter.listener.onPaymentClicked(position, paymentValue, 1);
        } else if ("BOCMaster".equals(paymentId) || "BOCVisa".equals(paymentId)) {
            adapter.listener.onCardsSelected(paymentEntity.getCards());
            adapter.listener.onPaymentClicked(position, paymentValue, 2);
        } else {
            // After setPayments' filter only Point reaches this branch; it reports
            // Payment.INTEGRAL.value in place of toPaymentValue's empty string.
            adapter.listener.onPaymentClicked(position, Payment.INTEGRAL.value, 0);
        }
        adapter.notifyDataSetChanged();
    }
}
