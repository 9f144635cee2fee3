/*
 * Parameter object that adds one order id to BaseParam, with the Context passed straight to the
 * base constructor.
 */
package com.obnolin.jhgl.pay;

import android.content.Context;

import com.obnolin.jhgl.param.BaseParam;

public class PaycheckParam extends BaseParam {
	private String order_id;
	public PaycheckParam(Context context) {
		super(context);
	}
	public String getOrder_id() {
		return order_id;
	}
	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}
	

}
