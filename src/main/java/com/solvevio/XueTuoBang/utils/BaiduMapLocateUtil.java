/*
 * Requests a location from Baidu's client with address details, GPS allowed and bd09ll
 * coordinates, and reports it through a callback. Each call creates a fresh LocationClient. The
 * client is started last, only after its option and listener are set.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位: one location fix with province and city. The listener hears only successful fixes
 * (GPS or network); the client stops after the first report.
 */
public class BaiduMapLocateUtil {

    public static void locate(Context context, final OnLocateCompletedListener listener) {
        final LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        client.setLocOption(option);
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stops on every report, failed ones too, so after a failed fix the listener is
                // never called and the caller gets no error.
                client.stop();
                if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                    // Passes latitude and longitude as plain doubles and also the whole
                    // BDLocation, which carries the address details.
                    listener.onLocateCompleted(location.getLatitude(), location.getLongitude(), location);
                }
            }
        });
        client.start();
    }

    public interface OnLocateCompletedListener {
        void onLocateCompleted(double latitude, double longitude, BDLocation baiduLocation);
    }
}
