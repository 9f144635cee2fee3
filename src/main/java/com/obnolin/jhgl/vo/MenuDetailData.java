/*
 * Holds a menu price string, a free text field named other, and detail, an ArrayList of strings.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MenuDetailData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String menu_price;
	private String other;
	/**
	 * Declared as ArrayList rather than List, so only that implementation can be assigned; the
	 * setter keeps the caller's list.
	 */
	private ArrayList<String> detail;

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public String getOther() {
		return other;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public ArrayList<String> getDetail() {
		return detail;
	}

	public void setDetail(ArrayList<String> detail) {
		this.detail = detail;
	}

}
