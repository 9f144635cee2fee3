/*
 * Holds the details of one entry as strings for dates, price, summary, notices, status and qrcode,
 * plus a nested Store with name, phone and address.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MineCashDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Dates are kept as raw strings, so comparing receive_date with valid_date needs parsing; as
	 * text they only order correctly if their format happens to sort that way.
	 */
	private String receive_date;
	private String price;
	/**
	 * Null until set, so getStore().getTel() throws NullPointerException when no Store was
	 * assigned.
	 */
	private Store store;
	private String valid_date;
	private String summary;
	private String use_notice;
	private String for_expo;
	private String status_notice;
	/**
	 * status is a string, so checks must use equals with the exact text; status_notice is a
	 * separate string and is not derived from it.
	 */
	private String status;
	private String qrcode;

	public String getReceive_date() {
		return receive_date;
	}

	public void setReceive_date(String receive_date) {
		this.receive_date = receive_date;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Store getStore() {
		return store;
	}

	public void setStore(Store store) {
		this.store = store;
	}

	public String getValid_date() {
		return valid_date;
	}

	public void setValid_date(String valid_date) {
		this.valid_date = valid_date;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getUse_notice() {
		return use_notice;
	}

	public void setUse_notice(String use_notice) {
		this.use_notice = use_notice;
	}

	public String getFor_expo() {
		return for_expo;
	}

	public void setFor_expo(String for_expo) {
		this.for_expo = for_expo;
	}

	public String getStatus_notice() {
		return status_notice;
	}

	public void setStatus_notice(String status_notice) {
		this.status_notice = status_notice;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getQrcode() {
		return qrcode;
	}

	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}

	/**
	 * This Store differs from GuessVo.Store, which holds store_name with a nested Verify; the two
	 * types are not interchangeable.
	 */
	public static class Store implements Serializable {
		private static final long serialVersionUID = 1L;
		private String store_name;
		private String tel;
		private String address;

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

	}

}
