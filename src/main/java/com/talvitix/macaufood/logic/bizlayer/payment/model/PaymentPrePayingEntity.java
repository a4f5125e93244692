/*
 * Empty marker type that lets each provider's prepay record be returned under one type.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

public interface PaymentPrePayingEntity {
}
