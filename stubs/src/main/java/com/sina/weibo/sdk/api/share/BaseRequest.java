// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api.share;

/** Base of the requests sent to Weibo. */
public abstract class BaseRequest {

    /** Caller-chosen id echoed in the answer. */
    public String transaction;
}
