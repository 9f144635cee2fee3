/*
 * Holds a hall name, max_table and menu price as strings, plus a list of HallTimeVo entries under
 * the field data.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class ScheduleDetailVo {
	private String hall_name;
	/**
	 * Kept as a string, so comparing it to a table count needs parsing by the caller.
	 */
	private String max_table;
	private String menu_price;
	private List<HallTimeVo> data;
	
	public String getHall_name() {
		return hall_name;
	}
	public void setHall_name(String hall_name) {
		this.hall_name = hall_name;
	}
	public String getMax_table() {
		return max_table;
	}
	public void setMax_table(String max_table) {
		this.max_table = max_table;
	}
	public String getMenu_price() {
		return menu_price;
	}
	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}
	public List<HallTimeVo> getData() {
		return data;
	}
	public void setData(List<HallTimeVo> data) {
		this.data = data;
	}
	
}
