/*
 * Holds the fields of a shake result: ticket and extra gift text, an upgrade flag, share title,
 * link and image, gift tips and image, coupon and renminbi, plus a list of SignGiftShareVo
 * entries. Every scalar is a string, so nothing here is parsed, checked or computed.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ShakeResultVo implements Serializable {
	/**
	 * Changing it breaks deserialization of previously serialized instances with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String ticket_gift;
	/**
	 * The only id kept here; stored as text and never parsed.
	 */
	private String rock_id;
	/**
	 * A flag held as a string, not a boolean; no conversion happens here.
	 */
	private String is_upgrade;
	private String share_title;
	private String share_url;
	private String share_img;
	private String extra_gift;
	/**
	 * Declared as ArrayList rather than List, so setWeixin_share accepts only an ArrayList or a
	 * subclass of it.
	 */
	private ArrayList<SignGiftShareVo> weixin_share;
	private String gift_tips;
	private String gift_share_tips;
	private String gift_img;
	/**
	 * coupon and renminbi are strings; any amounts they hold are not parsed here.
	 */
	private String coupon;
	private String renminbi;

	public String getTicket_gift() {
		return ticket_gift;
	}

	public void setTicket_gift(String ticket_gift) {
		this.ticket_gift = ticket_gift;
	}

	public String getRock_id() {
		return rock_id;
	}

	public void setRock_id(String rock_id) {
		this.rock_id = rock_id;
	}

	public String getIs_upgrade() {
		return is_upgrade;
	}

	public void setIs_upgrade(String is_upgrade) {
		this.is_upgrade = is_upgrade;
	}

	public String getShare_title() {
		return share_title;
	}

	public void setShare_title(String share_title) {
		this.share_title = share_title;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getShare_img() {
		return share_img;
	}

	public void setShare_img(String share_img) {
		this.share_img = share_img;
	}

	public String getExtra_gift() {
		return extra_gift;
	}

	public void setExtra_gift(String extra_gift) {
		this.extra_gift = extra_gift;
	}

	public ArrayList<SignGiftShareVo> getWeixin_share() {
		return weixin_share;
	}

	/**
	 * Stores the given list itself, so later changes to it show through getWeixin_share.
	 */
	public void setWeixin_share(ArrayList<SignGiftShareVo> weixin_share) {
		this.weixin_share = weixin_share;
	}

	public String getGift_tips() {
		return gift_tips;
	}

	public void setGift_tips(String gift_tips) {
		this.gift_tips = gift_tips;
	}

	public String getGift_share_tips() {
		return gift_share_tips;
	}

	public void setGift_share_tips(String gift_share_tips) {
		this.gift_share_tips = gift_share_tips;
	}

	public String getGift_img() {
		return gift_img;
	}

	public void setGift_img(String gift_img) {
		this.gift_img = gift_img;
	}

	public String getCoupon() {
		return coupon;
	}

	public void setCoupon(String coupon) {
		this.coupon = coupon;
	}

	public String getRenminbi() {
		return renminbi;
	}

	public void setRenminbi(String renminbi) {
		this.renminbi = renminbi;
	}

}
