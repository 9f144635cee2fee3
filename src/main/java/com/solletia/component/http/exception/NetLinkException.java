/*
 * Unchecked exception for network link failures; the code-taking constructor passes only
 * detailMessage on.
 */
package com.solletia.component.http.exception;

public class NetLinkException extends RuntimeException {

    public NetLinkException(String detailMessage,Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetLinkException(int code,String detailMessage) {
        super(detailMessage);
    }

}
