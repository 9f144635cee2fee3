/*
 * Describes one ranked store row: logo, name, id, table count, menu and average prices, distance
 * and a verify object. The store id is an int while the counts and prices are strings. It also
 * nests a Verify type that holds three boolean flags.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class RankingVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String logo;
	private String store_name;
	private VerifyRanking verify;
	private String table_num;
	private String menu_price;
	/**
	 * A primitive int, so a missing id reads 0 and cannot be told from a real id of 0; the other
	 * numbers in this class are strings.
	 */
	private int store_id;
	private String average_price;
	/**
	 * Distance is kept as the text it was given, with no unit conversion in this class.
	 */
	private String distance;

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

	public VerifyRanking getVerify() {
		return verify;
	}

	public void setVerify(VerifyRanking verify) {
		this.verify = verify;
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

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	public String getAverage_price() {
		return average_price;
	}

	public void setAverage_price(String average_price) {
		this.average_price = average_price;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	/**
	 * Three independent flags, each false unless set to true; the class holds no combined state.
	 */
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
