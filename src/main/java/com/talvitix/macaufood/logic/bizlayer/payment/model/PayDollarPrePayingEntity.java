/*
 * Turns a payment response map into a PayDollar prepay record holding twelve form values, from the
 * order reference to the secure hash. mapping reads each value under its camel-case key and builds
 * the record only when every one is present. Otherwise it returns null, so callers must check. The
 * private constructor leaves mapping as the sole way to create one, and the public fields are then
 * read directly.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.model;

import java.util.Map;

public class PayDollarPrePayingEntity implements PaymentPrePayingEntity {
    public String orderRef;
    public String currCode;
    public String amount;
    public String cancelUrl;
    public String lang;
    public String failUrl;
    public String successUrl;
    public String merchantId;
    public String payType;
    public String payMethod;
    public String mpsMode;
    public String secureHash;

    private PayDollarPrePayingEntity(String orderRef, String currCode, String amount,
                                    String cancelUrl, String lang, String failUrl, String successUrl, String merchantId,
                                    String payType, String payMethod, String mpsMode, String secureHash) {
        this.orderRef = orderRef;
        this.currCode = currCode;
        this.amount = amount;
        this.cancelUrl = cancelUrl;
        this.lang = lang;
        this.failUrl = failUrl;
        this.successUrl = successUrl;
        this.merchantId = merchantId;
        this.payType = payType;
        this.payMethod = payMethod;
        this.mpsMode = mpsMode;
        this.secureHash = secureHash;
    }

    /**
     * Unlike the bank variant, no value is optional and nothing comes from the caller, so a single
     * missing key such as secureHash yields null.
     */
    public static PayDollarPrePayingEntity mapping(Map<String, Object> dictinary) {
        PayDollarPrePayingEntity prepayInfo = null;

        String orderRef = (String) dictinary.get("orderRef");
        String currCode = (String) dictinary.get("currCode");
        String amount = (String) dictinary.get("amount");
        String cancelUrl = (String) dictinary.get("cancelUrl");
        String lang = (String) dictinary.get("lang");
        String failUrl = (String) dictinary.get("failUrl");
        String successUrl = (String) dictinary.get("successUrl");
        String merchantId = (String) dictinary.get("merchantId");
        String payType = (String) dictinary.get("payType");
        String payMethod = (String) dictinary.get("payMethod");
        String mpsMode = (String) dictinary.get("mpsMode");
        String secureHash = (String) dictinary.get("secureHash");
        // Values are only null-checked, so an empty string passes. A value of another type fails
        // earlier, at its String cast, with ClassCastException.
        if (orderRef != null && currCode != null && amount != null
                && cancelUrl != null && lang != null && failUrl != null
                && successUrl != null && merchantId != null && payType != null
                && payMethod != null && mpsMode != null && secureHash != null) {
            prepayInfo = new PayDollarPrePayingEntity(orderRef, currCode, amount,
                    cancelUrl, lang, failUrl, successUrl, merchantId,
                    payType, payMethod, mpsMode, secureHash);
        }

        return prepayInfo;
    }
}
