/*
 * Gathers many display strings, one SignGiftAllVo, two ArrayList fields and two int counters, each
 * kept in its own field with a plain accessor pair. No method reads any other field, so nothing
 * here ties the counters, tips and lists together; callers must keep them consistent.
 */
package com.obnolin.jhgl.vo;

import java.util.ArrayList;

public class MySignGiftInfoVo {
	private String ad_img;
	private String ad_link;
	/**
	 * status and is_rock are strings, so flag-like values are compared by callers as text; null
	 * when never set.
	 */
	private String status;
	private String end_tips;
	private String look_url;
	private String other_half_name;
	private String expo_name;
	private String weixin;
	private String gift_location;
	private String upgrade_tips;
	private String receive_date;
	private String special_tips;
	private String select_gift_tips;
	private String stop_time;
	private String qrcode;
	private String is_rock;
	/**
	 * A single nested object, null until setGift is called; getGift returns that same instance.
	 */
	private SignGiftAllVo gift;
	/**
	 * Declared as ArrayList rather than List, so its setter accepts only an ArrayList or a
	 * subclass; another List type must be copied into one first.
	 */
	private ArrayList<SignGiftDetailVo> can_upgrade_gift;
	private String can_upgrade_gift_tips;
	/**
	 * Both counters are primitive ints, so an unset value reads as 0, not null, and the setters
	 * accept any int, including negatives.
	 */
	private int count_limit;
	private int surplus_rock_count;
	private String gift_total;
	private String ticket_url;
	private String exist_not_share;
	private ArrayList<SignGiftShareVo> weixin_share;

	
	/**
	 * Returns the stored ArrayList itself, so adding or removing entries through the result
	 * changes this object's list.
	 */
	public ArrayList<SignGiftShareVo> getWeixin_share() {
		return weixin_share;
	}
	public void setWeixin_share(ArrayList<SignGiftShareVo> weixin_share) {
		this.weixin_share = weixin_share;
	}
	public String getExist_not_share() {
		return exist_not_share;
	}
	public void setExist_not_share(String exist_not_share) {
		this.exist_not_share = exist_not_share;
	}
	/**
	 * This tips string is separate from the can_upgrade_gift list; clearing or replacing the list
	 * does not touch it.
	 */
	public String getCan_upgrade_gift_tips() {
		return can_upgrade_gift_tips;
	}
	public void setCan_upgrade_gift_tips(String can_upgrade_gift_tips) {
		this.can_upgrade_gift_tips = can_upgrade_gift_tips;
	}
	public ArrayList<SignGiftDetailVo> getCan_upgrade_gift() {
		return can_upgrade_gift;
	}
	public void setCan_upgrade_gift(ArrayList<SignGiftDetailVo> can_upgrade_gift) {
		this.can_upgrade_gift = can_upgrade_gift;
	}
	public String getTicket_url() {
		return ticket_url;
	}
	public void setTicket_url(String ticket_url) {
		this.ticket_url = ticket_url;
	}
	public String getGift_total() {
		return gift_total;
	}
	public void setGift_total(String gift_total) {
		this.gift_total = gift_total;
	}
	public String getAd_img() {
		return ad_img;
	}
	public void setAd_img(String ad_img) {
		this.ad_img = ad_img;
	}
	public String getAd_link() {
		return ad_link;
	}
	public void setAd_link(String ad_link) {
		this.ad_link = ad_link;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getEnd_tips() {
		return end_tips;
	}
	public void setEnd_tips(String end_tips) {
		this.end_tips = end_tips;
	}
	public String getLook_url() {
		return look_url;
	}
	public void setLook_url(String look_url) {
		this.look_url = look_url;
	}
	public String getOther_half_name() {
		return other_half_name;
	}
	public void setOther_half_name(String other_half_name) {
		this.other_half_name = other_half_name;
	}
	public String getExpo_name() {
		return expo_name;
	}
	public void setExpo_name(String expo_name) {
		this.expo_name = expo_name;
	}
	public String getWeixin() {
		return weixin;
	}
	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}
	public String getGift_location() {
		return gift_location;
	}
	public void setGift_location(String gift_location) {
		this.gift_location = gift_location;
	}
	public String getUpgrade_tips() {
		return upgrade_tips;
	}
	public void setUpgrade_tips(String upgrade_tips) {
		this.upgrade_tips = upgrade_tips;
	}
	public String getReceive_date() {
		return receive_date;
	}
	public void setReceive_date(String receive_date) {
		this.receive_date = receive_date;
	}
	public String getSpecial_tips() {
		return special_tips;
	}
	public void setSpecial_tips(String special_tips) {
		this.special_tips = special_tips;
	}
	public String getSelect_gift_tips() {
		return select_gift_tips;
	}
	public void setSelect_gift_tips(String select_gift_tips) {
		this.select_gift_tips = select_gift_tips;
	}
	public String getStop_time() {
		return stop_time;
	}
	public void setStop_time(String stop_time) {
		this.stop_time = stop_time;
	}
	public String getQrcode() {
		return qrcode;
	}
	public void setQrcode(String qrcode) {
		this.qrcode = qrcode;
	}
	public String getIs_rock() {
		return is_rock;
	}
	public void setIs_rock(String is_rock) {
		this.is_rock = is_rock;
	}
	public SignGiftAllVo getGift() {
		return gift;
	}
	public void setGift(SignGiftAllVo gift) {
		this.gift = gift;
	}
	/**
	 * A result of 0 may mean the counter was set to 0 or never set at all, since the field has no
	 * separate unset marker.
	 */
	public int getCount_limit() {
		return count_limit;
	}
	public void setCount_limit(int count_limit) {
		this.count_limit = count_limit;
	}
	/**
	 * Like count_limit, this is set on its own; nothing keeps it at or below count_limit.
	 */
	public int getSurplus_rock_count() {
		return surplus_rock_count;
	}
	public void setSurplus_rock_count(int surplus_rock_count) {
		this.surplus_rock_count = surplus_rock_count;
	}
	

}
