/*
 * Writes error-level entries to the Android log under one fixed tag; a null message is logged as
 * the text "null".
 */
package com.solvevio.XueTuoBang.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "XueTuoBang";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
