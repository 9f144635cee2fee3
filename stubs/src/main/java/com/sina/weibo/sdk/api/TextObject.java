// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api;

/** Text to post. */
public class TextObject extends BaseMediaObject {

    public String text;
}
