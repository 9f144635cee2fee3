/*
 * Describes one gift with its identifiers, counts, status text, exchange cost and discount window,
 * plus a list of TextImageVo content blocks. Counts, scores and discounts are all strings, and
 * u_exchanged is the only boolean. Each accessor reads or writes its own field directly, with no
 * parsing, validation or link between fields. Keeping total_num, exchanged_num and left_num
 * consistent is left to whoever fills the object.
 */
package com.obnolin.jhgl.vo;

import java.util.ArrayList;

public class GiftDetailSingleVo {

	private String gift_id;
	
	private String gift_name;
	
	private String img_url;
	
	/**
	 * total_num, exchanged_num and left_num are independent strings; for example, setting "10" and
	 * "3" does not make left_num "7", because nothing here computes one from the others.
	 */
	private String total_num;
	
	private String store_id;
	
	private String exchanged_num;
	
	private String change_status;
	
	private String change_desc;
	
	private String exchange_time;
	
	/**
	 * exchange_score and exchange_creative each have a separate _d field further down; the class
	 * keeps both pairs independently and never copies one into the other.
	 */
	private String exchange_score;
	
	private String exchange_creative;
	
	private String discount;
	
	/**
	 * start_discount and end_discount are unrelated strings to this class; no ordering or format
	 * check is made between them.
	 */
	private String start_discount;
	
	private String end_discount;
	
	private String left_num;
	
	/**
	 * Defaults to false, so isU_exchanged returns false until setU_exchanged(true) is called.
	 */
	private boolean u_exchanged;
	
	/**
	 * Declared as ArrayList rather than List, so setContent accepts only an ArrayList; getContent
	 * hands back that same instance, or null before it is set.
	 */
	private ArrayList<TextImageVo> content;
	
	private String exchange_score_d;
	
	private String exchange_creative_d;

	public ArrayList<TextImageVo> getContent() {
		return content;
	}

	public void setContent(ArrayList<TextImageVo> content) {
		this.content = content;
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

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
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

	public String getChange_desc() {
		return change_desc;
	}

	public void setChange_desc(String change_desc) {
		this.change_desc = change_desc;
	}

	public String getExchange_time() {
		return exchange_time;
	}

	public void setExchange_time(String exchange_time) {
		this.exchange_time = exchange_time;
	}

	public String getExchange_score() {
		return exchange_score;
	}

	public void setExchange_score(String exchange_score) {
		this.exchange_score = exchange_score;
	}

	public String getExchange_creative() {
		return exchange_creative;
	}

	public void setExchange_creative(String exchange_creative) {
		this.exchange_creative = exchange_creative;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getStart_discount() {
		return start_discount;
	}

	public void setStart_discount(String start_discount) {
		this.start_discount = start_discount;
	}

	public String getEnd_discount() {
		return end_discount;
	}

	public void setEnd_discount(String end_discount) {
		this.end_discount = end_discount;
	}

	public String getLeft_num() {
		return left_num;
	}

	public void setLeft_num(String left_num) {
		this.left_num = left_num;
	}

	public boolean isU_exchanged() {
		return u_exchanged;
	}

	public void setU_exchanged(boolean u_exchanged) {
		this.u_exchanged = u_exchanged;
	}

	public String getExchange_score_d() {
		return exchange_score_d;
	}

	public void setExchange_score_d(String exchange_score_d) {
		this.exchange_score_d = exchange_score_d;
	}

	public String getExchange_creative_d() {
		return exchange_creative_d;
	}

	public void setExchange_creative_d(String exchange_creative_d) {
		this.exchange_creative_d = exchange_creative_d;
	}
	
	
}
