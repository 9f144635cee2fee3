/*
 * Request parameters carrying a phone String and an int type with the common BaseParam fields;
 * same fields as GetCodeParam.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class FrogetCodeParam extends BaseParam {
	public FrogetCodeParam(Context context) {
		super(context);
	}

	private String phone;
	/**
	 * 0 until set.
	 */
	private int type;

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
