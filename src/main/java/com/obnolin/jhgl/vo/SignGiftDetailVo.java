package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SignGiftDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String not_money_gift_name;
	private String gift_img;
	private String renminbi;
	private String gift_name;
	private String gift_desc;
	private String is_share;
	private String gift_id;
	private String not_share_title;

	public String getNot_money_gift_name() {
		return not_money_gift_name;
	}

	public void setNot_money_gift_name(String not_money_gift_name) {
		this.not_money_gift_name = not_money_gift_name;
	}

	public String getGift_img() {
		return gift_img;
	}

	public void setGift_img(String gift_img) {
		this.gift_img = gift_img;
	}

	public String getRenminbi() {
		return renminbi;
	}

	public void setRenminbi(String renminbi) {
		this.renminbi = renminbi;
	}

	public String getGift_name() {
		return gift_name;
	}

	public void setGift_name(String gift_name) {
		this.gift_name = gift_name;
	}

	public String getGift_desc() {
		return gift_desc;
	}

	public void setGift_desc(String gift_desc) {
		this.gift_desc = gift_desc;
	}

	public String getIs_share() {
		return is_share;
	}

	public void setIs_share(String is_share) {
		this.is_share = is_share;
	}

	public String getGift_id() {
		return gift_id;
	}

	public void setGift_id(String gift_id) {
		this.gift_id = gift_id;
	}

	public String getNot_share_title() {
		return not_share_title;
	}

	public void setNot_share_title(String not_share_title) {
		this.not_share_title = not_share_title;
	}

}
