/*
 * Reports a chosen card, with either its full number, expiry and CVN or its number and type, or
 * else reports a cancellation.
 */
package com.talvitix.macaufood.logic.viewlayer.order.payment;

public interface PaymentCallback {

    void onCardDetailsFull(String cardId, String fullCardNumber, String expiryDate, String cvnCode);

    void onCardDetails(String cardId, String cardNumberType, String cardNumber);

    void onCancel();
}
