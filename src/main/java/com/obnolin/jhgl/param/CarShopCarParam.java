/*
 * Request parameters carrying a wedding date and a phone, both Strings, with the common BaseParam
 * fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CarShopCarParam extends BaseParam {
	public CarShopCarParam(Context context) {
		super(context);
	}

	/**
	 * Kept as a String in whatever form the caller passes; null until set.
	 */
	private String wedding_date;
	private String phone;

	public String getWedding_date() {
		return wedding_date;
	}

	public void setWedding_date(String wedding_date) {
		this.wedding_date = wedding_date;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

}
