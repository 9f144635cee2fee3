package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SubScribeListVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String store_name;
	private String expo_start;
	private String order_id;

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getExpo_start() {
		return expo_start;
	}

	public void setExpo_start(String expo_start) {
		this.expo_start = expo_start;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

}
