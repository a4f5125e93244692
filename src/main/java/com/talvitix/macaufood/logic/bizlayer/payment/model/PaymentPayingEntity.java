/*
 * Turns an order map into a record of the order awaiting payment plus its vendor. mapping returns
 * null unless order_id and merchant_id are positive and sn, price and merchant_name are present.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

import java.util.Map;

public class PaymentPayingEntity {
    public int id;
    public String orderNumber;
    public Double fee_MOB;
    /**
     * mapping never sets fee_CNY, so the records it builds keep 0.0.
     */
    public Double fee_CNY = 0.0d;
    public int remainingSeconds = 0;
    public PaymentVendorEntity vendor = null;

    public PaymentPayingEntity(int id, String orderNumber, Double fee_MOB) {
        this.id = id;
        this.orderNumber = orderNumber;
        this.fee_MOB = fee_MOB;
    }

    public static PaymentPayingEntity mapping(Map<String, Object> dictinary) {
        PaymentPayingEntity payingInfo = null;

        // A missing order_id or merchant_id becomes 0, which then fails the positive check, so
        // absent and zero ids are treated alike.
        int id = dictinary.get("order_id") == null ? 0 : (int) dictinary.get("order_id");
        String orderNumber = (String) dictinary.get("sn");
        Double fee_MOB = (Double) dictinary.get("price");
        int vendorId = dictinary.get("merchant_id") == null ? 0 : (int) dictinary.get("merchant_id");
        String vendorName = (String) dictinary.get("merchant_name");
        if (id > 0 && orderNumber != null && fee_MOB != null && vendorId > 0 && vendorName != null) {
            // remaining_time is cast without a null check, so the map must hold it once the
            // earlier fields pass.
            int remainingSeconds = (int) dictinary.get("remaining_time");

            PaymentVendorEntity vendor = new PaymentVendorEntity(vendorId, vendorName);

            payingInfo = new PaymentPayingEntity(id, orderNumber, fee_MOB);
            payingInfo.remainingSeconds = remainingSeconds;
            payingInfo.vendor = vendor;
        }

        return payingInfo;
    }
}
