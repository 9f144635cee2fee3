/*
 * Holds BannerVo lists (banner, coupon, shangpinleibie, act, gljx) and two GuessVo lists (ads_1,
 * ads_2). Each has a getter that returns the stored reference and a setter that replaces it;
 * nothing is checked or defaulted.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class JiazhuangData {
	private List<BannerVo> banner;
	private List<BannerVo> coupon;
	private List<BannerVo> shangpinleibie;
	public List<BannerVo> getBanner() {
		return banner;
	}
	public void setBanner(List<BannerVo> banner) {
		this.banner = banner;
	}
	public List<BannerVo> getCoupon() {
		return coupon;
	}
	public void setCoupon(List<BannerVo> coupon) {
		this.coupon = coupon;
	}
	public List<BannerVo> getShangpinleibie() {
		return shangpinleibie;
	}
	public void setShangpinleibie(List<BannerVo> shangpinleibie) {
		this.shangpinleibie = shangpinleibie;
	}
	/**
	 * Fields are declared between the accessors, and ads_2 comes after its own getter and setter.
	 * Java allows this, so declaration order has no effect on behaviour.
	 */
	private List<BannerVo> act;
	private List<BannerVo> gljx;
	private List<GuessVo> ads_1;
	public List<GuessVo> getAds_1() {
		return ads_1;
	}
	public void setAds_1(List<GuessVo> ads_1) {
		this.ads_1 = ads_1;
	}
	public List<GuessVo> getAds_2() {
		return ads_2;
	}
	public void setAds_2(List<GuessVo> ads_2) {
		this.ads_2 = ads_2;
	}
	private List<GuessVo> ads_2;

	public List<BannerVo> getAct() {
		return act;
	}
	public void setAct(List<BannerVo> act) {
		this.act = act;
	}
	public List<BannerVo> getGljx() {
		return gljx;
	}
	public void setGljx(List<BannerVo> gljx) {
		this.gljx = gljx;
	}

}
