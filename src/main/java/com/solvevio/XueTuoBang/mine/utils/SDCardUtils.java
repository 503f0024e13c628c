/*
 * Returns the absolute path of the external storage root, which the update download uses as its
 * base.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.os.Environment;

public class SDCardUtils {

    /**
     * 外部存储根目录, e.g. "/storage/emulated/0".
     */
    public static String getRootDirectory() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
