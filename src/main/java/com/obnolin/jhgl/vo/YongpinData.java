/*
 * Bundles six lists: two GuessVo ad lists, three BannerVo lists and one RankingVo list. Each
 * getter hands back the stored list itself, null until its setter runs, so changes made through it
 * show in this object.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class YongpinData {
	private List<GuessVo> ads_1;
	private List<GuessVo> ads_2;
	private List<BannerVo> banner;
	
	/**
	 * Typed BannerVo like banner, so coupon and shangpinleibie entries carry the same fields as
	 * banner entries.
	 */
	private List<BannerVo> coupon;
	private List<BannerVo> shangpinleibie;
	private List<RankingVo> ranking;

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

	public List<RankingVo> getRanking() {
		return ranking;
	}

	public void setRanking(List<RankingVo> ranking) {
		this.ranking = ranking;
	}

}
