// Stand-in for the QQ open SDK (com.tencent.tauth / com.tencent.connect; a vendor sign-in/share service that cannot be had here): QQ is never installed.
package com.tencent.connect.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Sharing to a QQ chat; QQ is absent, so the listener gets the "not installed" error. */
public class QQShare {

    public QQShare(Context context, QQToken token) {
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportNotInstalled(listener);
    }

    /** Posts the "QQ is not installed" error (code -6) to the listener on the main thread. */
    private static void reportNotInstalled(final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(
                    () -> listener.onError(new UiError(-6, "QQ is not installed", null)));
        }
    }
}
