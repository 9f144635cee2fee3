/*
 * Holds a single num value as a String, so numeric use needs parsing and leading zeros are kept.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class DpReasonVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String num;

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

}
