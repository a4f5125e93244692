// Stand-in for the Macau Pay SDK (com.macau.pay.sdk), which is not served. It is a billing service:
// nothing is ever paid. Whatever order it is given, the payment ends as cancelled by the user
// (status "6001"), reported on the main thread.
package com.macau.pay.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MacauPaySdkInterfaces;

public class MacauPaySdk {
    private static int environmentType;

    public static void setEnvironmentType(int type) {
        environmentType = type;
    }

    public static void macauPay(Activity activity, String order, final MacauPaySdkInterfaces callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.MPayInterfaces(new PayResult("6001"));
            }
        });
    }

    public static void aliPay(Activity activity, String order, final MacauPaySdkInterfaces callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.APayInterfaces(new PayResult("6001"));
            }
        });
    }
}
