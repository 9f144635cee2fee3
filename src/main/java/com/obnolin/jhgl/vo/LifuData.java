/*
 * Holds BannerVo lists (banner, coupon, product, fashion), a RankingVo list, a GuidVo list and
 * three GuessVo lists. Each is read and replaced through a plain getter and setter with no checks,
 * so unset lists stay null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class LifuData {
	private List<BannerVo> banner;
	private List<BannerVo> coupon;
	private List<BannerVo> product;
	private List<BannerVo> fashion;
	private List<RankingVo> ranking;
	private List<GuessVo> ads_1;
	private List<GuessVo> ads_2;
	private List<GuessVo> ads_3;
	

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
	public List<GuessVo> getAds_3() {
		return ads_3;
	}
	public void setAds_3(List<GuessVo> ads_3) {
		this.ads_3 = ads_3;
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
	public List<BannerVo> getProduct() {
		return product;
	}
	public void setProduct(List<BannerVo> product) {
		this.product = product;
	}
	public List<BannerVo> getFashion() {
		return fashion;
	}
	public void setFashion(List<BannerVo> fashion) {
		this.fashion = fashion;
	}
	public List<RankingVo> getRanking() {
		return ranking;
	}
	public void setRanking(List<RankingVo> ranking) {
		this.ranking = ranking;
	}
	/**
	 * guid is declared after the other accessors, which Java allows. It uses GuidVo and ranking
	 * uses RankingVo, the same types as the same-named fields in HotelHomeData.
	 */
	private List<GuidVo> guid;
	public List<GuidVo> getGuid() {
		return guid;
	}
	public void setGuid(List<GuidVo> guid) {
		this.guid = guid;
	}
	
}
