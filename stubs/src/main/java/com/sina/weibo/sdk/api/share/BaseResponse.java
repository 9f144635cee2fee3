// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api.share;

/** An answer from Weibo; errCode 0 = sent, 1 = cancelled, 2 = failed. */
public class BaseResponse {

    public int errCode;

    public String errMsg;

    public String transaction;
}
