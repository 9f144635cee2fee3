// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.qcloud.core.auth;

/** Temporary credentials: secret id and key, session token, expiry (seconds since the epoch). */
public class SessionQCloudCredentials implements QCloudLifecycleCredentials {

    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }
}
