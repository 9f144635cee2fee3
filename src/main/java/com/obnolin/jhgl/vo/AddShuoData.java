package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class AddShuoData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String shuo_id;

	public String getShuo_id() {
		return shuo_id;
	}

	public void setShuo_id(String shuo_id) {
		this.shuo_id = shuo_id;
	}

}
