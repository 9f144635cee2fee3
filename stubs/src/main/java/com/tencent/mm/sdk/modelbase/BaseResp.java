// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.modelbase;

/** Base of every answer WeChat sends back. */
public abstract class BaseResp {

    public int errCode;

    public String errStr;

    public String transaction;

    /** Values of {@link BaseResp#errCode}. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }
}
