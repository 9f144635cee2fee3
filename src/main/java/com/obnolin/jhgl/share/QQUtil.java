/*
 * Shows short Toasts for QQ share callbacks on the UI thread and optionally logs the message as an
 * error first.
 */
package com.obnolin.jhgl.share;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

/**
 * QQ 分享回调里的提示：在界面线程弹出 Toast
 */
public class QQUtil {

	private static final String TAG = "QQUtil";

	public static void toastMessage(final Activity activity, final String message) {
		toastMessage(activity, message, null);
	}

	/**
	 * @param logLevel 为 "e" 时同时记一条错误日志
	 */
	public static void toastMessage(final Activity activity, final String message, String logLevel) {
		// Only the exact string "e" logs; null or any other level only shows the Toast.
		if ("e".equals(logLevel)) {
			Log.e(TAG, message);
		}
		// Posting through runOnUiThread lets callbacks running on worker threads call this;
		// activity must not be null.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}
}
