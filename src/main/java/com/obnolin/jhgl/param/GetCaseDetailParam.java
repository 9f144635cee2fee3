/*
 * Request parameters carrying one int example_id with the common BaseParam fields; same fields as
 * GetExampleDetailParam.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetCaseDetailParam extends BaseParam {
	public GetCaseDetailParam(Context context) {
		super(context);
	}

	/**
	 * 0 until set.
	 */
	private int example_id;

	public int getExample_id() {
		return example_id;
	}

	public void setExample_id(int example_id) {
		this.example_id = example_id;
	}

}
