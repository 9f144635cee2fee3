package com.obnolin.jhgl.vo;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 店铺浏览记录，按 time 排序
 */
@DatabaseTable(tableName = "StoreDateList", daoClass = com.obnolin.jhgl.db.dao.StoreDao.class)
public class StoreDateList implements Serializable {
	private static final long serialVersionUID = 1L;

	@DatabaseField
	private int verify_cash;
	@DatabaseField
	private int verify_brand;
	@DatabaseField
	private int coupon_num;
	@DatabaseField
	private String store_name;
	@DatabaseField
	private String address;
	@DatabaseField(id = true)
	private int store_id;
	@DatabaseField
	private String logo;
	/** 浏览时间（毫秒），记录按它倒序列出 */
	@DatabaseField
	private long time;

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getVerify_cash() {
		return verify_cash;
	}

	public void setVerify_cash(int verify_cash) {
		this.verify_cash = verify_cash;
	}

	public int getVerify_brand() {
		return verify_brand;
	}

	public void setVerify_brand(int verify_brand) {
		this.verify_brand = verify_brand;
	}

	public int getCoupon_num() {
		return coupon_num;
	}

	public void setCoupon_num(int coupon_num) {
		this.coupon_num = coupon_num;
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

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

}
