/*
 * Request parameters holding just a store id String with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class BookToHunboParam extends BaseParam {
	public BookToHunboParam(Context context) {
		super(context);
	}

	/**
	 * Null until set.
	 */
	private String store_id;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

}
