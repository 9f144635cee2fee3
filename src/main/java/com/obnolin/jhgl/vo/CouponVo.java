/*
 * Groups two nested types: a CouponInfo with an int coupon id, and a Level_prices holding four
 * price strings; both are readable only through getters.
 */
package com.obnolin.jhgl.vo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CouponVo implements Serializable {
	private static final long serialVersionUID = 1L;


	public static class CouponInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		private int coupon_id;
		private Level_prices level_prices;

		public int getCoupon_id() {
			return coupon_id;
		}

		public Level_prices getLevel_prices() {
			return level_prices;
		}
	}

	/** 各会员等级的价格 */
	public static class Level_prices implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * new is a Java keyword, so the field is named _new and Gson's SerializedName maps the
		 * JSON key "new" onto it.
		 */
		@SerializedName("new")
		private String _new;
		private String vip;
		private String gold;
		private String old;

		public String get_new() {
			return _new;
		}

		public String getVip() {
			return vip;
		}

		public String getGold() {
			return gold;
		}

		public String getOld() {
			return old;
		}
	}

}
