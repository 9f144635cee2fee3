package com.cyterel.lib.communication.http;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

/**
 * 请求接口并用 Gson 把响应解析为指定类型。请求失败或解析失败时返回 null。
 */
public class JSONAccessor extends StringAccessor {
	private static final String TAG = "JSONAccessor";
	private final Gson mGson = new Gson();

	public JSONAccessor(Context context, int method) {
		super(context, method);
	}

	public <T> T execute(String url, Object param, Class<T> clazz) {
		try {
			String json = execute(url, param);
			return mGson.fromJson(json, clazz);
		} catch (Exception e) {
			Log.w(TAG, "request failed: " + url, e);
			return null;
		}
	}
}
