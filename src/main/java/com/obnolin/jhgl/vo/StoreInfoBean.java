package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class StoreInfoBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String store_id;
	private String cate_id;
	private String store_name;
	private Dp_num dp_num;
	private String logo;

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public Dp_num getDp_num() {
		return dp_num;
	}

	public void setDp_num(Dp_num dp_num) {
		this.dp_num = dp_num;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public static class Dp_num implements Serializable {
		private static final long serialVersionUID = 1L;
		private String all;

		public String getAll() {
			return all;
		}

		public void setAll(String all) {
			this.all = all;
		}

	}

}
