/*
 * Request parameters that name a coupon by code and by int id and add a latlng String, on top of
 * the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetCashDetailParam extends BaseParam {
	public GetCashDetailParam(Context context) {
		super(context);
	}

	private String coupon_code;
	/**
	 * One String holding both coordinates in whatever form the caller builds.
	 */
	private String latlng;
	/**
	 * An int, so 0 until set, while the two Strings stay null.
	 */
	private int coupon_id;

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public String getLatlng() {
		return latlng;
	}

	public void setLatlng(String latlng) {
		this.latlng = latlng;
	}

	public int getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(int coupon_id) {
		this.coupon_id = coupon_id;
	}

}
