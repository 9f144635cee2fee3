/*
 * Integer constants for status codes returned by the server.
 */
package com.solletia.bbs.api;

public class ResponseCode {
    /** 成功对应的状态 */
    public static final int SUCCESS_CODE = 0;
    /** 审核中 */
    public static final int AUDITING = 111046;
}
