/* Stand-in for Baidu location's BDLocation (library not served): a fix (or an error code) as LocationClient reports it. */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 1, TypeCriteriaException = 2, TypeNetWorkLocation = 3;

    int locType = TypeCriteriaException;
    double latitude, longitude;
    String province, city;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }
}
