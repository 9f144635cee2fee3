/*
 * Integer response-code constants, with 0 as the success code.
 */
package com.solletia.webview;

public class ResponseCode {

    public static final int SUCCESS_CODE = 0;

    /** 改微信公众号已被绑定 */
    public static final int WX_BINDED = 10226;
}
