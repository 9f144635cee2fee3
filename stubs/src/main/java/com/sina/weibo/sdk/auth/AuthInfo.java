// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.auth;

import android.content.Context;

/** The app's Weibo key, redirect URL and requested scope; nothing here reads them back. */
public class AuthInfo {

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
    }
}
