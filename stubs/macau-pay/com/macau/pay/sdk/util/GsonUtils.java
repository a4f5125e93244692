// Stand-in for the Macau Pay SDK (com.macau.pay.sdk), which is not served: its JSON helper, on Gson.
package com.macau.pay.sdk.util;

import com.google.gson.Gson;

public class GsonUtils {
    public static String obj2Json(Object obj) {
        return new Gson().toJson(obj);
    }
}
