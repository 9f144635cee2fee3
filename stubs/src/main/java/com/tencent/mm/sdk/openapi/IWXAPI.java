// Stand-in for the old WeChat open SDK (com.tencent.mm.sdk; a vendor sign-in/share/payment service that cannot be had here): WeChat is never installed.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

/** The app-side handle on WeChat. */
public interface IWXAPI {

    boolean registerApp(String appId);

    /** Hands a request to the WeChat app; false when it could not be delivered. */
    boolean sendReq(BaseReq req);

    /** Reads a WeChat answer out of an intent; false when the intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);

    boolean isWXAppInstalled();

    /** The API level of the installed WeChat app, 0 when there is none. */
    int getWXAppSupportAPI();
}
