/*
 * Reads the store channel name from the app's own manifest meta-data through the package manager.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class AppMetaDataChannelUtil {

    /** The store channel in the manifest meta-data UMENG_CHANNEL (e.g. "huawei"); null when none. */
    public static String getAppMetaDataChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all, so it is checked
            // before the lookup; a missing key also yields null.
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
