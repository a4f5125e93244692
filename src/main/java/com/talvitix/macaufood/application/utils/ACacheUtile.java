package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A small string cache kept across starts, each entry with an optional lifetime in seconds
 * (e.g. the user_key secret for 10800 s). An expired entry reads as null and is removed.
 */
public class ACacheUtile {

    private final SharedPreferences prefs;

    private ACacheUtile(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ACacheUtile", Context.MODE_PRIVATE);
    }

    public static ACacheUtile get(Context context) {
        return new ACacheUtile(context);
    }

    /** Kept until replaced. */
    public void put(String key, String value) {
        prefs.edit().putString(key, value).remove(key + ".expires").apply();
    }

    public void put(String key, String value, int saveSeconds) {
        prefs.edit().putString(key, value)
                .putLong(key + ".expires", System.currentTimeMillis() + saveSeconds * 1000L).apply();
    }

    public String getAsString(String key) {
        long expires = prefs.getLong(key + ".expires", 0);
        if (expires != 0 && System.currentTimeMillis() > expires) {
            prefs.edit().remove(key).remove(key + ".expires").apply();
            return null;
        }
        return prefs.getString(key, null);
    }
}
