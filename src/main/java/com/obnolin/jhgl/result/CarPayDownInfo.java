/*
 * Five string fields of contact and location details, each stored and returned as given with no
 * parsing or validation.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarPayDownInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	/**
	 * Free text rather than a parsed time range, so any formatting is left to the caller.
	 */
	private String work_time;
	private String tip;
	private String address;
	/**
	 * Kept as a String, which keeps leading zeros and separators intact.
	 */
	private String telphone;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWork_time() {
		return work_time;
	}

	public void setWork_time(String work_time) {
		this.work_time = work_time;
	}

	public String getTip() {
		return tip;
	}

	public void setTip(String tip) {
		this.tip = tip;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTelphone() {
		return telphone;
	}

	public void setTelphone(String telphone) {
		this.telphone = telphone;
	}

}
