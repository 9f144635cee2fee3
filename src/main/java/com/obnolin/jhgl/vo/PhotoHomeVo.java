/*
 * Holds three GuessVo ad lists, four BannerVo lists, a RankingVo list, a GuidVo list and two link
 * strings. Seven fields match LvyouData by name and type, yet the two classes are unrelated types,
 * so one can't be passed where the other is expected.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class PhotoHomeVo {
	private List<GuessVo> ads_1;
	private List<GuessVo> ads_2;
	private List<GuessVo> ads_3;
	private List<BannerVo> banner;//banner
	private List<BannerVo> coupon;//优惠卷
	private List<BannerVo> bendipaishe;//本地拍摄
	private List<BannerVo> lvyoupaishe;//旅游拍摄
	private List<RankingVo> ranking;
	private List<GuidVo> guid;
	/**
	 * Each more-link string sits apart from the list whose name it shares; setting a list does not
	 * set its link, and either may be null on its own.
	 */
	private String bendipaishe_more_link;
	private String lvyoupaishe_more_link;
	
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
	/**
	 * Returns the string as stored, with no empty-string default, unlike
	 * MemoListsDetailVo.getUmtag_type.
	 */
	public String getBendipaishe_more_link() {
		return bendipaishe_more_link;
	}
	public void setBendipaishe_more_link(String bendipaishe_more_link) {
		this.bendipaishe_more_link = bendipaishe_more_link;
	}
	public String getLvyoupaishe_more_link() {
		return lvyoupaishe_more_link;
	}
	public void setLvyoupaishe_more_link(String lvyoupaishe_more_link) {
		this.lvyoupaishe_more_link = lvyoupaishe_more_link;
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
	public List<BannerVo> getBendipaishe() {
		return bendipaishe;
	}
	public void setBendipaishe(List<BannerVo> bendipaishe) {
		this.bendipaishe = bendipaishe;
	}
	public List<BannerVo> getLvyoupaishe() {
		return lvyoupaishe;
	}
	public void setLvyoupaishe(List<BannerVo> lvyoupaishe) {
		this.lvyoupaishe = lvyoupaishe;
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
