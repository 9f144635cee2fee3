/*
 * Holds a response payload whose Data carries img_id, a status and msg, and a list of Rule
 * entries, each pairing a title with a link.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class WriteCommentResult extends BaseResult implements Serializable {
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
		private String img_id;
		private String status;
		private String msg;
		/**
		 * Null when never set, and the stored list is returned as is. Callers should check for
		 * null before iterating, and changes they make to the list are visible here.
		 */
		private List<Rule> rules;

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public List<Rule> getRules() {
			return rules;
		}

		public void setRules(List<Rule> rules) {
			this.rules = rules;
		}

		/**
		 * Has the same fields as UploadImageResult.Data.Rule but is a separate type.
		 */
		public static class Rule implements Serializable {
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
