/*
 * Request parameters holding a rock_id String next to the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ConfirmGiftShareParam extends BaseParam {
	public ConfirmGiftShareParam(Context context) {
		super(context);
	}

	/**
	 * Null until set, as for any String field.
	 */
	private String rock_id;

	public String getRock_id() {
		return rock_id;
	}

	public void setRock_id(String rock_id) {
		this.rock_id = rock_id;
	}

}
