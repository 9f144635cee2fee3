/*
 * Persists a Weibo OAuth token in a private SharedPreferences file and rebuilds it later. Only the
 * uid and the token string are written, so anything else the token carried is not restored by
 * readAccessToken.
 */
package com.obnolin.jhgl.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 把微博授权得到的 token 保存在 SharedPreferences 中，分享时读出
 */
public class AccessTokenKeeper {

	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	private static final String KEY_UID = "uid";

	private static final String KEY_ACCESS_TOKEN = "access_token";

	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		// Null context or token is ignored silently; nothing is written.
		if (context == null || token == null) {
			return;
		}
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		// apply() commits asynchronously, so an immediate read in the same process still sees the
		// new values from the in-memory preferences.
		pref.edit().putString(KEY_UID, token.getUid()).putString(KEY_ACCESS_TOKEN, token.getToken()).apply();
	}

	/** 未保存过时返回 null */
	public static Oauth2AccessToken readAccessToken(Context context) {
		if (context == null) {
			return null;
		}
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		String token = pref.getString(KEY_ACCESS_TOKEN, null);
		// A missing token key means nothing was ever saved, so null is returned instead of an
		// empty token object.
		if (token == null) {
			return null;
		}
		Bundle bundle = new Bundle();
		// A missing uid falls back to an empty string while the token is still returned.
		bundle.putString(KEY_UID, pref.getString(KEY_UID, ""));
		bundle.putString(KEY_ACCESS_TOKEN, token);
		return Oauth2AccessToken.parseAccessToken(bundle);
	}
}
