/*
 * Holds one reserve entry as five strings, including its status and creation time, with plain
 * accessors that neither parse nor check values.
 */
package com.obnolin.jhgl.vo;

public class MemoReserveVo {
	
	private String  reserve_id;
	private String  store_id;
	/**
	 * The status stays a string, so any comparison against codes falls to callers on the raw text;
	 * it is null when never set.
	 */
	private String  reserve_status;
	private String  store_name;
	private String  create_time;
	public String getReserve_id() {
		return reserve_id;
	}
	public void setReserve_id(String reserve_id) {
		this.reserve_id = reserve_id;
	}
	public String getStore_id() {
		return store_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public String getReserve_status() {
		return reserve_status;
	}
	public void setReserve_status(String reserve_status) {
		this.reserve_status = reserve_status;
	}
	public String getStore_name() {
		return store_name;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
}
