/*
 * Wraps a single rule text, read as getData().getRule_string(), in a serializable response; data
 * stays null until set.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ShakeRuleResult extends BaseResult implements Serializable {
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
		 * Plain text, not parsed or checked here.
		 */
		private String rule_string;

		public String getRule_string() {
			return rule_string;
		}

		public void setRule_string(String rule_string) {
			this.rule_string = rule_string;
		}

	}

}
