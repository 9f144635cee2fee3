package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ShoushiVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<BannerVo> banner;
	private List<BannerVo> coupon;
	private List<BannerVo> shangpinleibie;
	private List<BannerVo> store;
	private List<RankingVo> ranking;
	private List<GuidVo> guid;
	private List<GuessVo> ads_2;
	private List<GuessVo> ads_1;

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

	public List<BannerVo> getStore() {
		return store;
	}

	public void setStore(List<BannerVo> store) {
		this.store = store;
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

	public List<GuessVo> getAds_2() {
		return ads_2;
	}

	public void setAds_2(List<GuessVo> ads_2) {
		this.ads_2 = ads_2;
	}

	public List<GuessVo> getAds_1() {
		return ads_1;
	}

	public void setAds_1(List<GuessVo> ads_1) {
		this.ads_1 = ads_1;
	}

	public static class CouponItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_url;

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

	}

	public static class Ads_2Item implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_url;

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

	}

	public static class Ads_1Item implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_url;

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

	}

}
