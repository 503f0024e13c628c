/* Stand-in for OkGo's HttpHeaders (library not served): headers sent with every request (OkGo.addCommonHeaders). */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

public class HttpHeaders {
    public final LinkedHashMap<String, String> headersMap = new LinkedHashMap<>();

    public void put(String key, String value) {
        headersMap.put(key, value);
    }
}
