// Stand-in for the Taifung bank payment SDK (com.selbelix.taifung), which is not served. It is a
// billing service: nothing is ever paid. Whatever it is given, the payment ends unpaid, as if the
// user cancelled on the bank's page: the handler gets "code" = 0 on the main thread.
package com.selbelix.taifung.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class TaifungSDK {
    public static void startPay(Activity activity, String txUuid, String merchantId, String privateKey,
                                String token, String payUrl, String notifyUrl, final PaymentHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.handlePaymentResult(new Intent().putExtra("code", 0));
                }
            }
        });
    }
}
