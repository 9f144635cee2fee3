// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.exception;

/** An error reported by a Weibo call. */
public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
