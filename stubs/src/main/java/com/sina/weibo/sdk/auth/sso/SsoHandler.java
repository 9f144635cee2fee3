// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

/** Weibo sign-in. Weibo is absent, so every sign-in ends with an error. */
public class SsoHandler {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SsoHandler(Activity activity, AuthInfo authInfo) {
    }

    public void authorize(final WeiboAuthListener listener) {
        if (listener != null) {
            mainHandler.post(() -> listener.onWeiboException(
                    new WeiboException("Weibo is not installed and its web sign-in is not available")));
        }
    }

    /** Passes on an activity result of the Weibo app; there is none to read here. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
