/*
 * Request parameters with a store id, a qq value and a coupon id, all Strings, sent along with the
 * common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class BookToHunboParam2 extends BaseParam {
	public BookToHunboParam2(Context context) {
		super(context);
	}

	private String store_id;
	private String qq;
	/**
	 * A String here, unlike the int coupon_id in ApplyParam, so it can be left null.
	 */
	private String coupon_id;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

}
