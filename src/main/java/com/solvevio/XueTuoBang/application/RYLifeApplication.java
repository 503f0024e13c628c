/*
 * Application entry point. onCreate stores a static reference to the instance and initialises the
 * image loader, the HTTP helper, the update helper and the sharing SDK before any screen runs. It
 * also hands out one lazily created VideoProxy, whose getProxyUrl returns the given URL unchanged.
 */
package com.solvevio.XueTuoBang.application;

import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solvevio.XueTuoBang.utils.http.OkGoUtils;
import com.solvevio.XueTuoBang.utils.update.AppUpdateUtils;
import com.umeng.socialize.UMShareAPI;

/**
 * 应用入口: 初始化图片加载、网络请求、版本更新和友盟分享
 */
public class RYLifeApplication extends Application {

    private static RYLifeApplication instance;
    private static VideoProxy proxy;

    public static RYLifeApplication getInstance() {
        return instance;
    }

    /**
     * 视频缓存代理 (视频缓存库不可用, 代理直接返回原地址, 播放器直接读取网络视频)
     */
    public static VideoProxy getProxy(Context context) {
        // The context argument is not used. The first call creates the proxy, and later calls
        // return the same instance.
        if (proxy == null) {
            proxy = new VideoProxy();
        }
        return proxy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        OkGoUtils.init(this);
        AppUpdateUtils.init(this);
        UMShareAPI.get(this);
    }

    public static class VideoProxy {
        public String getProxyUrl(String url) {
            return url;
        }
    }
}
