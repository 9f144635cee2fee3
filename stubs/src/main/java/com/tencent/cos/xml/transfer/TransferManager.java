// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

/** Starts uploads. */
public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /**
     * Uploads srcPath as bucket/key (uploadId resumes an earlier upload; it is ignored here).
     * The copy starts once the caller's current main-thread task is done, so listeners set
     * right after this call see every callback.
     */
    public COSXMLUploadTask upload(String bucket, String key, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service.getContext(), bucket, key, srcPath);
        task.start();
        return task;
    }
}
