/*
 * Request parameters with a remark id and a status, both Strings, plus the common BaseParam
 * fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class DpDetailParam extends BaseParam {
	public DpDetailParam(Context context) {
		super(context);
	}

	/**
	 * A String here, unlike the int remark_id of CommentsDetailParam, so it may be left null.
	 */
	private String remark_id;
	private String status;

	public String getRemark_id() {
		return remark_id;
	}

	public void setRemark_id(String remark_id) {
		this.remark_id = remark_id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

}
