/*
 * Fetches a response body as text through the inherited execute, optionally caches that raw string
 * in the private "prefsFile" preferences under a key set by setKey, then parses it into an object
 * through a BaseBean.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyterel.lib.communication.http.StringAccessor;
import com.obnolin.jhgl.bean.BaseBean;

import org.json.JSONObject;

public class ObStringAccessor extends StringAccessor {
	private String mKey;
	public SharedPreferences mPreferences;
	private SharedPreferences.Editor editor;

	public ObStringAccessor(Context context) {
		super(context);
		mPreferences = context.getSharedPreferences("prefsFile",
				Context.MODE_PRIVATE);
		editor = mPreferences.edit();
	}

	public ObStringAccessor(Context context, int debugId) {
		super(context, debugId);
		mPreferences = context.getSharedPreferences("prefsFile",
				Context.MODE_PRIVATE);
		editor = mPreferences.edit();
	}

	@SuppressWarnings("unchecked")
	public <T> T parseJSON(String url, Object param, BaseBean<T> baseBean) {
		T t = null;
		try {
			String json = execute(url, param);
			// Cache the raw response under the configured key
			if (mKey != null) {
				editor.putString(mKey, json);
				editor.commit();
			}
			JSONObject jsonObj = new JSONObject(json);
			t = (T) baseBean.parseJsonInBaseBean(jsonObj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return t;
	}

	/**
	 * A null key turns caching off.
	 */
	public void setKey(String key) {
		mKey = key;
	}
}
