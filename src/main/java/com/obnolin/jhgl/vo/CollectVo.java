/*
 * Describes one store entry: an id, name, logo, address, a coupon count and a nested Verify with
 * two int values, verify_cash and verify_expo.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CollectVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * May be null when never set, so read its fields only after a null check.
	 */
	private Verify verify;
	/**
	 * The int fields here default to 0 when never set, store_id included, so a zero id may mean
	 * the value was missing.
	 */
	private int coupon_num;
	private String logo;
	private String store_name;
	private String address;
	private int store_id;

	public Verify getVerify() {
		return verify;
	}

	public void setVerify(Verify verify) {
		this.verify = verify;
	}

	public int getCoupon_num() {
		return coupon_num;
	}

	public void setCoupon_num(int coupon_num) {
		this.coupon_num = coupon_num;
	}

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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getStore_id() {
		return store_id;
	}

	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

	/**
	 * Both ints default to 0; nothing in this class restricts them to any range.
	 */
	public static class Verify implements Serializable {
		private static final long serialVersionUID = 1L;
		private int verify_cash;
		private int verify_expo;

		public int getVerify_cash() {
			return verify_cash;
		}

		public void setVerify_cash(int verify_cash) {
			this.verify_cash = verify_cash;
		}

		public int getVerify_expo() {
			return verify_expo;
		}

		public void setVerify_expo(int verify_expo) {
			this.verify_expo = verify_expo;
		}

	}

}
