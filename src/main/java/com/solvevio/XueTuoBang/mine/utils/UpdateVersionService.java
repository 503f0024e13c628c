/*
 * Downloads one APK per start request. onStartCommand checks the URL and the busy flag on the main
 * thread. A worker thread then streams the OkHttp response into a .part file and renames it into
 * place. Toasts, the final flag reset and stopSelf are all posted back to the main looper.
 */
package com.solvevio.XueTuoBang.mine.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本: fetches the extra "downloadUrl" to <root>/updateVersion/xtb_hx.apk, where the update
 * dialog looks for it (and checks its signature) before installing. The file appears only
 * once complete.
 */
public class UpdateVersionService extends Service {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Only touched on the main thread. While it is true, further start requests are ignored.
     */
    private boolean downloading;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("downloadUrl");
        if (TextUtils.isEmpty(url) || downloading) {
            // Not sticky: a killed service is not recreated to resume the download.
            return START_NOT_STICKY;
        }
        downloading = true;
        toast("开始下载新版本");
        new Thread(new Runnable() {
            @Override
            public void run() {
                File dir = new File(SDCardUtils.getRootDirectory(), "updateVersion");
                File apk = new File(dir, "xtb_hx.apk");
                File part = new File(dir, "xtb_hx.apk.part");
                // try-with-resources closes the response on every path.
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // A failure status, a missing body or a directory that cannot be created all
                    // throw into the catch below, with the HTTP code in the message.
                    if (!response.isSuccessful() || response.body() == null || (!dir.exists() && !dir.mkdirs())) {
                        throw new IOException("下载失败 " + response.code());
                    }
                    // Both streams close before the rename below, so the file is fully written
                    // when it is renamed.
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (apk.exists()) {
                        // The old apk is removed first because File.renameTo may fail when the
                        // target exists.
                        apk.delete();
                    }
                    toast(part.renameTo(apk) ? "新版本下载完成，请点击安装" : "下载失败");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure removes the partial file.
                    part.delete();
                    toast("下载失败");
                }
                // Runs after success and failure alike, freeing the flag and stopping the service.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        stopSelf();
                    }
                });
            }
        }).start();
        return START_NOT_STICKY;
    }

    private void toast(final String msg) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Toasts need a Looper thread, which is why they are posted through mainHandler;
                // the application context serves because a service has no window.
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it runs only when started.
        return null;
    }
}
