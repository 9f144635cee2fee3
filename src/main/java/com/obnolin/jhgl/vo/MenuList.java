/*
 * Describes one menu by an int id, a price string and a name; the id reads 0 when absent, while
 * the strings read null.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MenuList implements Serializable {
	private static final long serialVersionUID = 1L;

	private int menu_id;
	/**
	 * A string, so sorting or summing prices needs parsing first.
	 */
	private String menu_price;
	private String menu_name;

	public int getMenu_id() {
		return menu_id;
	}

	public void setMenu_id(int menu_id) {
		this.menu_id = menu_id;
	}

	public String getMenu_price() {
		return menu_price;
	}

	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}

	public String getMenu_name() {
		return menu_name;
	}

	public void setMenu_name(String menu_name) {
		this.menu_name = menu_name;
	}

}
