/* Stand-in for OkGo's Callback (library not served): what Request.execute reports, on the main thread (convertResponse
 * runs on okhttp's thread). */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /** Turns okhttp's response into T; called off the main thread. */
    T convertResponse(okhttp3.Response response, Request<T, ? extends Request> request) throws Throwable;
}
