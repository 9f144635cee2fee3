/*
 * Logs info and error messages to the Android log under one shared tag.
 */
package com.obnolin.jhgl.utils;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtil {
	private static final String TAG = "llj";

	public static void LLJi(String msg) {
		// String.valueOf logs a null message as the text "null".
		Log.i(TAG, String.valueOf(msg));
	}

	public static void LLJe(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
