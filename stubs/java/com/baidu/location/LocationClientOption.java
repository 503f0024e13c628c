/* Stand-in for Baidu location's LocationClientOption (library not served): the options LocationClient honours. */
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress, openGps = true;

    /** Whether province and city are looked up (Geocoder). */
    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    /** Whether the GPS provider's fix may be used. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** The stand-in reports the platform's WGS84 coordinates whatever type is asked for. */
    public void setCoorType(String coorType) {
    }
}
