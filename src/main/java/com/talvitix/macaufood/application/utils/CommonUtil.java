package com.talvitix.macaufood.application.utils;

import android.content.Context;

import com.talvitix.macaufood.core.LanguageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CommonUtil {

    /** The text of an asset file (UTF-8); null when it can't be read. */
    public static String getFromAssets(String fileName, Context context) {
        try {
            InputStream in = context.getAssets().open(fileName);
            try {
                return new String(toByteArray(in), "UTF-8");
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A string resource, read through the application context MainApp hands LanguageManager. */
    public static String getString(int resId) {
        return LanguageManager.getInstance().getContext().getString(resId);
    }
}
