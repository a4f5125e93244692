/*
 * Checks for a connected network and whether the Wi-Fi radio is on, both through system services.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

public class NetworkStatusUtil {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Wi-Fi switched on (it helps the network location). */
    public static boolean isWifiEnable(Context context) {
        // The application context is used so that the Wi-Fi service doesn't hold on to an
        // activity; the check means switched on, not connected.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm != null && wm.isWifiEnabled();
    }
}
