/*
 * Carries one String, coupon_code, which stays null until setCoupon_code is called; the class
 * neither trims nor checks the code.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ShiYongXianJinQuanParam extends BaseParam {
	public ShiYongXianJinQuanParam(Context context) {
		super(context);
	}

	private String coupon_code;

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

}
