/*
 * Parameter object that adds an order id, a pay code and a free-form data string to BaseParam;
 * each field is set and read through its own setter and getter, with no validation here.
 */
package com.obnolin.jhgl.pay;

import android.content.Context;

import com.obnolin.jhgl.param.BaseParam;

public class PaysendParam extends BaseParam {
	private String order_id;
	private String pay_code;
	/**
	 * A plain string, so any structured payload has to be serialized by the caller.
	 */
	private String data;

	public PaysendParam(Context context) {
		super(context);
	}

	
	public String getOrder_id() {
		return order_id;
	}


	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}


	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

}
