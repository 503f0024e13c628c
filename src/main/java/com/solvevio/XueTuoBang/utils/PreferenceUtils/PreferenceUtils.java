/*
 * Stores a boolean under a key in the app's default SharedPreferences.
 */
package com.solvevio.XueTuoBang.utils.PreferenceUtils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values in the app's default SharedPreferences.
 */
public class PreferenceUtils {

    public static void putBoolean(Context context, String key, boolean value) {
        // apply() writes to disk in the background and reports no failure, unlike commit().
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
