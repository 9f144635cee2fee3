/*
 * Holds a coupon id and its value as BigDecimal, which keeps amounts exact: 0.1 plus 0.2 gives
 * 0.3, where double gives 0.30000000000000004.
 */
package com.obnolin.jhgl.vo;

import java.math.BigDecimal;
import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarCouponVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String coupon_id;
	private BigDecimal coupon_value;

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public BigDecimal getCoupon_value() {
		return coupon_value;
	}

	public void setCoupon_value(BigDecimal coupon_value) {
		this.coupon_value = coupon_value;
	}

}
