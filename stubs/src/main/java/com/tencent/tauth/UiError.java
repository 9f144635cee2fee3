// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; a vendor sign-in/share service that cannot be had here): QQ is never installed.
package com.tencent.tauth;

/** An error reported by a QQ call. */
public class UiError {

    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
