package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class StoreItem implements Serializable {
	private static final long serialVersionUID = 1L;

	private String store_id;
	private String cate_id;
	private String store_name;
	private String logo;
	private String average_price;
	private Verify verify;
	private String order_num;
	private String table_num;
	private String menu_price;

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

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getAverage_price() {
		return average_price;
	}

	public void setAverage_price(String average_price) {
		this.average_price = average_price;
	}

	public Verify getVerify() {
		return verify;
	}

	public void setVerify(Verify verify) {
		this.verify = verify;
	}

	public String getOrder_num() {
		return order_num;
	}

	public void setOrder_num(String order_num) {
		this.order_num = order_num;
	}

	public String getTable_num() {
		return table_num;
	}

	public void setTable_num(String table_num) {
		this.table_num = table_num;
	}

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public static class Verify implements Serializable {
		private static final long serialVersionUID = 1L;
		private boolean verify_cash;
		private boolean verify_brand;
		private boolean verify_coupon;

		public boolean isVerify_cash() {
			return verify_cash;
		}

		public void setVerify_cash(boolean verify_cash) {
			this.verify_cash = verify_cash;
		}

		public boolean isVerify_brand() {
			return verify_brand;
		}

		public void setVerify_brand(boolean verify_brand) {
			this.verify_brand = verify_brand;
		}

		public boolean isVerify_coupon() {
			return verify_coupon;
		}

		public void setVerify_coupon(boolean verify_coupon) {
			this.verify_coupon = verify_coupon;
		}

	}

}
