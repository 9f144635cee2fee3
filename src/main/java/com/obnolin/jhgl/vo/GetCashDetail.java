/*
 * Holds the detail record of one coupon-like item as plain mutable state: mostly text fields, a
 * few int, long and boolean values, a nested StoreVo, and an inner Level for per-tier prices. Each
 * accessor only reads or writes its own field, with no checks, parsing or derived values, so
 * whatever a caller sets comes back unchanged. Primitive fields start at zero or false and object
 * fields at null until set. No setter depends on another, so they can be called in any order.
 */
package com.obnolin.jhgl.vo;

public class GetCashDetail {

	/**
	 * Starts as false, so isCan_apply returns false until setCan_apply(true) is called; the same
	 * default holds for can_exchange.
	 */
	private boolean can_apply;

	private String coupon_code;

	private String start_time;

	private String end_time;

	/**
	 * These accessors come before the level_prices field they use, which Java allows because
	 * fields resolve regardless of declaration order.
	 */
	public Level getLevel_prices() {
		return level_prices;
	}

	public void setLevel_prices(Level level_prices) {
		this.level_prices = level_prices;
	}

	/**
	 * my_score_p and my_score are int while exchange_score is long, so any comparison between them
	 * promotes the int side to long; the class itself compares nothing.
	 */
	private int my_score_p;

	/**
	 * price, apply_num, total_num and similar amount- or count-like values are held as text, so
	 * any arithmetic needs the caller to parse them first; a null or non-numeric value is passed
	 * through untouched.
	 */
	private String price;

	private String apply_num;

	private String summary;

	private String type_desc;

	private String coupon_id;

	private String title;

	private String valid_end_date;

	private String total_num;

	/**
	 * Held as long here, while GiftDetailSingleVo and GiftHasExchangedItemVo keep exchange_score
	 * as a String, so moving a value between them needs a conversion such as Long.parseLong, which
	 * throws on null or non-numeric text.
	 */
	private long exchange_score;

	private String use_notice;

	private boolean can_exchange;

	private String client_souse;

	private String qq_desc;

	private String use_time;

	private String status;

	private String img_id;

	private String valid_start_date;

	private String exchange_limit;

	/**
	 * A reference to a separate StoreVo; getStore returns that same object, so changes made
	 * through it are visible from this instance.
	 */
	private StoreVo store;

	private String receive_date;

	private String valid_time;

	private String distance;

	private int my_score;

	private String special_note;

	/**
	 * An int that stays 0 until setFor_expo is called, so an unset value cannot be told apart from
	 * an explicit 0.
	 */
	private int for_expo;

	private String status_notice;

	/**
	 * Null until setLevel_prices is called; nothing in this class creates a Level on its own.
	 */
	private Level level_prices;

	private String branch_num;

	private String valid_date;

	/**
	 * A non-static inner class, so code outside GetCashDetail can only create one through an
	 * existing instance, as outer.new Level(), and each Level keeps a hidden reference to that
	 * instance. Its four tier prices are plain strings.
	 */
	public class Level {
		/**
		 * Named _new because new is a reserved word in Java; its accessors follow as get_new and
		 * set_new.
		 */
		private String _new;
		private String old;
		private String vip;
		private String gold;
		public String get_new() {
			return _new;
		}
		public void set_new(String _new) {
			this._new = _new;
		}
		public String getOld() {
			return old;
		}
		public void setOld(String old) {
			this.old = old;
		}
		public String getVip() {
			return vip;
		}
		public void setVip(String vip) {
			this.vip = vip;
		}
		public String getGold() {
			return gold;
		}
		public void setGold(String gold) {
			this.gold = gold;
		}
	}

	public String getQq_desc() {
		return qq_desc;
	}

	public void setQq_desc(String qq_desc) {
		this.qq_desc = qq_desc;
	}

	public String getImg_id() {
		return img_id;
	}

	public void setImg_id(String img_id) {
		this.img_id = img_id;
	}

	public String getClient_souse() {
		return client_souse;
	}

	public void setClient_souse(String client_souse) {
		this.client_souse = client_souse;
	}

	public String getValid_date() {
		return valid_date;
	}

	public void setValid_date(String valid_date) {
		this.valid_date = valid_date;
	}

	public String getExchange_limit() {
		return exchange_limit;
	}

	public void setExchange_limit(String exchange_limit) {
		this.exchange_limit = exchange_limit;
	}

	public int getMy_score_p() {
		return my_score_p;
	}

	public void setMy_score_p(int my_score_p) {
		this.my_score_p = my_score_p;
	}

	public String getValid_time() {
		return valid_time;
	}

	public void setValid_time(String valid_time) {
		this.valid_time = valid_time;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public long getExchange_score() {
		return exchange_score;
	}

	public void setExchange_score(long exchange_score) {
		this.exchange_score = exchange_score;
	}

	public boolean isCan_exchange() {
		return can_exchange;
	}

	public void setCan_exchange(boolean can_exchange) {
		this.can_exchange = can_exchange;
	}

	public int getMy_score() {
		return my_score;
	}

	public void setMy_score(int my_score) {
		this.my_score = my_score;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getBranch_num() {
		return branch_num;
	}

	public void setBranch_num(String branch_num) {
		this.branch_num = branch_num;
	}

	public String getCoupon_code() {
		return coupon_code;
	}

	public void setCoupon_code(String coupon_code) {
		this.coupon_code = coupon_code;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUse_time() {
		return use_time;
	}

	public void setUse_time(String use_time) {
		this.use_time = use_time;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getApply_num() {
		return apply_num;
	}

	public void setApply_num(String apply_num) {
		this.apply_num = apply_num;
	}

	public String getTotal_num() {
		return total_num;
	}

	public void setTotal_num(String total_num) {
		this.total_num = total_num;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public boolean isCan_apply() {
		return can_apply;
	}

	public void setCan_apply(boolean can_apply) {
		this.can_apply = can_apply;
	}

	public String getValid_start_date() {
		return valid_start_date;
	}

	public void setValid_start_date(String valid_start_date) {
		this.valid_start_date = valid_start_date;
	}

	public String getValid_end_date() {
		return valid_end_date;
	}

	public void setValid_end_date(String valid_end_date) {
		this.valid_end_date = valid_end_date;
	}

	public String getUse_notice() {
		return use_notice;
	}

	public void setUse_notice(String use_notice) {
		this.use_notice = use_notice;
	}

	public StoreVo getStore() {
		return store;
	}

	public void setStore(StoreVo store) {
		this.store = store;
	}

	public String getReceive_date() {
		return receive_date;
	}

	public void setReceive_date(String receive_date) {
		this.receive_date = receive_date;
	}

	public int getFor_expo() {
		return for_expo;
	}

	public void setFor_expo(int for_expo) {
		this.for_expo = for_expo;
	}

	public String getType_desc() {
		return type_desc;
	}

	public void setType_desc(String type_desc) {
		this.type_desc = type_desc;
	}

	public String getSpecial_note() {
		return special_note;
	}

	public void setSpecial_note(String special_note) {
		this.special_note = special_note;
	}

	public String getStatus_notice() {
		return status_notice;
	}

	public void setStatus_notice(String status_notice) {
		this.status_notice = status_notice;
	}

}
