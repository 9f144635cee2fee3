/*
 * Request parameters carrying a max_message_id String alongside the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class ClearParam extends BaseParam {
	public ClearParam(Context context) {
		super(context);
	}

	/**
	 * A String, not an int, so it stays null until set.
	 */
	private String max_message_id;

	public String getMax_message_id() {
		return max_message_id;
	}

	public void setMax_message_id(String max_message_id) {
		this.max_message_id = max_message_id;
	}

}
