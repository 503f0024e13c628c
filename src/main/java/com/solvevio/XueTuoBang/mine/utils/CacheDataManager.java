/*
 * Measures and empties the app's internal cache folder and, when external storage is mounted, its
 * external cache folder. Sizes are summed recursively over files and then turned into text by
 * getFormatSize. Clearing deletes everything inside both folders but keeps the folders themselves.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存管理: the app's internal and external cache folders.
 */
public class CacheDataManager {

    /**
     * e.g. "0.0Byte", "12.50KB", "3.27MB".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // The external cache is only counted when storage is mounted; a null external folder adds
        // 0.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Empties dir but keeps the folder itself.
     */
    private static void deleteDir(File dir) {
        // A null dir, or a plain file for which listFiles returns null, ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are emptied first because File.delete fails on a directory that still has
            // contents.
            deleteDir(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, so its length is the size; an empty folder adds
        // 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"KB", "MB", "GB", "TB"};
        // Below 1024 bytes the raw double is printed, e.g. 512 gives "512.0Byte". This check also
        // guarantees at least one division below, so unit is never -1.
        if (size / 1024 < 1) {
            return size + "Byte";
        }
        int unit = -1;
        // Stops at TB: a larger size stays in TB with a value over 1024.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Example: 3430000 bytes divide to about 3349.6 KB and then 3.271 MB, which rounds half-up
        // to "3.27MB".
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
