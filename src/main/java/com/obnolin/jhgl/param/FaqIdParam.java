/*
 * Request parameters naming a faq id and a store id, both ints, with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class FaqIdParam extends BaseParam {
	public FaqIdParam(Context context) {
		super(context);
	}

	/**
	 * Both ints read 0 until set.
	 */
	private int faq_id;
	private int store_id;

	public int getFaq_id() {
		return faq_id;
	}

	public void setFaq_id(int faq_id) {
		this.faq_id = faq_id;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

}
