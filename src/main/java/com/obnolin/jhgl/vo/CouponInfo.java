/*
 * Holds a coupon id, its value as text and a nested Level_prices.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CouponInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A String here, while CarCouponVo keeps coupon_value as BigDecimal, so amounts from the two
	 * need parsing before any arithmetic.
	 */
	private String coupon_value;
	private String coupon_id;
	private Level_prices level_prices;

	public String getCoupon_value() {
		return coupon_value;
	}

	public void setCoupon_value(String coupon_value) {
		this.coupon_value = coupon_value;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public Level_prices getLevel_prices() {
		return level_prices;
	}

	public void setLevel_prices(Level_prices level_prices) {
		this.level_prices = level_prices;
	}

	/**
	 * Declares no price fields, unlike CouponVo.Level_prices, so it holds no per-level values.
	 */
	public static class Level_prices implements Serializable {
		private static final long serialVersionUID = 1L;

	}

}
