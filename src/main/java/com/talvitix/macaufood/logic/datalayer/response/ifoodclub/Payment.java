/*
 * Lists the supported payment methods, each carrying its lowercase code in value, e.g. BANKOFCHINA
 * maps to "boc".
 */
package com.talvitix.macaufood.logic.datalayer.response.ifoodclub;

/**
 * 支付方式
 */
public enum Payment {
    TAIFUNG("taifung"),
    ALIPAY("alipay"),
    MACAUPAY("macaupay"),
    PAYDOLLAR("paydollar"),
    INTEGRAL("integral"),
    XIB("xib"),
    BANKOFCHINA("boc"),
    ;
    public String value;
    Payment(String payment) {
        value = payment;
    }
}
