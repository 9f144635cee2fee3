/*
 * Unchecked exception wrapping an HTTP framework failure, keeping both the message and the cause.
 */
package com.solletia.component.http.exception;

/**
 * Desc:    http框架异常
 */
public class HttpRetrofitException extends RuntimeException {

    public HttpRetrofitException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
