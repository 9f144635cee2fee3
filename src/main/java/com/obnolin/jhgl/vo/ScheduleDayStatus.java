/*
 * Pairs a date string with an integer status for one day, without parsing or range checks.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ScheduleDayStatus implements Serializable {
	private static final long serialVersionUID = 1L;

	private String date;
	/**
	 * Defaults to 0 when never set.
	 */
	private int status;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
