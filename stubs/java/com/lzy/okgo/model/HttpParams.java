/* Stand-in for OkGo's HttpParams (library not served): common parameters; the app adds none, so it holds nothing. */
package com.lzy.okgo.model;

public class HttpParams {
}
