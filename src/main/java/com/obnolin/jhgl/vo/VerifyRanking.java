/*
 * Holds five boolean flags, one per verify category, each behind an is/set pair; they share names
 * with Verify's int counters but are typed as boolean. Flags start false and change only through
 * their setters, and nothing here links them to Verify's counts.
 */
package com.obnolin.jhgl.vo;

public class VerifyRanking {
	private boolean verify_coupon;
	private boolean verify_expo;
	private boolean verify_brand;
	private boolean verify_video;
	private boolean verify_cash;

	public boolean isVerify_coupon() {
		return verify_coupon;
	}

	public void setVerify_coupon(boolean verify_coupon) {
		this.verify_coupon = verify_coupon;
	}

	public boolean isVerify_expo() {
		return verify_expo;
	}

	public void setVerify_expo(boolean verify_expo) {
		this.verify_expo = verify_expo;
	}

	public boolean isVerify_brand() {
		return verify_brand;
	}

	public void setVerify_brand(boolean verify_brand) {
		this.verify_brand = verify_brand;
	}

	public boolean isVerify_video() {
		return verify_video;
	}

	public void setVerify_video(boolean verify_video) {
		this.verify_video = verify_video;
	}

	public boolean isVerify_cash() {
		return verify_cash;
	}

	public void setVerify_cash(boolean verify_cash) {
		this.verify_cash = verify_cash;
	}

}
