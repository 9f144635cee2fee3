/*
 * Groups many GuessVo lists, two WeekRecommend groups, a search_keyword string and a LimitData
 * list as plain fields. Each getter returns the stored reference and each setter replaces it.
 * Nothing validates, copies or derives anything, so an unset list reads back as null rather than
 * empty. Three classes are nested here: WeekRecommend pairs a title with a GuessVo2 list, and
 * LimitData carries an Extra holding beginDate, endDate and counterType strings.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class HomeData {

	/**
	 * banner and banner_new are separate lists and nothing here keeps them in step, so filling one
	 * leaves the other null.
	 */
	private List<GuessVo> banner;
	private List<GuessVo> banner_new;
	private List<GuessVo> category;
	/**
	 * benzhoutuijian and remendinggou share the WeekRecommend shape, a title plus a GuessVo2 list,
	 * unlike the GuessVo lists around them.
	 */
	private WeekRecommend benzhoutuijian;
	private WeekRecommend remendinggou;
	private List<GuessVo> ad;
	private List<GuessVo> activity;
	private List<GuessVo> guess;
	/**
	 * search_keyword is the only plain String at this level and stays null until setSearch_keyword
	 * is called.
	 */
	private String search_keyword;
	 /**
	  * ads_1 to ads_5 are five independent slots of the same type. The getters return the stored
	  * list itself, so a caller that mutates a returned list changes what this object holds.
	  */
	 private List<GuessVo> ads_1;
	 private List<GuessVo> ads_2;
	 private List<GuessVo> ads_3;
	 private List<GuessVo> ads_4;
	 private List<GuessVo> ads_5;
	 private List<GuessVo> broadcast;
	 private List<GuessVo> guess_huodong;
	 private List<GuessVo> guess_product;
	 private List<GuessVo> xianchangad;
	 /**
	  * limit_activity is the one list here whose items are LimitData rather than GuessVo.
	  */
	 private List<LimitData> limit_activity;


	 public String getSearch_keyword() {
		return search_keyword;
	}

	public void setSearch_keyword(String search_keyword) {
		this.search_keyword = search_keyword;
	}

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

		public List<GuessVo> getAds_4() {
			return ads_4;
		}

		public void setAds_4(List<GuessVo> ads_4) {
			this.ads_4 = ads_4;
		}

		public List<GuessVo> getAds_5() {
			return ads_5;
		}

		public void setAds_5(List<GuessVo> ads_5) {
			this.ads_5 = ads_5;
		}

	public List<GuessVo> getBroadcast() {
		return broadcast;
	}

	public void setBroadcast(List<GuessVo> broadcast) {
		this.broadcast = broadcast;
	}

	public List<GuessVo> getGuess_huodong() {
	  return guess_huodong;
 }

public void setGuess_huodong(List<GuessVo> guess_huodong) {
	  this.guess_huodong = guess_huodong;
}

public List<GuessVo> getGuess_product() {
	  return guess_product;
}

public void setGuess_product(List<GuessVo> guess_product) {
	  this.guess_product = guess_product;
}

public List<GuessVo> getXianchangad() {
	  return xianchangad;
}

public void setXianchangad(List<GuessVo> xianchangad) {
	  this.xianchangad = xianchangad;
}

	public List<LimitData> getLimit_activity() {
		return limit_activity;
	}

	public void setLimit_activity(List<LimitData> limit_activity) {
		this.limit_activity = limit_activity;
	}

	public WeekRecommend getBenzhoutuijian() {
		return benzhoutuijian;
	}

	public void setBenzhoutuijian(WeekRecommend benzhoutuijian) {
		this.benzhoutuijian = benzhoutuijian;
	}

	public WeekRecommend getRemendinggou() {
		return remendinggou;
	}

	public void setRemendinggou(WeekRecommend remendinggou) {
		this.remendinggou = remendinggou;
	}

	public List<GuessVo> getBanner_new() {
		return banner_new;
	}

	public void setBanner_new(List<GuessVo> banner_new) {
		this.banner_new = banner_new;
	}

	public List<GuessVo> getBanner() {
		return banner;
	}

	public void setBanner(List<GuessVo> banner) {
		this.banner = banner;
	}

	public List<GuessVo> getAd() {
		return ad;
	}

	public void setAd(List<GuessVo> ad) {
		this.ad = ad;
	}

	public List<GuessVo> getActivity() {
		return activity;
	}

	public void setActivity(List<GuessVo> activity) {
		this.activity = activity;
	}

	public List<GuessVo> getGuess() {
		return guess;
	}

	public void setGuess(List<GuessVo> guess) {
		this.guess = guess;
	}

	public List<GuessVo> getCategory() {
		return category;
	}

	public void setCategory(List<GuessVo> category) {
		this.category = category;
	}

	/**
	 * WeekRecommend is a non-static inner class. In Java code an instance can only be built
	 * through an enclosing HomeData, as in home.new WeekRecommend().
	 */
	public class WeekRecommend {
		private String title;
		private List<GuessVo2> data;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public List<GuessVo2> getData() {
			return data;
		}

		public void setData(List<GuessVo2> data) {
			this.data = data;
		}
	}
	/**
	 * LimitData keeps title, link, idesc, the img_ fields and relation_id as Strings exactly as
	 * set, and nothing here parses or checks them. The same inner-class rule as WeekRecommend
	 * applies.
	 */
	public class LimitData {

		private String title;
		private String link;
		private String idesc;
		private String img_rule;
		private String img_url;
		private String img_id;
		private String relation_id;

		public Extra getExtra() {
			return extra;
		}

		public void setExtra(Extra extra) {
			this.extra = extra;
		}

		/**
		 * extra is declared after its accessors, which Java allows. It stays null until setExtra
		 * is called, so a chain such as getExtra().getBeginDate() needs a null check on getExtra()
		 * first.
		 */
		private Extra extra;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public String getIdesc() {
			return idesc;
		}

		public void setIdesc(String idesc) {
			this.idesc = idesc;
		}

		public String getImg_rule() {
			return img_rule;
		}

		public void setImg_rule(String img_rule) {
			this.img_rule = img_rule;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public String getRelation_id() {
			return relation_id;
		}

		public void setRelation_id(String relation_id) {
			this.relation_id = relation_id;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}


	}

	/**
	 * Extra holds beginDate and endDate as Strings with no format enforced here, so any parsing or
	 * comparison falls to the caller; counterType is likewise a free String.
	 */
	public class Extra {
		private String beginDate;
		private String endDate;
		private String counterType;

		public String getBeginDate() {
			return beginDate;
		}

		public void setBeginDate(String beginDate) {
			this.beginDate = beginDate;
		}

		public String getEndDate() {
			return endDate;
		}

		public void setEndDate(String endDate) {
			this.endDate= endDate;
		}

		public String getCounterType() {
			return counterType;
		}

		public void setCounterType(String counterType) {
			this.counterType= counterType;
		}
	}
}
