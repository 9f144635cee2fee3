/*
 * Describes one coupon-like record with its code, title, price, start date, status, counts, image
 * id and the issuing Store (logo, name and a second logo). All values are stored as delivered:
 * prices, dates and counts stay text, and nothing is parsed or validated.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CashVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String coupon_code;
	private Store store;
	private String title;
	/**
	 * price is a String, not a number, so arithmetic on it needs parsing first.
	 */
	private String price;
	private String valid_start_date;
	/**
	 * int status defaults to 0 when never set.
	 */
	private int status;
	private String coupon_id;
	/**
	 * Counts are text, so comparing them as strings goes wrong: "10".compareTo("9") is negative
	 * because '1' sorts before '9'; parse to int before comparing.
	 */
	private String total_num;
	private String apply_num;
	private String img_id;

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getValid_start_date() {
		return valid_start_date;
	}

	public void setValid_start_date(String valid_start_date) {
		this.valid_start_date = valid_start_date;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String getApply_num() {
		return apply_num;
	}

	public void setApply_num(String apply_num) {
		this.apply_num = apply_num;
	}

	public String getImg_id() {
		return img_id;
	}

	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}

	/**
	 * Nested store data; logo and h_logo are two separate image strings, with no fallback from one
	 * to the other.
	 */
	public static class Store implements Serializable {
		private static final long serialVersionUID = 1L;
		private String logo;
		private String store_name;
		private String h_logo;

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getH_logo() {
			return h_logo;
		}

		public void setH_logo(String h_logo) {
			this.h_logo = h_logo;
		}

	}

}
