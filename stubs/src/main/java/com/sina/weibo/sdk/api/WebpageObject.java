// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api;

/** A link to a web page. */
public class WebpageObject extends BaseMediaObject {

    public String defaultText;
}
