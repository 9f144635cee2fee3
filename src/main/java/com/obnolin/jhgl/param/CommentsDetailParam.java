/*
 * Request parameters carrying one int remark_id with the common BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class CommentsDetailParam extends BaseParam {
	public CommentsDetailParam(Context context) {
		super(context);
	}

	/**
	 * An int here, whereas DpDetailParam holds remark_id as a String; 0 until set.
	 */
	private int remark_id;

	public int getRemark_id() {
		return remark_id;
	}

	public void setRemark_id(int remark_id) {
		this.remark_id = remark_id;
	}

}
