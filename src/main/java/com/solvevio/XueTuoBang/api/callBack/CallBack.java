package com.solvevio.XueTuoBang.api.callBack;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * @Description :接口回调。onSuccess gets every parsed answer, whatever its retcode; onError gets the
 * client-side failures (Config.HTTP_PARSER_ERROR, HTTP_IO_ERROR, HTTP_NET_ERROR). Both run on the
 * main thread.
 */
public abstract class CallBack<T> {

    public abstract void onSuccess(T result);

    /**
     * Only logs; overrides call super first and then stop their spinners or show the message.
     */
    public void onError(int code, String msg) {
        Log.e("CallBack", "onError: " + code + " " + msg);
    }

    public void sendSuccessMessage(final T result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onSuccess(result);
            }
        });
    }

    public void sendFailMessage(final int code, final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onError(code, msg);
            }
        });
    }
}
