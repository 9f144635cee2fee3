/*
 * Request parameters with one int hall_id plus the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetHallParam extends BaseParam {
	public GetHallParam(Context context) {
		super(context);
	}

	/**
	 * 0 until set.
	 */
	private int hall_id;

	public int getHall_id() {
		return hall_id;
	}

	public void setHall_id(int hall_id) {
		this.hall_id = hall_id;
	}

}
