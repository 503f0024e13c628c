/* Stand-in for Umeng share's ContextUtil (library not served): the app's package name, from the context UMShareAPI.get set. */
package com.umeng.socialize.utils;

public class ContextUtil {
    public static String getPackageName() {
        return DeviceConfig.context.getPackageName();
    }
}
