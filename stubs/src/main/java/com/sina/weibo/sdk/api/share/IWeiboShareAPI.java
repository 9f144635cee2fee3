// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

/** The app-side handle on Weibo sharing. */
public interface IWeiboShareAPI {

    boolean registerApp();

    boolean isWeiboAppInstalled();

    /** The API level of the installed Weibo app, -1 when there is none. */
    int getWeiboAppSupportAPI();

    /** Reads a Weibo answer out of an intent; false when the intent carries none. */
    boolean handleWeiboResponse(Intent intent, IWeiboHandler.Response handler);

    /** Hands the request to the Weibo app; false when it could not be delivered. */
    boolean sendRequest(Activity activity, BaseRequest request);

    /** Shares through the Weibo app or, without it, through the web sign-in page. */
    boolean sendRequest(Activity activity, BaseRequest request, AuthInfo authInfo, String token,
            WeiboAuthListener listener);
}
