/*
 * Holds a response payload whose Data carries update information (update, is_force, msg, down_url,
 * version). It also carries search, banner, ad, category and promotion lists and several text
 * fields. Nested item classes describe the list elements, and two promotion holders each wrap a
 * title and an empty DataVo. Every member is a direct getter or setter with no validation or
 * copying, so absent values stay null or false rather than getting defaults.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class VersionResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * A primitive boolean: if never set it reads as false, so a missing value looks the same
		 * as an explicit false.
		 */
		private boolean update;
		/**
		 * A boxed Boolean, unlike update above, so it can be null. Unboxing it in a condition such
		 * as if (d.getIs_force()) throws NullPointerException when it was never set. In
		 * UnReadCountResullt the same name is a String.
		 */
		private Boolean is_force;
		private String msg;
		private String down_url;
		private String search_keyword;
		/**
		 * Entries are typed Object and kept exactly as supplied, so callers must check each
		 * element's type before casting.
		 */
		private List<Object> banner_new;
		/**
		 * Each numbered ad list uses its own single-field item class. The five lists cannot be
		 * assigned to one another, even though every item holds only img_url.
		 */
		private List<Ads_1Item> ads_1;
		private List<Ads_2Item> ads_2;
		private List<Ads_3Item> ads_3;
		private List<Ads_4Item> ads_4;
		private List<Ads_5Item> ads_5;
		private List<AdItem> ad;
		/**
		 * Here CategoryItem carries title and link, whereas the CategoryItem in UnReadCountResullt
		 * declares no fields.
		 */
		private List<CategoryItem> category;
		private List<Object> broadcast;
		private List<Object> limit_activity;
		private Benzhoutuijian benzhoutuijian;
		private Remendinggou remendinggou;
		private List<Object> guess_huodong;
		private String guess_product;
		private String letter;
		private String notice;
		private String shuo;
		/**
		 * activity, guess and version are plain strings; nothing in this class parses or compares
		 * version.
		 */
		private String activity;
		private String guess;
		private String version;

		public boolean isUpdate() {
			return update;
		}

		public void setUpdate(boolean update) {
			this.update = update;
		}

		/**
		 * Returns the boxed value as stored. A caller wanting a default must supply one: for
		 * example, Boolean.TRUE.equals(getIs_force()) yields false when the field is null.
		 */
		public Boolean getIs_force() {
			return is_force;
		}

		public void setIs_force(Boolean is_force) {
			this.is_force = is_force;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getDown_url() {
			return down_url;
		}

		public void setDown_url(String down_url) {
			this.down_url = down_url;
		}

		public String getSearch_keyword() {
			return search_keyword;
		}

		public void setSearch_keyword(String search_keyword) {
			this.search_keyword = search_keyword;
		}

		public List<Object> getBanner_new() {
			return banner_new;
		}

		public void setBanner_new(List<Object> banner_new) {
			this.banner_new = banner_new;
		}

		/**
		 * Returns the live list rather than a copy, so changes through the returned reference
		 * alter this Data.
		 */
		public List<Ads_1Item> getAds_1() {
			return ads_1;
		}

		public void setAds_1(List<Ads_1Item> ads_1) {
			this.ads_1 = ads_1;
		}

		public List<Ads_2Item> getAds_2() {
			return ads_2;
		}

		public void setAds_2(List<Ads_2Item> ads_2) {
			this.ads_2 = ads_2;
		}

		public List<Ads_3Item> getAds_3() {
			return ads_3;
		}

		public void setAds_3(List<Ads_3Item> ads_3) {
			this.ads_3 = ads_3;
		}

		public List<Ads_4Item> getAds_4() {
			return ads_4;
		}

		public void setAds_4(List<Ads_4Item> ads_4) {
			this.ads_4 = ads_4;
		}

		public List<Ads_5Item> getAds_5() {
			return ads_5;
		}

		public void setAds_5(List<Ads_5Item> ads_5) {
			this.ads_5 = ads_5;
		}

		public List<AdItem> getAd() {
			return ad;
		}

		public void setAd(List<AdItem> ad) {
			this.ad = ad;
		}

		public List<CategoryItem> getCategory() {
			return category;
		}

		public void setCategory(List<CategoryItem> category) {
			this.category = category;
		}

		public List<Object> getBroadcast() {
			return broadcast;
		}

		public void setBroadcast(List<Object> broadcast) {
			this.broadcast = broadcast;
		}

		public List<Object> getLimit_activity() {
			return limit_activity;
		}

		public void setLimit_activity(List<Object> limit_activity) {
			this.limit_activity = limit_activity;
		}

		public Benzhoutuijian getBenzhoutuijian() {
			return benzhoutuijian;
		}

		public void setBenzhoutuijian(Benzhoutuijian benzhoutuijian) {
			this.benzhoutuijian = benzhoutuijian;
		}

		public Remendinggou getRemendinggou() {
			return remendinggou;
		}

		public void setRemendinggou(Remendinggou remendinggou) {
			this.remendinggou = remendinggou;
		}

		public List<Object> getGuess_huodong() {
			return guess_huodong;
		}

		public void setGuess_huodong(List<Object> guess_huodong) {
			this.guess_huodong = guess_huodong;
		}

		public String getGuess_product() {
			return guess_product;
		}

		public void setGuess_product(String guess_product) {
			this.guess_product = guess_product;
		}

		public String getLetter() {
			return letter;
		}

		public void setLetter(String letter) {
			this.letter = letter;
		}

		public String getNotice() {
			return notice;
		}

		public void setNotice(String notice) {
			this.notice = notice;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		public String getActivity() {
			return activity;
		}

		public void setActivity(String activity) {
			this.activity = activity;
		}

		public String getGuess() {
			return guess;
		}

		public void setGuess(String guess) {
			this.guess = guess;
		}

		public String getVersion() {
			return version;
		}

		public void setVersion(String version) {
			this.version = version;
		}

		/**
		 * Benzhoutuijian and Remendinggou share a shape, a title plus a DataVo. Each declares its
		 * own nested DataVo, so the two DataVo types are not interchangeable.
		 */
		public static class Benzhoutuijian implements Serializable {
			private static final long serialVersionUID = 1L;
			private DataVo data;
			private String title;

			public DataVo getData() {
				return data;
			}

			public void setData(DataVo data) {
				this.data = data;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			/**
			 * No fields, so the data value records only whether it was set.
			 */
			public static class DataVo implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		public static class Remendinggou implements Serializable {
			private static final long serialVersionUID = 1L;
			private DataVo data;
			private String title;

			public DataVo getData() {
				return data;
			}

			public void setData(DataVo data) {
				this.data = data;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public static class DataVo implements Serializable {
				private static final long serialVersionUID = 1L;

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

		public static class Ads_3Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_4Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_5Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		/**
		 * AdItem adds link and title to the img_url that the numbered ad items hold.
		 */
		public static class AdItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;
			private String link;
			private String title;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

			public String getLink() {
				return link;
			}

			public void setLink(String link) {
				this.link = link;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

		}

		public static class CategoryItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private String title;
			private String link;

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

		}

	}

}
