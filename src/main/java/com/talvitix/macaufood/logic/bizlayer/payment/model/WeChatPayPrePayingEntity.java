/*
 * Declares a WeChat Pay prepay record with no fields, usable as a PaymentPrePayingEntity.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

public class WeChatPayPrePayingEntity implements PaymentPrePayingEntity {
}
