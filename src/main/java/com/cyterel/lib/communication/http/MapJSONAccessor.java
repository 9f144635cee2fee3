package com.cyterel.lib.communication.http;

import android.content.Context;

/**
 * 以 Map 作为参数的 JSON 请求（与 JSONAccessor 相同的请求与解析方式）
 */
public class MapJSONAccessor extends JSONAccessor {

	public MapJSONAccessor(Context context, int method) {
		super(context, method);
	}
}
