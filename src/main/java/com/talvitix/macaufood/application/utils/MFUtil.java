/*
 * Small screen and storage helpers: the status-bar height from the platform's dimension resource,
 * and a timestamped JPEG path in the shared Pictures folder.
 */
package com.talvitix.macaufood.application.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MFUtil {

    public static final int MEDIA_TYPE_IMAGE = 1;

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no such platform resource exists, so the height falls back
        // to 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** A new file in the public Pictures folder for a shared image (type 1); null for other types. */
    public static File getOutputMediaFile(int type) {
        if (type != MEDIA_TYPE_IMAGE) {
            return null;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the folder if it is absent; the returned File is only a path, and nothing is
        // written.
        dir.mkdirs();
        // Locale.US keeps the digits ASCII on any device locale; names have one-second resolution,
        // so two calls within one second give the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return new File(dir, "IMG_" + timeStamp + ".jpg");
    }
}
