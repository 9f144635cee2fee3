/*
 * Holds strings _st and _et and an int store_id; get_st and get_et give bean properties named _st
 * and _et, and an unset store_id reads 0.
 */
package com.obnolin.jhgl.vo;

public class ScheduleLinkVo {
	private String _st;
	private String _et;
	private int store_id;
	
	public String get_st() {
		return _st;
	}
	public void set_st(String _st) {
		this._st = _st;
	}
	public String get_et() {
		return _et;
	}
	public void set_et(String _et) {
		this._et = _et;
	}
	public int getStore_id() {
		return store_id;
	}
	public void setStore_id(int store_id) {
		this.store_id = store_id;
	}

}
