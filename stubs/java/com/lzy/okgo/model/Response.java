/* Stand-in for OkGo's Response (library not served): what onSuccess/onError are handed; the app reads nothing from it. */
package com.lzy.okgo.model;

public class Response<T> {
}
