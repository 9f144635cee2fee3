/*
 * Describes one category with an int id and four strings: name, ename, icon and sname.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CateStoreVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * int id, so a missing value reads 0; CateShuoCates keeps cate_id as a String, so the two need
	 * conversion before they can be compared.
	 */
	private int cate_id;
	private String cate_name;
	private String cate_ename;
	/**
	 * cate_icon is stored as given; no address check happens.
	 */
	private String cate_icon;
	private String cate_sname;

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

	public String getCate_icon() {
		return cate_icon;
	}

	public void setCate_icon(String cate_icon) {
		this.cate_icon = cate_icon;
	}

	public String getCate_sname() {
		return cate_sname;
	}

	public void setCate_sname(String cate_sname) {
		this.cate_sname = cate_sname;
	}

}
