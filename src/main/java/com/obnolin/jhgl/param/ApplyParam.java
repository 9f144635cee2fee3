/*
 * Request parameters carrying one coupon id with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ApplyParam extends BaseParam {
	public ApplyParam(Context context) {
		super(context);
	}

	/**
	 * An int, so it reads 0 if never set.
	 */
	private int coupon_id;

	public int getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(int coupon_id) {
		this.coupon_id = coupon_id;
	}

}
