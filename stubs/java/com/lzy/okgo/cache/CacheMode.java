/* Stand-in for OkGo's CacheMode (library not served): the stand-in never caches. */
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
