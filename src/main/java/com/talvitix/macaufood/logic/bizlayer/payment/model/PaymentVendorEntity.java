/*
 * Holds a vendor's numeric id and name, as built by PaymentPayingEntity.mapping.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

public class PaymentVendorEntity {
    public int id;
    public String name;

    public PaymentVendorEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
