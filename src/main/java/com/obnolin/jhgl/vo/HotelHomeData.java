/*
 * Carries rec_link and rec_keyword strings plus lists of BannerVo, RankingVo, GuidVo and GuessVo
 * items. Each list has a getter that returns the stored reference and a setter that replaces it.
 * Nothing is validated or defaulted, so unset lists are null and unset strings are null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class HotelHomeData {

	private String rec_link;
	private String rec_keyword;
	/**
	 * banner, coupon, fenlei, schedule and rec all share the BannerVo type, so the field a list is
	 * stored in is the only thing that tells them apart.
	 */
	private List<BannerVo>  banner;
	private List<BannerVo>  coupon;
	private List<BannerVo>  fenlei;
	private List<BannerVo>  schedule;
	private List<BannerVo>  rec;
	private List<RankingVo>  ranking;
	private List<GuidVo> guid;
	/**
	 * ads_1 to ads_3 use GuessVo, the same element type as the ads_ slots in HomeData, LifuData
	 * and JiazhuangData.
	 */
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
	public String getRec_link() {
		return rec_link;
	}
	public void setRec_link(String rec_link) {
		this.rec_link = rec_link;
	}
	public String getRec_keyword() {
		return rec_keyword;
	}
	public void setRec_keyword(String rec_keyword) {
		this.rec_keyword = rec_keyword;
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
	public List<BannerVo> getFenlei() {
		return fenlei;
	}
	public void setFenlei(List<BannerVo> fenlei) {
		this.fenlei = fenlei;
	}
	public List<BannerVo> getSchedule() {
		return schedule;
	}
	public void setSchedule(List<BannerVo> schedule) {
		this.schedule = schedule;
	}
	public List<BannerVo> getRec() {
		return rec;
	}
	public void setRec(List<BannerVo> rec) {
		this.rec = rec;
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
