// Stand-in for the Macau Pay SDK (com.macau.pay.sdk), which is not served: a payment result.
// Status "9000" is paid, "6001" cancelled by the user.
package com.macau.pay.sdk.base;

public class PayResult {
    private final String resultStatus;

    public PayResult(String resultStatus) {
        this.resultStatus = resultStatus;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "}";
    }
}
