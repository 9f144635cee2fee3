// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; a vendor sign-in/share service that cannot be had here): QQ is never installed.
package com.tencent.connect.auth;

import android.content.Context;

/** Holds the QQ session token of an app. */
public class QQAuth {

    private final QQToken token = new QQToken();

    private QQAuth() {
    }

    public static QQAuth createInstance(String appId, Context context) {
        return new QQAuth();
    }

    public QQToken getQQToken() {
        return token;
    }
}
