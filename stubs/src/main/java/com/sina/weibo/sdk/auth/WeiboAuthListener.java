// Stand-in for the old Weibo share/SSO SDK (com.sina.weibo.sdk; a vendor sign-in/share service that cannot be had here): Weibo is never installed.
package com.sina.weibo.sdk.auth;

import android.os.Bundle;

import com.sina.weibo.sdk.exception.WeiboException;

/** Result of a Weibo sign-in. */
public interface WeiboAuthListener {

    void onComplete(Bundle values);

    void onWeiboException(WeiboException e);

    void onCancel();
}
