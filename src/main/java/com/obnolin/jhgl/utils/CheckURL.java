/*
 * Parses the JSON carried in a link's params value and opens the order detail screen with every
 * JSON field as a string extra, refusing links without an order_id.
 */
package com.obnolin.jhgl.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.obnolin.jhgl.my.OrderDetailActivity3;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.Iterator;

/**
 * 活动页下单链接 ciw://mall/trade/active/detail?params={...}：
 * 取出 params 里的参数，带上 order_id 打开订单详情（付款）页。
 */
public class CheckURL {

	public static void checkurl(Context context, String url) {
		JSONObject params = null;
		// Everything after the first "params=" is taken as JSON, so any later query parameters end
		// up inside the string.
		int index = url.indexOf("params=");
		if (index >= 0) {
			try {
				String json = URLDecoder.decode(url.substring(index + "params=".length()), "UTF-8");
				params = new JSONObject(json);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// An empty or missing order_id stops here with a Toast.
		if (params == null || params.optString("order_id").length() == 0) {
			Toast.makeText(context, "活动链接缺少订单参数", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(context, OrderDetailActivity3.class);
		Iterator<String> keys = params.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// optString turns every value into a string, so {"order_id":12} becomes the extra
			// "12".
			intent.putExtra(key, params.optString(key));
		}
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
		if (!(context instanceof android.app.Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
