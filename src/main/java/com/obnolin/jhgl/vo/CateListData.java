/*
 * Describes one category: a numeric id, several name variants, an icon, and two CateStoreVo lists,
 * one for stores and one for products. Values pass through the setters and getters unchanged.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CateListData {
	
	/**
	 * Unlike the String cate_id in CateSelectData, this id is an int, so it reads 0 until set and
	 * can never hold null.
	 */
	private int cate_id;
	private String cate_name;
	private String cate_ename;
	private String cate_sname;
	private String cate_icon;
	private List<CateStoreVo> store;
	/**
	 * product uses the same element type as store.
	 */
	private List<CateStoreVo> product;
	
	public int getCate_id() {
		return cate_id;
	}
	public void setCate_id(int cate_id) {
		this.cate_id = cate_id;
	}
	public String getCate_name() {
		return cate_name;
	}
	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}
	public String getCate_ename() {
		return cate_ename;
	}
	public void setCate_ename(String cate_ename) {
		this.cate_ename = cate_ename;
	}
	public String getCate_sname() {
		return cate_sname;
	}
	public void setCate_sname(String cate_sname) {
		this.cate_sname = cate_sname;
	}
	public String getCate_icon() {
		return cate_icon;
	}
	public void setCate_icon(String cate_icon) {
		this.cate_icon = cate_icon;
	}
	public List<CateStoreVo> getStore() {
		return store;
	}
	public void setStore(List<CateStoreVo> store) {
		this.store = store;
	}
	public List<CateStoreVo> getProduct() {
		return product;
	}
	public void setProduct(List<CateStoreVo> product) {
		this.product = product;
	}
	

}
