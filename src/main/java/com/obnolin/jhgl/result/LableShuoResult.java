/*
 * Extends BaseResult with a LableShuoData payload holding a total count, a list of Selected items,
 * a Shuo_Rule and a daren_url string. Its Shuo_Rule is a separate type from the one nested in
 * HomeShuoResult, even though both hold the same two strings. Values therefore cannot be passed
 * between the two without copying.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.Selected;

import java.util.List;

public class LableShuoResult extends BaseResult {

	private LableShuoData data;

	public LableShuoData getData() {
		return data;
	}

	public void setData(LableShuoData data) {
		this.data = data;
	}

	public class LableShuoData {
		/**
		 * Plain int, 0 if never set; no code here keeps it equal to the size of data.
		 */
		private int total;
		private List<Selected> data;
		private Shuo_Rule shuo_rule;
		private String daren_url;

		public String getDaren_url() {
			return daren_url;
		}

		public void setDaren_url(String daren_url) {
			this.daren_url = daren_url;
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

		public Shuo_Rule getShuo_rule() {
			return shuo_rule;
		}

		public void setShuo_rule(Shuo_Rule shuo_rule) {
			this.shuo_rule = shuo_rule;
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

	}
}
