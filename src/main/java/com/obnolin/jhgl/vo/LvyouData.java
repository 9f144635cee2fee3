/*
 * Holds a set of list fields: three GuessVo lists, four BannerVo lists, a RankingVo list and a
 * GuidVo list. Each is set and read through its own accessor pair, with no checks or defaults.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class LvyouData {
	/**
	 * The three ads_ lists share the GuessVo element type but are separate fields, so each keeps
	 * its own order and content.
	 */
	private List<GuessVo> ads_1;
	private List<GuessVo> ads_2;
	private List<GuessVo> ads_3;
	private List<BannerVo> banner;//banner
	private List<BannerVo> coupon;//优惠卷
	private List<BannerVo> remenmudidi;//热门旅游目的地
	private List<BannerVo> remenxianlu;//热门旅游线路
	private List<RankingVo> ranking;
	private List<GuidVo> guid;
	
	/**
	 * Like every getter here, returns the stored list reference itself, so it is null when never
	 * set, and any change a caller makes to the list shows through this object.
	 */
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
	public List<BannerVo> getRemenmudidi() {
		return remenmudidi;
	}
	public void setRemenmudidi(List<BannerVo> remenmudidi) {
		this.remenmudidi = remenmudidi;
	}
	public List<BannerVo> getRemenxianlu() {
		return remenxianlu;
	}
	public void setRemenxianlu(List<BannerVo> remenxianlu) {
		this.remenxianlu = remenxianlu;
	}
	public List<RankingVo> getRanking() {
		return ranking;
	}
	public void setRanking(List<RankingVo> ranking) {
		this.ranking = ranking;
	}
	public List<GuidVo> getGuid() {
		return guid;
	}
	public void setGuid(List<GuidVo> guid) {
		this.guid = guid;
	}
	
}
