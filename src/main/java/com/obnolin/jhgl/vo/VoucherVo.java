/*
 * Wraps one VoucherVoVo list; getCoupon returns the stored list itself, which is null until set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class VoucherVo {
	private List<VoucherVoVo> coupon;

	public List<VoucherVoVo> getCoupon() {
		return coupon;
	}

	public void setCoupon(List<VoucherVoVo> coupon) {
		this.coupon = coupon;
	}

}
