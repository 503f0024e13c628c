/*
 * Adapts an OkHttp callback to the app's CallBack. The response body is read as text, logged, and
 * parsed with Gson into the given class, and then either the result or an error code goes to
 * CallBack, whose send methods post to the main thread. A non-2xx status or a failed body read is
 * reported as Config.HTTP_IO_ERROR. A body that does not parse, or parses to null, is reported as
 * Config.HTTP_PARSER_ERROR.
 */
package com.solvevio.XueTuoBang.api.callBack;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solvevio.XueTuoBang.api.Config;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @Description :OkHttp 回调：把返回的 JSON 解析成 clazz，再交给主线程上的 CallBack。
 * The tag is the context, so BaseApiClient.cancelCall(activity) drops that screen's calls; a
 * cancelled call reports nothing.
 */
public class AsyncCallBack<T> implements Callback {
    private final Gson gson = new Gson();
    private final Context context;
    private final CallBack<T> callBack;
    private final Class<T> clazz;

    public AsyncCallBack(Context context, CallBack<T> callBack, Class<T> clazz) {
        this.context = context;
        this.callBack = callBack;
        this.clazz = clazz;
    }

    /**
     * The dto is already the request body (BaseApiClient.post serialises it); it is only logged.
     */
    public AsyncCallBack(Context context, Object dto, CallBack<T> callBack, Class<T> clazz) {
        this(context, callBack, clazz);
        Log.i("AsyncCallBack", clazz.getSimpleName() + " <- " + gson.toJson(dto));
    }

    public Object getTag() {
        return context;
    }

    public Gson getGson() {
        return gson;
    }

    public CallBack<T> getCallback() {
        return callBack;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (call.isCanceled())
            return;
        Log.e("AsyncCallBack", call.request().url() + " " + e);
        callBack.sendFailMessage(Config.HTTP_IO_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_IO_ERROR));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body;
        try {
            // string() reads the whole body at once. A read error is routed through onFailure, so
            // a call cancelled mid-read also stays silent.
            body = response.body().string();
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        Log.e("Log--------", call.request().url() + " " + response.code() + " " + body);
        // A non-2xx status is reported as an IO error even though the body was read, so the
        // server's text reaches only the log and not the caller.
        if (!response.isSuccessful()) {
            callBack.sendFailMessage(Config.HTTP_IO_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_IO_ERROR));
            return;
        }
        // result stays null both when Gson throws and when it returns null, as it does for an
        // empty body. Both cases fall into the parser-error branch below.
        T result = null;
        try {
            result = gson.fromJson(body, clazz);
        } catch (JsonParseException e) {
            Log.e("AsyncCallBack", "parse " + clazz.getSimpleName() + ": " + e);
        }
        if (result == null)
            callBack.sendFailMessage(Config.HTTP_PARSER_ERROR, Config.HTTP_ERROR_LIST.get(Config.HTTP_PARSER_ERROR));
        else
            callBack.sendSuccessMessage(result);
    }
}
