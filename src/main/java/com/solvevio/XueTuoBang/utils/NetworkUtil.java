/*
 * Reports the kind of the device's active network connection as one of three int constants: none,
 * mobile data, or anything else.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
    public static final int NO_NETWORK = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    /**
     * 当前网络: 0 none, 1 Wi-Fi (or any other non-mobile network), 2 mobile data.
     */
    public static int checkedNetWorkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled like having no active network, so the method
        // returns NO_NETWORK rather than throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NO_NETWORK;
        }
        // Any connected type other than TYPE_MOBILE, for example Ethernet, is reported as WIFI.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : WIFI;
    }
}
