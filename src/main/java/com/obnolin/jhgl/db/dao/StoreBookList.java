/*
 * ORMLite entity for one recently viewed store: its name, the activity and gift shown with it, and
 * the time it was viewed. Rows are read and written through StoreBookDao.
 */
package com.obnolin.jhgl.db.dao;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 最近浏览的店铺（最多 20 家），按浏览时间 time 排序
 */
@DatabaseTable(tableName = "StoreBookList", daoClass = StoreBookDao.class)
public class StoreBookList implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * store_id is the primary key, so the table holds at most one row per store.
	 */
	@DatabaseField(id = true)
	private Integer store_id;
	@DatabaseField
	private String activity_id;
	@DatabaseField
	private String activity_name;
	@DatabaseField
	private String gift_id;
	@DatabaseField
	private String gift_name;
	/**
	 * A primitive long, so an unset time is stored as 0 rather than null.
	 */
	@DatabaseField
	private long time;
	@DatabaseField
	private String store_name;

	public Integer getStore_id() {
		return store_id;
	}

	public void setStore_id(Integer store_id) {
		this.store_id = store_id;
	}

	public String getActivity_id() {
		return activity_id;
	}

	public void setActivity_id(String activity_id) {
		this.activity_id = activity_id;
	}

	public String getActivity_name() {
		return activity_name;
	}

	public void setActivity_name(String activity_name) {
		this.activity_name = activity_name;
	}

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String getGift_name() {
		return gift_name;
	}

	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

}
