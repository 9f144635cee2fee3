/*
 * Groups a nested Yaoyiyao object with is_hot, a list of strings; accessors pass references
 * through unchanged.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class HotVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Yaoyiyao is_yyy;
	private List<String> is_hot;

	public Yaoyiyao getIs_yyy() {
		return is_yyy;
	}

	public void setIs_yyy(Yaoyiyao is_yyy) {
		this.is_yyy = is_yyy;
	}

	public List<String> getIs_hot() {
		return is_hot;
	}

	public void setIs_hot(List<String> is_hot) {
		this.is_hot = is_hot;
	}

	public static class Yaoyiyao implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * is_show is a string rather than a boolean, so callers must compare its text with equals,
		 * and null means it was never set.
		 */
		private String is_show;
		private String msg;

		public String getIs_show() {
			return is_show;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

	}

}
