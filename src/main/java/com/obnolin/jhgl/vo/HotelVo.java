/*
 * Pairs a store name with a store id boxed as Integer, so an unset id is null and unboxing it to
 * int throws NullPointerException.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class HotelVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String store_name;
	private Integer store_id;

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer store_id) {
		this.store_id = store_id;
	}


}
