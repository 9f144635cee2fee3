/*
 * Request parameters holding a gift id String next to the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GiftDetailParam extends BaseParam {
	public GiftDetailParam(Context context) {
		super(context);
	}

	/**
	 * Null until set.
	 */
	private String gift_id;

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

}
