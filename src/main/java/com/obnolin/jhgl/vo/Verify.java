/*
 * Carries five int counters, one per verify category: coupon, expo, cash, brand and video. Each
 * has a plain getter and setter; a counter never set reads 0, and nothing stops negative values.
 */
package com.obnolin.jhgl.vo;

/**
 * 
 * 数字代表多少人或者多少张优惠券这样的
 */
public class Verify {
	/**
	 * VerifyRanking reuses these five names as boolean flags.
	 */
	private int verify_coupon;
	private int verify_expo;
	private int verify_cash;
	private int verify_brand;
	private int verify_video;

	public int getVerify_coupon() {
		return verify_coupon;
	}

	public void setVerify_coupon(int verify_coupon) {
		this.verify_coupon = verify_coupon;
	}

	public int getVerify_expo() {
		return verify_expo;
	}

	public void setVerify_expo(int verify_expo) {
		this.verify_expo = verify_expo;
	}

	public int getVerify_cash() {
		return verify_cash;
	}

	public void setVerify_cash(int verify_cash) {
		this.verify_cash = verify_cash;
	}

	public int getVerify_brand() {
		return verify_brand;
	}

	public void setVerify_brand(int verify_brand) {
		this.verify_brand = verify_brand;
	}

	public int getVerify_video() {
		return verify_video;
	}

	public void setVerify_video(int verify_video) {
		this.verify_video = verify_video;
	}

}
