/* Stand-in for OkGo's Request (library not served): execute runs the request with OkGo's client and common headers,
 * converts the answer with the callback off the main thread and reports onStart, downloadProgress and
 * onSuccess or onError on the main thread. */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final String url;

    protected Request(String url) {
        this.url = url;
    }

    public void execute(final Callback<T> callback) {
        final Request<T, R> self = this;
        callback.onStart(self);
        OkGo okGo = OkGo.getInstance();
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            post(callback, false);
            return;
        }
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(httpUrl).get();
        for (Map.Entry<String, String> e : okGo.commonHeaders.headersMap.entrySet()) request.header(e.getKey(), e.getValue());
        okGo.getOkHttpClient().newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(callback, false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    callback.convertResponse(response, self);
                    post(callback, true);
                } catch (Throwable t) {
                    post(callback, false);
                } finally {
                    response.close();
                }
            }
        });
    }

    /** Hands a snapshot of the progress to the callback on the main thread. */
    public void postProgress(final Callback<T> callback, Progress progress) {
        final Progress copy = new Progress();
        copy.fraction = progress.fraction;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                callback.downloadProgress(copy);
            }
        });
    }

    private static <T> void post(final Callback<T> callback, final boolean ok) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (ok) callback.onSuccess(new Response<T>());
                else callback.onError(new Response<T>());
            }
        });
    }
}
