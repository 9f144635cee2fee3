/*
 * Models a response whose Data lists ranked users together with the subject's header fields:
 * image, description texts, rule name and URL, active flag and select type. Each User stores its
 * shuos, supports and posts counts as strings, next to its id, name and image. Data repeats most
 * fields of SubjectResult.Data and differs in the element type of its data list. Every nested type
 * implements Serializable, so a filled-in result can be written with Java serialization.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SubjectRankResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class SubjectRankResultData implements Serializable {
		private static final long serialVersionUID = 1L;

		/**
		 * All counts here are Strings, so ordering users by them needs a numeric parse first.
		 * Comparing the strings directly would put "10" before "9".
		 */
		public static class User implements Serializable {
			private static final long serialVersionUID = 1L;
			private String user_img;
			private String user_name;
			private String shuos;
			private String supports;
			private String posts;
			private String user_id;

			public String getUser_img() {
				return user_img;
			}

			public void setUser_img(String user_img) {
				this.user_img = user_img;
			}

			public String getUser_name() {
				return user_name;
			}

			public void setUser_name(String user_name) {
				this.user_name = user_name;
			}

			public String getShuos() {
				return shuos;
			}

			public void setShuos(String shuos) {
				this.shuos = shuos;
			}

			public String getSupports() {
				return supports;
			}

			public void setSupports(String supports) {
				this.supports = supports;
			}

			public String getPosts() {
				return posts;
			}

			public void setPosts(String posts) {
				this.posts = posts;
			}

			public String getUser_id() {
				return user_id;
			}

			public void setUser_id(String user_id) {
				this.user_id = user_id;
			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String daren_url;
		/**
		 * This Shuo_rule is the class nested inside this Data. It is a distinct type from the
		 * same-named classes nested in the other result types, so objects cannot be passed between
		 * them.
		 */
		private Shuo_rule shuo_rule;
		private String subject_img;
		private String is_active;
		/**
		 * The element type is the nested SubjectRankResultData.User. Because a field named data
		 * sits inside a class named Data, getData on the outer result returns the Data object, and
		 * getData on that object returns this list.
		 */
		private List<SubjectRankResult.SubjectRankResultData.User> data;
		/**
		 * total defaults to 0 when never set. It is stored apart from the list, and nothing here
		 * makes it equal data.size().
		 */
		private int total;
		private String select_type;
		private String subject_desc;
		private String new_subject_desc;
		private String msg;
		private String status;
		private String shuo;

		public String getDaren_url() {
			return daren_url;
		}

		public void setDaren_url(String daren_url) {
			this.daren_url = daren_url;
		}

		public Shuo_rule getShuo_rule() {
			return shuo_rule;
		}

		public void setShuo_rule(Shuo_rule shuo_rule) {
			this.shuo_rule = shuo_rule;
		}

		public String getSubject_img() {
			return subject_img;
		}

		public void setSubject_img(String subject_img) {
			this.subject_img = subject_img;
		}

		public String getIs_active() {
			return is_active;
		}

		public void setIs_active(String is_active) {
			this.is_active = is_active;
		}

		public List<SubjectRankResult.SubjectRankResultData.User> getData() {
			return data;
		}

		public void setData(List<SubjectRankResult.SubjectRankResultData.User> data) {
			this.data = data;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getSelect_type() {
			return select_type;
		}

		public void setSelect_type(String select_type) {
			this.select_type = select_type;
		}

		public String getSubject_desc() {
			return subject_desc;
		}

		public void setSubject_desc(String subject_desc) {
			this.subject_desc = subject_desc;
		}

		public String getNew_subject_desc() {
			return new_subject_desc;
		}

		public void setNew_subject_desc(String new_subject_desc) {
			this.new_subject_desc = new_subject_desc;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		/**
		 * Holds a rule name and a URL; both stay null unless set.
		 */
		public static class Shuo_rule implements Serializable {
			private static final long serialVersionUID = 1L;
			private String rule_name;
			private String rule_url;

			public String getRule_name() {
				return rule_name;
			}

			public void setRule_name(String rule_name) {
				this.rule_name = rule_name;
			}

			public String getRule_url() {
				return rule_url;
			}

			public void setRule_url(String rule_url) {
				this.rule_url = rule_url;
			}

		}

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

}
