/*
 * Builds an OSS client synchronously and hands it straight to the listener. The entity's key id,
 * secret and security token become an STS credential provider. A fixed client configuration sets
 * timeouts, concurrency, retries and the Host header from the configured endpoint.
 */
package com.solvevio.XueTuoBang.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.solvevio.XueTuoBang.api.Config;
import com.solvevio.XueTuoBang.mine.entity.ReleasePostEntity;

/**
 * Builds an OSS client from the temporary STS credentials the server hands out.
 */
public class AliOssUploadUtils {
    public static void setAliOss(Context context, ReleasePostEntity entity, OnInitOssSuccessListener listener) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                entity.getAccessKeyId(), entity.getAccessKeySecret(), entity.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(8); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        String endpoint = Config.getInstance().getOssEndpoint();
        conf.setIpWithHeader(java.net.URI.create(endpoint).getAuthority()); // Host 头, 终端为 IP (xtb.server) 时 SDK 需要
        // Takes the application context, so the client keeps no reference to the calling activity.
        listener.OnInitOssSuccess(new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf));
    }

    public interface OnInitOssSuccessListener {
        void OnInitOssSuccess(OSSClient ossClient);
    }
}
