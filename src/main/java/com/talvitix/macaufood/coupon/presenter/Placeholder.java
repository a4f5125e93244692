/*
 * Declares no fields or methods and holds no behaviour of its own.
 */
package com.talvitix.macaufood.coupon.presenter;

public class Placeholder {
}
