/*
 * Plain holder for one set of detailed review fields: price and overall score as text, a title,
 * body, merit and defect texts, lists of reason ids and option id-score pairs, and images as
 * ImgObjectBase. Nothing is computed; each list getter returns the same reference its setter
 * stored.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ImgObjectBase;
import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class DpDetailAll implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Price and score are Strings, so numeric use needs parsing; for example "4.5" must go through
	 * Double.parseDouble before comparing.
	 */
	private String price;
	/**
	 * Each dpReasons element carries just one reason_id string.
	 */
	private List<DpDetailAll.dpReasons> dp_reasons;
	private String score;
	/**
	 * Each Optionss element pairs an option id with its own score, separate from the overall score
	 * field.
	 */
	private List<DpDetailAll.Optionss> options;
	private String remark_title;
	private String content;
	private String merit;
	private String defect;
	/**
	 * Typed with ImgObjectBase from the vo package.
	 */
	private List<ImgObjectBase> pics;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public List<DpDetailAll.dpReasons> getDp_reasons() {
		return dp_reasons;
	}

	public void setDp_reasons(List<DpDetailAll.dpReasons> dp_reasons) {
		this.dp_reasons = dp_reasons;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public List<DpDetailAll.Optionss> getOptions() {
		return options;
	}

	public void setOptions(List<DpDetailAll.Optionss> options) {
		this.options = options;
	}

	public String getRemark_title() {
		return remark_title;
	}

	public void setRemark_title(String remark_title) {
		this.remark_title = remark_title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMerit() {
		return merit;
	}

	public void setMerit(String merit) {
		this.merit = merit;
	}

	public String getDefect() {
		return defect;
	}

	public void setDefect(String defect) {
		this.defect = defect;
	}

	public List<ImgObjectBase> getPics() {
		return pics;
	}

	public void setPics(List<ImgObjectBase> pics) {
		this.pics = pics;
	}

	public static class dpReasons implements Serializable {
		private static final long serialVersionUID = 1L;
		private String reason_id;

		public String getReason_id() {
			return reason_id;
		}

		public void setReason_id(String reason_id) {
			this.reason_id = reason_id;
		}

	}

	public static class Optionss implements Serializable {
		private static final long serialVersionUID = 1L;
		private String option_id;
		/**
		 * Score per option, kept as text like the overall score.
		 */
		private String option_score;

		public String getOption_id() {
			return option_id;
		}

		public void setOption_id(String option_id) {
			this.option_id = option_id;
		}

		public String getOption_score() {
			return option_score;
		}

		public void setOption_score(String option_score) {
			this.option_score = option_score;
		}

	}

	/**
	 * Holds a single image id as text.
	 */
	public static class Pic implements Serializable {
		private static final long serialVersionUID = 1L;
		private String img_id;

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

	}

}
