/*
 * Serializable holder of a single type string, null until setType is called.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ScheduleFreeAppoint implements Serializable {
	private static final long serialVersionUID = 1L;

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
