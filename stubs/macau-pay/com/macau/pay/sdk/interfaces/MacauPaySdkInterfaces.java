// Stand-in for the Macau Pay SDK (com.macau.pay.sdk), which is not served: receives the result of
// an Alipay (APayInterfaces) or Macau Pay (MPayInterfaces) payment.
package com.macau.pay.sdk.interfaces;

import com.macau.pay.sdk.base.PayResult;

public interface MacauPaySdkInterfaces {
    void APayInterfaces(PayResult result);

    void MPayInterfaces(PayResult result);
}
