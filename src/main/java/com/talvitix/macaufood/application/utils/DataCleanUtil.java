package com.talvitix.macaufood.application.utils;

import java.io.File;
import java.math.BigDecimal;

/**
 * The image cache in the settings screen: its size and clearing it.
 */
public class DataCleanUtil {

    /** Total size of the files under dir, e.g. "0K", "512.5KB", "1.25MB". */
    public static String getCacheSize(File dir) {
        return formatSize(sizeOf(dir));
    }

    /** Deletes every file under the folder at path, keeping the folder. */
    public static void cleanCustomCache(String path) {
        deleteContents(new File(path));
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        if (kb < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}
