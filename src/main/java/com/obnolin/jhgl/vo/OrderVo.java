/*
 * Describes one order with an int id, status and is_service, string price fields, a StoreVo and a
 * list of AvatarVo items; all values pass through the accessors unchanged.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class OrderVo {
	private List<AvatarVo> contract_imgs;
	/**
	 * order_id, status and is_service are primitive ints, so an unset one reads 0 and can't be
	 * told apart from a real 0.
	 */
	private int order_id;
	private int status;
	private String create_time;
	private StoreVo store;
	private String hall_name;
	/**
	 * price and menu_price stay strings, so any arithmetic needs the caller to parse them first.
	 */
	private String price;
	private String table_num;
	private String menu_price;
	private int is_service;
	
	
	public int getIs_service() {
		return is_service;
	}
	public void setIs_service(int is_service) {
		this.is_service = is_service;
	}
	public int getOrder_id() {
		return order_id;
	}
	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}
	
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getCreate_time() {
		return create_time;
	}
	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}
	public StoreVo getStore() {
		return store;
	}
	public void setStore(StoreVo store) {
		this.store = store;
	}
	public String getHall_name() {
		return hall_name;
	}
	public void setHall_name(String hall_name) {
		this.hall_name = hall_name;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getTable_num() {
		return table_num;
	}
	public void setTable_num(String table_num) {
		this.table_num = table_num;
	}
	public String getMenu_price() {
		return menu_price;
	}
	public void setMenu_price(String menu_price) {
		this.menu_price = menu_price;
	}
	/**
	 * Returns the stored list reference, which is null if never set.
	 */
	public List<AvatarVo> getContract_imgs() {
		return contract_imgs;
	}
	public void setContract_imgs(List<AvatarVo> contract_imgs) {
		this.contract_imgs = contract_imgs;
	}
	

}
