/*
 * Uploads a local file to an OSS bucket under a fixed key prefix and reports the resulting URL, or
 * an error, through uploadSuccess. beginupload first compresses the image on an io thread when
 * noticeFlag is 1; otherwise it sends the file as is. upload then makes an asynchronous put and
 * posts both outcomes back to the activity's UI thread. noticeFlag is passed unchanged to success
 * so callers can tell uploads apart.
 */
package com.solvevio.XueTuoBang.utils;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class NewUploadOSSUtils {
    /**
     * oss must already be configured. fileName becomes both the object key suffix and the URL
     * tail, so equal names share one key.
     */
    public static void beginupload(final Activity baseActivity, final OSS oss, final String fileName, final String picPath, final int noticeFlag, final uploadSuccess uploadSuccessNew) {
        if (noticeFlag == 1) {
            // 先压缩图片再上传
            new Compressor(baseActivity).compressToFileAsFlowable(new File(picPath))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(File file) {
                            upload(baseActivity, oss, fileName, file, noticeFlag, uploadSuccessNew);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            uploadSuccessNew.error();
                        }
                    });
        } else {
            // Any flag other than 1 uploads the original file uncompressed.
            File f = new File(picPath);
            upload(baseActivity, oss, fileName, f, noticeFlag, uploadSuccessNew);
        }
    }

    private static void upload(final Activity baseActivity, OSS oss, final String fileName, File file, final int noticeFlag, final uploadSuccess uploadSuccessNew) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", "app/demo/" + fileName, file.getPath());
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Exceptions thrown by the caller's success handler are caught and logged
                        // here instead of propagating on the UI thread.
                        try {
                            // Built from the same bucket and prefix literals as the request, so
                            // both places must change together.
                            String url = "http://" + "example-bucket" + "." + "oss" + ".example/" + "app/demo/" + fileName;
                            uploadSuccessNew.success(url, noticeFlag);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // error is posted first. Either exception argument may be null, hence the separate
                // checks before logging.
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadSuccessNew.error();
                    }
                });
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                }
            }
        });
    }

    /**
     * 获取系统当前时间戳
     */
    public static String getTime() {
        // Current epoch milliseconds as decimal text.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * success receives the URL and the caller's noticeFlag. error carries no detail, so the cause
     * appears only in the log.
     */
    public interface uploadSuccess {
        void success(String url, int noticeFlag);

        void error();
    }
}
