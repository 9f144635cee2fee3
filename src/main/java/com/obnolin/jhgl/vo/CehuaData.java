/*
 * Gathers the lists for one screen: banner, hunlixingshi, hunlizhusediao and coupon as BannerVo,
 * ranking as RankingVo, three ad lists ads_1 to ads_3 as GuessVo, and guid as GuidVo.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CehuaData {
	private List<BannerVo> banner;
	private List<BannerVo> hunlixingshi;
	private List<BannerVo> hunlizhusediao;
	private List<RankingVo> ranking;
	/**
	 * coupon holds BannerVo items, not a coupon-specific type.
	 */
	private List<BannerVo> coupon;
	/**
	 * ads_1, ads_2 and ads_3 share one type and differ only by slot; each has its own accessor
	 * pair, so another slot would need a new field and both accessors.
	 */
	private List<GuessVo> ads_1;
	private List<GuessVo> ads_2;
	private List<GuessVo> ads_3;
	private List<GuidVo> guid;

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

	public List<BannerVo> getHunlixingshi() {
		return hunlixingshi;
	}

	public void setHunlixingshi(List<BannerVo> hunlixingshi) {
		this.hunlixingshi = hunlixingshi;
	}

	public List<BannerVo> getHunlizhusediao() {
		return hunlizhusediao;
	}

	public void setHunlizhusediao(List<BannerVo> hunlizhusediao) {
		this.hunlizhusediao = hunlizhusediao;
	}

	public List<RankingVo> getRanking() {
		return ranking;
	}

	public void setRanking(List<RankingVo> ranking) {
		this.ranking = ranking;
	}

// 底部引导消息    
	public List<GuidVo> getGuid() {
		return guid;
	}

	public void setGuid(List<GuidVo> guid) {
		this.guid = guid;
	}
	
	
}
