/*
 * Carries XUpdate's version-check requests over OkHttp, encoding GET params as query parameters
 * and POST params as a JSON body. Both paths build a Request and hand it to enqueue, which runs it
 * asynchronously on one client. The full response text or an IOException is then passed to
 * XUpdate's callback.
 */
package com.solvevio.XueTuoBang.utils.update;

import com.google.gson.Gson;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * XUpdate 版本检查请求 over OkHttp: GET sends the params as query parameters, POST as a JSON
 * body, the way the app's API expects. The answer body, or the failure, goes to the callback.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client per service instance, so both request kinds share its connection pool.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value is turned into text with String.valueOf, so a null value is sent as
            // "null".
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        // Gson writes the map as a JSON object, e.g. a map of "version" to 3 gives {"version":3}.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(params));
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private void enqueue(Request request, final Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls this on its own background thread, so the XUpdate callback runs off
                // the main thread.
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // The body is read in full before the status check, so an error response's
                    // body is consumed as well.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    callBack.onError(e);
                    return;
                }
                if (response.isSuccessful()) {
                    callBack.onSuccess(body);
                } else {
                    // A non-2xx status becomes an IOException such as "HTTP 404 Not Found", and
                    // the body text is dropped.
                    callBack.onError(new IOException("HTTP " + response.code() + " " + response.message()));
                }
                response.close();
            }
        });
    }
}
