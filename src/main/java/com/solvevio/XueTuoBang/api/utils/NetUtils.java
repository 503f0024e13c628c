/*
 * Maps the active network to a status code: 2 when there is none or it is not connected, 1 for
 * Wi-Fi, and 0 for every other connected type, not only mobile.
 */
package com.solvevio.XueTuoBang.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @Description :网络状态工具类
 */
public class NetUtils {

    /**
     * 0 移动网络, 1 WiFi, 2 无网络
     */
    public static int getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected())
            return 2;
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 0;
    }
}
