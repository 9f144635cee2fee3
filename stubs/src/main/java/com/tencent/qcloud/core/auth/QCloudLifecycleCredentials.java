// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.qcloud.core.auth;

/** Credentials that expire. */
public interface QCloudLifecycleCredentials {
}
