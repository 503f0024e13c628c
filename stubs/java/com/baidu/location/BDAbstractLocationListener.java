/* Stand-in for Baidu location's BDAbstractLocationListener (library not served): receives LocationClient's reports. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
