// Stand-in for the Tencent COS SDK (com.tencent.cos.xml / com.tencent.qcloud.core.auth; a vendor cloud-upload service that cannot be had here): "uploads" copy the file under the app files dir and report its file URL.
package com.tencent.cos.xml.exception;

/** An error answered by the COS server; never produced here. */
public class CosXmlServiceException extends Exception {

    private String errorCode;
    private String requestId;

    public CosXmlServiceException(String message) {
        super(message);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getRequestId() {
        return requestId;
    }
}
