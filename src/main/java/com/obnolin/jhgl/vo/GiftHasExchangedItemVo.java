/*
 * Records one completed gift exchange: exchange, gift, user, city and store ids, the time and cost
 * of the exchange, its receive phone, time and status, a client IP, and the image, gift name and
 * store name. All sixteen fields are strings with plain getters and setters. Ids, times and scores
 * are therefore never parsed or checked here.
 */
package com.obnolin.jhgl.vo;

public class GiftHasExchangedItemVo {
	
	/**
	 * exchange_id and exchange_sn are separate fields; nothing here keeps them in step or derives
	 * one from the other.
	 */
	private String exchange_id;
	
	private String exchange_sn;
	
	private String gift_id;
	
	private String uid;
	
	private String city_id;
	
	private String exchange_time;
	
	/**
	 * Kept as String, unlike the long exchange_score in GetCashDetail, so moving a value between
	 * the two needs Long.parseLong, which throws on null or non-numeric text.
	 */
	private String exchange_score;
	
	private String exchange_creative;
	
	/**
	 * Stored exactly as given; the class neither formats nor masks the value.
	 */
	private String receive_phone;
	
	private String receive_time;
	
	private String receive_status;
	
	/**
	 * Plain text with no parsing or format check.
	 */
	private String client_ip;
	
	private String img_url;
	
	private String gift_name;
	
	private String store_name;
	
	/**
	 * store_id is a String here, while HallList and HallsList hold store_id as int, so matching
	 * across them needs a conversion.
	 */
	private String store_id;

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getExchange_id() {
		return exchange_id;
	}

	public void setExchange_id(String exchange_id) {
		this.exchange_id = exchange_id;
	}

	public String getExchange_sn() {
		return exchange_sn;
	}

	public void setExchange_sn(String exchange_sn) {
		this.exchange_sn = exchange_sn;
	}

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getCity_id() {
		return city_id;
	}

	public void setCity_id(String city_id) {
		this.city_id = city_id;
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

	public String getReceive_phone() {
		return receive_phone;
	}

	public void setReceive_phone(String receive_phone) {
		this.receive_phone = receive_phone;
	}

	public String getReceive_time() {
		return receive_time;
	}

	public void setReceive_time(String receive_time) {
		this.receive_time = receive_time;
	}

	public String getReceive_status() {
		return receive_status;
	}

	public void setReceive_status(String receive_status) {
		this.receive_status = receive_status;
	}

	public String getClient_ip() {
		return client_ip;
	}

	public void setClient_ip(String client_ip) {
		this.client_ip = client_ip;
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
	
	
}
