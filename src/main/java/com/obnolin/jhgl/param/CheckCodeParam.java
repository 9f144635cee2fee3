/*
 * Request parameters pairing a phone and a code, both Strings, with the common BaseParam fields;
 * same fields as BandParam.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CheckCodeParam extends BaseParam {
	public CheckCodeParam(Context context) {
		super(context);
	}

	/**
	 * Both stay null until set.
	 */
	private String phone;
	private String code;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
