/*
 * Holds one payment method from a response: an int pay_id with pay_code, pay_name and pay_icon
 * strings, each behind a plain getter and setter.
 */
package com.obnolin.jhgl.pay;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class Pay_mode implements Serializable {
	/**
	 * Fixed at 1L; keeping it while adding fields lets older serialized copies still load, with
	 * the new fields at their default values.
	 */
	private static final long serialVersionUID = 1L;

	private int pay_id;
	private String pay_code;
	private String pay_name;
	private String pay_icon;

	public int getPay_id() {
		return pay_id;
	}

	public void setPay_id(int pay_id) {
		this.pay_id = pay_id;
	}

	public String getPay_code() {
		return pay_code;
	}

	public void setPay_code(String pay_code) {
		this.pay_code = pay_code;
	}

	public String getPay_name() {
		return pay_name;
	}

	public void setPay_name(String pay_name) {
		this.pay_name = pay_name;
	}

	public String getPay_icon() {
		return pay_icon;
	}

	public void setPay_icon(String pay_icon) {
		this.pay_icon = pay_icon;
	}

}
