/*
 * Holds a category's int id and its name.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CashCateVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Reads 0 when never set, so 0 cannot be told apart from an absent id.
	 */
	private int cate_id;
	private String cate_name;

	public int getCate_id() {
		return cate_id;
	}

	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

}
