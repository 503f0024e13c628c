/*
 * Sends JSON POST requests through one shared OkHttp client and hands replies to an AsyncCallBack.
 * post serialises the body with the callback's Gson and adds an appHeader JSON string built from
 * stored token and device values. It tags the request with the callback's tag and passes it to
 * enqueue. enqueue checks connectivity first; with no network it reports failure through the
 * callback and an EventBus ErrorEvent instead of sending. The tag is what cancelCall matches to
 * cancel queued and running calls.
 */
package com.solvevio.XueTuoBang.api.base;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.api.callBack.AsyncCallBack;
import com.solvevio.XueTuoBang.api.event.ErrorEvent;
import com.solvevio.XueTuoBang.api.utils.NetUtils;
import com.solvevio.XueTuoBang.utils.PrefUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description :基础通信类
 */
public class BaseApiClient {
    /**
     * One client for every request, so all calls share its dispatcher, which cancelCall scans.
     */
    public static final OkHttpClient client;
    public static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");

    static {
        client = new OkHttpClient()
                .newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS) //设置连接超时时间
                .writeTimeout(10, TimeUnit.SECONDS) //设置写的超时时间
                .readTimeout(30, TimeUnit.SECONDS) //设置读取超时时间
                .build();
    }

    public static <T> void enqueue(Context context, Request request, AsyncCallBack<T> callBack) {
        // A null context returns without calling the callback at all, so the caller never hears
        // back.
        if (context == null)
            return;
        // 状态 2 表示无网络
        if (NetUtils.getNetStatus(context) == 2) {
            // The request is never sent: the callback gets HTTP_NET_ERROR with an empty message,
            // and the event carries the callback's tag for subscribers.
            callBack.getCallback().sendFailMessage(Config.HTTP_NET_ERROR, "");
            //网络中断或异常
            EventBus.getDefault().post(new ErrorEvent(Config.HTTP_NET_ERROR,callBack.getTag(),context));
        } else {
            client.newCall(request).enqueue(callBack);
        }
    }


    public static <T> void post(Context context, String url, Object requestEntity, AsyncCallBack<T> callBack) {
        Gson gson = callBack.getGson();
        // With the two-argument overload requestEntity is null, and Gson turns it into the JSON
        // text null, so the body is literally null.
        String json = gson.toJson(requestEntity);
        Log.e("Log--------", json);
        RequestBody body = RequestBody.create(JSON, json);

        String token = PrefUtils.getInstance(context).getToken();

        String versionData = PrefUtils.getInstance(context).getAppVersion();
        String versionName = PrefUtils.getInstance(context).getPhoneName();
        String versionID = PrefUtils.getInstance(context).getDeviceId();
        // Plain concatenation: a null preference appears as the text null, e.g. a missing token
        // gives "token":"null"; platform is fixed at 1.
        String appHeader = "{\"token\":\""+ token +"\",\"platform\":\"1\",\"app_version\":\""+versionData+"\",\"phone_name\":\""+versionName+"\",\"device_id\":\""+versionID+"\",\"Content-Type\":\"application/json\"}";
        // The tag lets cancelCall find this request later.
        Request request = new Request.Builder()
                .tag(callBack.getTag())
                .url(url)
                .addHeader("appHeader",appHeader)
                .post(body)
                .build();
        enqueue(context, request, callBack);
    }

    public static <T> void post(Context context, String url, AsyncCallBack<T> callBack) {
        post(context, url, null, callBack);
    }

    /**
     * 获取绝对路径
     */
    public static String getAbsoluteUrl(String relativeUrl) {
        Log.e("sjx", "getAbsoluteUrl: "+Config.getInstance().getHostUrl() + relativeUrl);
        return Config.getInstance().getHostUrl() + relativeUrl;
    }
    //用户模块
    public static String getAbsoluteUserUrl(String relativeUrl) {
        return Config.getInstance().getHostUserUrl() + relativeUrl;
    }

    //三方平台方法
    public static String getAbsoluteThreeUrl(String relativeUrl) {
        Log.i("sjx", "getAbsoluteThreeUrl: "+Config.getInstance().getThreeHostUrl() + relativeUrl);
        return Config.getInstance().getThreeHostUrl() + relativeUrl;
    }
    public static void cancelCall(Object tag) {
        if (client == null || tag == null) return;
        // Queued calls are cancelled before running ones. Tags match by equals, so any two equal
        // tags cancel each other's calls.
        synchronized (client.dispatcher().getClass()) {
            for (Call call : client.dispatcher().queuedCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
            for (Call call : client.dispatcher().runningCalls()) {
                if (tag.equals(call.request().tag()))
                    call.cancel();
            }
        }
    }



}
