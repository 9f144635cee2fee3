/*
 * Unchecked exception for server errors; its code constructor shows one fixed message whatever the
 * code.
 */
package com.solletia.component.http.exception;

/**
 * 服务器接口返回异常定义
 */
public class ServerException extends RuntimeException {

    public ServerException(String detailMessage,Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ServerException(int code, String detailMessage) {
        // detailMessage is not used, so codes 500 and 502 produce the same text.
        super(getMessage(code));
    }

    public static final int EORROR_500 = 500;
    public static final int EORROR_502 = 502;

    // 所有异常编码统一提示
    public static String getMessage(int code) {
        return "服务器生病了";
    }


}
