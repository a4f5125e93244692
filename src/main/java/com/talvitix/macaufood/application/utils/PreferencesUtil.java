/*
 * Thin static wrappers that read and write single values, each call fetching the preferences file
 * by name from the passed context.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in the "AndroidCommon" preferences that MainActivity also reads.
 */
public class PreferencesUtil {

    /**
     * Android caches SharedPreferences per name within the process, so fetching it on every call
     * costs a lookup, not a file read.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AndroidCommon", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        // If the key holds a value of another type, SharedPreferences throws ClassCastException
        // instead of returning defValue.
        return prefs(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read that
        // follows sees the value even before the write has finished.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }
}
