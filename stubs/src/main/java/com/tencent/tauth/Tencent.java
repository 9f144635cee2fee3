// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; a vendor sign-in/share service that cannot be had here): QQ is never installed.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

/** QQ sign-in and sharing. QQ is absent, so each call ends with a "not installed" error. */
public class Tencent {

    private final QQToken token = new QQToken();

    private Tencent() {
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public QQToken getQQToken() {
        return token;
    }

    /** Starts a sign-in; returns a non-zero code when it could not start. */
    public int login(Activity activity, String scope, IUiListener listener) {
        reportNotInstalled(listener);
        return -1;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /** Reads a sign-in result out of an activity result; without QQ there is none. */
    public boolean handleLoginData(Intent data, IUiListener listener) {
        return false;
    }

    /** Posts the "QQ is not installed" error (code -6) to the listener on the main thread. */
    private static void reportNotInstalled(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError(new UiError(-6, "QQ is not installed", null)));
        }
    }
}
