// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api;

/** A post with a single object. */
public class WeiboMessage {

    public BaseMediaObject mediaObject;
}
