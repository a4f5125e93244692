/*
 * Turns a payment response map into a bank prepay record. mapping reads tx_uuid, notify_url and
 * merchant_id, and returns null unless all three are present, so callers must check for null. The
 * token is optional and may stay null. The partner ID comes from the caller rather than the map,
 * and the private constructor leaves mapping as the only way to build one.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

import java.util.Map;

public class DFBankPayPrePayingEntity implements PaymentPrePayingEntity {
    public String orderUUID;
    public String partnerID;
    public String userIdentifier;
    public String notifyURL;
    public String token;

    private DFBankPayPrePayingEntity(String orderUUID, String partnerID,
                                     String userIdentifier, String notifyURL, String token) {
        this.orderUUID = orderUUID;
        this.partnerID = partnerID;
        this.userIdentifier = userIdentifier;
        this.notifyURL = notifyURL;
        this.token = token;
    }

    /**
     * Each value is cast to String, so a non-string value under any read key throws
     * ClassCastException rather than yielding null.
     */
    public static PaymentPrePayingEntity mapping(Map<String, Object> dictinary, String partnerID) {
        DFBankPayPrePayingEntity prepayInfo = null;

        String orderUUID = (String) dictinary.get("tx_uuid");
        String notifyURL = (String) dictinary.get("notify_url");
        String userIdentifier = (String) dictinary.get("merchant_id");
        if (orderUUID != null && notifyURL != null && userIdentifier != null) {
            String token = (String) dictinary.get("token");

            prepayInfo = new DFBankPayPrePayingEntity(orderUUID, partnerID,
                    userIdentifier, notifyURL, token);
        }

        return prepayInfo;
    }
}
