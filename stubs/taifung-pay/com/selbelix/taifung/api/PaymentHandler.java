// Stand-in for the Taifung bank payment SDK (com.selbelix.taifung), which is not served: receives
// the payment result, an Intent whose int extra "code" is 1 for paid and 0 for cancelled.
package com.selbelix.taifung.api;

import android.content.Intent;

public interface PaymentHandler {
    void handlePaymentResult(Intent result);
}
