// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml.listener;

/** Bytes done of bytes in total. */
public interface CosXmlProgressListener {

    void onProgress(long complete, long target);
}
