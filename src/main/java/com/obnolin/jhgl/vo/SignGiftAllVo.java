package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SignGiftAllVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SignGiftDetailVo> ticket_gift;
	private List<SignGiftDetailVo> mystery_gift;
	private List<SignGiftDetailVo> parents_gift;
	private List<SignGiftDetailVo> coupon_gift;
	private List<SignGiftDetailVo> store_gift;

	public List<SignGiftDetailVo> getTicket_gift() {
		return ticket_gift;
	}

	public void setTicket_gift(List<SignGiftDetailVo> ticket_gift) {
		this.ticket_gift = ticket_gift;
	}

	public List<SignGiftDetailVo> getMystery_gift() {
		return mystery_gift;
	}

	public void setMystery_gift(List<SignGiftDetailVo> mystery_gift) {
		this.mystery_gift = mystery_gift;
	}

	public List<SignGiftDetailVo> getParents_gift() {
		return parents_gift;
	}

	public void setParents_gift(List<SignGiftDetailVo> parents_gift) {
		this.parents_gift = parents_gift;
	}

	public List<SignGiftDetailVo> getCoupon_gift() {
		return coupon_gift;
	}

	public void setCoupon_gift(List<SignGiftDetailVo> coupon_gift) {
		this.coupon_gift = coupon_gift;
	}

	public List<SignGiftDetailVo> getStore_gift() {
		return store_gift;
	}

	public void setStore_gift(List<SignGiftDetailVo> store_gift) {
		this.store_gift = store_gift;
	}

}
