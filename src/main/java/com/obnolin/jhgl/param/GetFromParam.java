/*
 * Request parameters naming a reserve id and an order id, both Strings, alongside the common
 * BaseParam fields.
 */
package com.obnolin.jhgl.param;

import android.content.Context;
import java.io.Serializable;

/**
 * 接口请求参数（字段即参数名，值为 null 的不提交）
 */
public class GetFromParam extends BaseParam {
	public GetFromParam(Context context) {
		super(context);
	}

	/**
	 * Either may be left null; the two are set independently.
	 */
	private String reserve_id;
	private String order_id;

	public String getReserve_id() {
		return reserve_id;
	}

	public void setReserve_id(String reserve_id) {
		this.reserve_id = reserve_id;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

}
