/*
 * Uploads one local file to an OSS bucket with temporary STS credentials while a loading dialog
 * blocks the screen. It then reports the result through toasts and EventBus events chosen by
 * nice_flag. Both completion callbacks hop back to the UI thread before touching the toast or the
 * dialog. Two small helpers build name parts: a six-digit random string and the current time in
 * milliseconds.
 */
package com.solvevio.XueTuoBang.utils;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.solvevio.XueTuoBang.api.Config;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.solvevio.XueTuoBang.community.utils.ToastUtils;
import com.solvevio.XueTuoBang.mine.event.UploadToOSSEvent;
import com.solvevio.XueTuoBang.mine.event.UploadToOSSHeadEvent;
import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

import org.greenrobot.eventbus.EventBus;

public class UploadOSSUtils {

    public static void  beginupload(Activity baseActivity, String imagename, String uploadFilePath, final int nice_flag, String accessKeyId, String accessKeySecret, String securityToken) {
        // The key id, secret and security token come from the caller for each upload, and the
        // client is built anew on every call.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setIpWithHeader(java.net.URI.create(Config.getInstance().getOssEndpoint()).getAuthority()); // Host 头, 终端为 IP (xtb.server) 时 SDK 需要
        OSS oss_client = new OSSClient(baseActivity, Config.getInstance().getOssEndpoint(),credentialProvider, conf);
        String bucketName = "hongding-public";
        // The object key is always under app/NRuYiLife/, so two uploads with the same imagename
        // write to the same key and the later one replaces the earlier.
        String objectName = "app/" + "NRuYiLife/"+ imagename;

        PutObjectRequest put = new PutObjectRequest(bucketName, objectName, uploadFilePath);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        // The dialog is non-cancelable, so it stays until a dismiss call. The failure path and the
        // third success branch dismiss it here, while flags 0 and 2 pass it inside
        // UploadToOSSEvent instead.
        final ZLoadingDialog mDialog = new ZLoadingDialog(baseActivity);
        mDialog.setLoadingBuilder(Z_TYPE.ROTATE_CIRCLE)//设置类型
                .setLoadingColor(Color.RED)//颜色
                .setHintText("Loading...")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
        oss_client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // nice_flag 0 gives a toast and UploadToOSSEvent code 0, and 2 gives code
                        // 1 with no toast. Any other value dismisses the dialog, shows a toast and
                        // posts UploadToOSSHeadEvent(100).
                        if (nice_flag==0){
                            ToastUtils.showShort(baseActivity,"上传成功");
                            EventBus.getDefault().post(new UploadToOSSEvent(0,mDialog));
                        }else {
                            if (nice_flag==2){
                                EventBus.getDefault().post(new UploadToOSSEvent(1,mDialog));
                            }else {
                                mDialog.dismiss();
                                ToastUtils.showShort(baseActivity,"上传成功了");
                                EventBus.getDefault().post(new UploadToOSSHeadEvent(100));
                            }
                        }
                    }
                });
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                            ToastUtils.showShort(baseActivity,"上传失败....");
                            mDialog.dismiss();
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

    /*
    * 获取随机6位数
    * */
    public static String getRandowSix(){
        int max=9;int min=1;
        String filename="";
        for (int i=0;i<6;i++){
            if (i==0){
                // The first digit is drawn from 1 to 9, so the result never starts with 0:
                // Math.random() 0.5 gives 1 + 0.5 * 9 = 5.5, cast to 5. Later digits come from 0
                // to 9, and the string always has six characters.
                int first_n = (int) (min + Math.random() * (max - min + 1));
                filename+=first_n;
            }else {
                int first_n = (int) (Math.random() * (10));
                filename+=first_n;
            }
        }

        return filename;
    }

    /*
    * 获取时间
    * */
    public static String getTime(){
        // Milliseconds since the epoch, as a decimal string.
        String timestamp = String.valueOf(System.currentTimeMillis());
        return timestamp;
    }
}
