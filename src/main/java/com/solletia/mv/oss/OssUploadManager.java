/*
 * Creates one shared OSS client and hands it back on every later call. Once the client exists, the
 * config passed later is ignored. Credentials come from the STS server when one is configured;
 * otherwise a federation token is built from the fixed key, secret and security token in the
 * config. The client is built on the application context, with 15 second timeouts, at most 5
 * concurrent requests and up to 5 retries.
 */
package com.solletia.mv.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.solletia.lib.oss.adapter.model.IConfig;

public class OssUploadManager {
    private static OSSClient mOSSClient;

    public static OSS init(Context context, IConfig config) {
        if (mOSSClient != null) {
            return mOSSClient;
        }
        OSSCredentialProvider credentialProvider;
        //配置了STS服务地址时从该服务获取令牌
        if (config.getStsServer() != null && config.getStsServer().length() != 0) {
            credentialProvider = new OSSAuthCredentialsProvider(config.getStsServer());
        } else {
            OSSFederationToken ossFederationToken;
            // An expiration of 0 or less is replaced with Long.MAX_VALUE, so the token is never
            // treated as expired. A positive value is passed through as given.
            if (config.getExpiration() <= 0) {
                ossFederationToken = new OSSFederationToken(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken(), Long.MAX_VALUE);
            } else {
                ossFederationToken = new OSSFederationToken(config.getAccessKeyId(), config.getAccessKeySecret(), config.getSecurityToken(), config.getExpiration());
            }
            credentialProvider = new OSSStsTokenCredentialProvider(ossFederationToken);
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(5); // 失败后最大重试次数5次
        mOSSClient = new OSSClient(context.getApplicationContext(), config.getEndpoint(), credentialProvider, conf);
        return mOSSClient;
    }
}
