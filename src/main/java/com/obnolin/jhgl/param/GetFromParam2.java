/*
 * Request parameters naming an order id and a type, both Strings, alongside the common BaseParam
 * fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetFromParam2 extends BaseParam {
	public GetFromParam2(Context context) {
		super(context);
	}

	/**
	 * Both stay null until set.
	 */
	private String order_id;
	private String type;

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
