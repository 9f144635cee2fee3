/*
 * Extends BaseResult with a single HomeShuoResultData payload. That payload groups banner and tag
 * lists, a total count, two lists of Selected items, a Shuo_Rule and a daren_url string. All
 * nested types are non-static inner classes, so each instance has to be created through an
 * instance of its enclosing class. No member checks or derives anything: each getter returns what
 * its setter last stored, or null (0 for total) if it was never set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.Selected;

import java.util.List;

public class HomeShuoResult extends BaseResult {

	/**
	 * Null until setData is called, so callers reading getData must allow for a missing payload.
	 */
	private HomeShuoResultData data;

	public HomeShuoResultData getData() {
		return data;
	}

	public void setData(HomeShuoResultData data) {
		this.data = data;
	}

	/**
	 * Non-static, so building one outside this class needs an existing HomeShuoResult, as in
	 * outer.new HomeShuoResultData().
	 */
	public class HomeShuoResultData {
		private List<Banner> banner;
		private List<Recommeng> recommeng_tags;
		/**
		 * Plain int that reads 0 when never set; no code here ties it to the size of data or
		 * essense_data.
		 */
		private int total;
		/**
		 * Setters keep the list reference they are given, so later changes to that list show
		 * through the getter.
		 */
		private List<Selected> data;
		private List<Selected> essense_data;
		private Shuo_Rule shuo_rule;
		private String daren_url;

		public String getDaren_url() {
			return daren_url;
		}

		public void setDaren_url(String daren_url) {
			this.daren_url = daren_url;
		}

		public Shuo_Rule getShuo_rule() {
			return shuo_rule;
		}

		public void setShuo_rule(Shuo_Rule shuo_rule) {
			this.shuo_rule = shuo_rule;
		}

		public List<Selected> getEssense_data() {
			return essense_data;
		}

		public void setEssense_data(List<Selected> essense_data) {
			this.essense_data = essense_data;
		}

		public List<Banner> getBanner() {
			return banner;
		}

		public void setBanner(List<Banner> banner) {
			this.banner = banner;
		}

		public List<Recommeng> getRecommeng_tags() {
			return recommeng_tags;
		}

		public void setRecommeng_tags(List<Recommeng> recommeng_tags) {
			this.recommeng_tags = recommeng_tags;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public List<Selected> getData() {
			return data;
		}

		public void setData(List<Selected> data) {
			this.data = data;
		}

		public class Shuo_Rule {
			private String rule_name;
			private String rule_url;

			public String getRule_url() {
				return rule_url;
			}

			public void setRule_url(String rule_url) {
				this.rule_url = rule_url;
			}

			public String getRule_name() {
				return rule_name;
			}

			public void setRule_name(String rule_name) {
				this.rule_name = rule_name;
			}

		}

		public class Recommeng {
			private String tag_name;
			private String link;
			private String tag_img;

			public String getTag_name() {
				return tag_name;
			}

			public void setTag_name(String tag_name) {
				this.tag_name = tag_name;
			}

			public String getLink() {
				return link;
			}

			public void setLink(String link) {
				this.link = link;
			}

			public String getTag_img() {
				return tag_img;
			}

			public void setTag_img(String tag_img) {
				this.tag_img = tag_img;
			}

		}

		public class Banner {
			private String link;
			private String title;
			private String banner_img;

			public String getBanner_img() {
				return banner_img;
			}

			public void setBanner_img(String banner_img) {
				this.banner_img = banner_img;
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
	}
}
