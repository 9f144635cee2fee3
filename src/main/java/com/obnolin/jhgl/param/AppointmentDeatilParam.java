/*
 * Request parameters naming a reserve id and an operation type, both Strings, sent with the common
 * fields BaseParam fills in.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class AppointmentDeatilParam extends BaseParam {
	public AppointmentDeatilParam(Context context) {
		super(context);
	}

	/**
	 * Both fields stay null until set.
	 */
	private String reserve_id;
	private String op_type;

	public String getReserve_id() {
		return reserve_id;
	}

	public void setReserve_id(String reserve_id) {
		this.reserve_id = reserve_id;
	}

	public String getOp_type() {
		return op_type;
	}

	public void setOp_type(String op_type) {
		this.op_type = op_type;
	}

}
