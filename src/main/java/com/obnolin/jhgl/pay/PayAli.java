/*
 * Runs the blocking Alipay PayTask.pay call on a new background thread, then posts its result
 * string back to the main looper through one Handler. There, onResult pulls resultStatus and memo
 * out of the string with field and acts by status. The volatile mStopped flag is cleared by each
 * getalipay call and set by stop, so the host page must call stop when it goes away.
 */
package com.obnolin.jhgl.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.obnolin.jhgl.BaseActivity;

/**
 * 支付宝支付：把服务端签好的订单串交给支付宝，在后台线程等待结果。成功（9000）时记下订单并打开支付结果页，
 * 8000 为结果确认中，其余为支付失败。
 */
public class PayAli {

	private final Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Volatile because it is written by getalipay and stop and read later inside the posted
	 * Runnable, so each side sees the latest value.
	 */
	private volatile boolean mStopped;

	public void getalipay(final String pay_params, final BaseActivity activity, final String order_id) {
		mStopped = false;
		new Thread(new Runnable() {
			@Override
			public void run() {
				// pay blocks until the Alipay flow returns, which is why it runs on its own thread
				// and not on the main thread.
				final String result = new PayTask(activity).pay(pay_params, true);
				// Posting to the main-looper Handler moves onResult onto the main thread, where
				// showToast and startActivity are called.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (!mStopped) {
							onResult(activity, order_id, result);
						}
					}
				});
			}
		}).start();
	}

	private void onResult(BaseActivity activity, String order_id, String result) {
		String status = field(result, "resultStatus");
		if ("9000".equals(status)) {
			// commit writes synchronously, so pay_order_id is stored before PayResultActivity
			// starts.
			activity.getSharedPreferences("pay_info", Context.MODE_PRIVATE).edit().putString("pay_order_id", order_id).commit();
			activity.startActivity(new Intent(activity, PayResultActivity.class));
		} else if ("8000".equals(status)) {
			activity.showToast("支付结果确认中");
		} else {
			String memo = field(result, "memo");
			// An empty or missing memo, such as from memo={}, falls back to the fixed failure
			// text.
			activity.showToast(TextUtils.isEmpty(memo) ? "支付失败" : memo);
		}
	}

	/** 取结果串中 key={value} 的值 */
	private static String field(String result, String key) {
		if (result == null) {
			return null;
		}
		int start = result.indexOf(key + "={");
		if (start < 0) {
			return null;
		}
		// Skips the key and the two characters ={; for key memo in memo={abc};x={1}, start goes
		// from 0 to 6, end is 9, and the result is abc.
		start += key.length() + 2;
		int end = result.indexOf("}", start);
		// The value stops at the first closing brace after start, and a value with no closing
		// brace gives null.
		return end < 0 ? null : result.substring(start, end);
	}

	/** 页面销毁后不再处理结果 */
	public void stop() {
		mStopped = true;
		// Passing null removes every pending callback, dropping a result already posted; the flag
		// still covers one posted after this call while the thread keeps running.
		mHandler.removeCallbacksAndMessages(null);
	}
}
