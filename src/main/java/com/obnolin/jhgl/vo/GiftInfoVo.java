/*
 * Summarizes one gift as ten strings: ids, name, image, counts, change status and two times.
 * Accessors only touch their own field, so nothing keeps left_num equal to total_num minus
 * exchanged_num. For example, "10", "3" and "9" can coexist if they are set that way.
 */
package com.obnolin.jhgl.vo;

public class GiftInfoVo {
	
	private String gift_id;
	
	private String store_id;
	
	private String gift_name;
	
	private String img_url;
	
	private String total_num;
	
	private String left_num;
	
	private String exchanged_num;
	
	private String change_status;
	
	private String exchange_time;
	
	/**
	 * A separate string beside exchange_time; no ordering between the two is checked.
	 */
	private String end_time;

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getGift_name() {
		return gift_name;
	}

	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String getLeft_num() {
		return left_num;
	}

	public void setLeft_num(String left_num) {
		this.left_num = left_num;
	}

	public String getExchanged_num() {
		return exchanged_num;
	}

	public void setExchanged_num(String exchanged_num) {
		this.exchanged_num = exchanged_num;
	}

	public String getChange_status() {
		return change_status;
	}

	public void setChange_status(String change_status) {
		this.change_status = change_status;
	}

	public String getExchange_time() {
		return exchange_time;
	}

	public void setExchange_time(String exchange_time) {
		this.exchange_time = exchange_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	
	
}
