/*
 * Models a subject response whose description arrives as a list of New_Subject_desc blocks instead
 * of one string. Each block carries a type string, an integer img_positon, text content and two
 * image holders: Origin with only a URL, and Middle with width, height and URL. Data otherwise
 * carries the same subject fields as SubjectResult.Data, with data typed as the nested DataVo. All
 * nested classes implement Serializable, so the full tree can be written with Java serialization.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SubjectRuleResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * SubjectRuleResultData has no fields of its own and serves only as the enclosing name for
	 * New_Subject_desc and its image types.
	 */
	public static class SubjectRuleResultData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class New_Subject_desc implements Serializable {
			private static final long serialVersionUID = 1L;
			private String type;
			/**
			 * origin and middle stay null until set, so readers must check each one before reading
			 * its url.
			 */
			private Origin origin;
			/**
			 * img_positon is an int and reads 0 when never set. The name is kept exactly as
			 * spelled because it also forms the bean property name img_positon.
			 */
			private int img_positon;
			private String content;
			private Middle middle;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public Origin getOrigin() {
				return origin;
			}

			public void setOrigin(Origin origin) {
				this.origin = origin;
			}

			public int getImg_positon() {
				return img_positon;
			}

			public void setImg_positon(int img_positon) {
				this.img_positon = img_positon;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public Middle getMiddle() {
				return middle;
			}

			public void setMiddle(Middle middle) {
				this.middle = middle;
			}

			public static class Origin implements Serializable {
				private static final long serialVersionUID = 1L;
				private String url;

				public String getUrl() {
					return url;
				}

				public void setUrl(String url) {
					this.url = url;
				}

			}

			/**
			 * Middle keeps width and height as ints beside its URL. An aspect ratio needs a cast:
			 * for 600 by 400, width / (double) height gives 1.5, while plain int division gives 1,
			 * and a height of 0 throws ArithmeticException.
			 */
			public static class Middle implements Serializable {
				private static final long serialVersionUID = 1L;
				private int height;
				private int width;
				private String url;

				public int getHeight() {
					return height;
				}

				public void setHeight(int height) {
					this.height = height;
				}

				public int getWidth() {
					return width;
				}

				public void setWidth(int width) {
					this.width = width;
				}

				public String getUrl() {
					return url;
				}

				public void setUrl(String url) {
					this.url = url;
				}

			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String daren_url;
		private Shuo_rule shuo_rule;
		private String subject_img;
		private String is_active;
		private DataVo data;
		/**
		 * total reads 0 until setTotal is called, and nothing here ties it to the length of any
		 * list.
		 */
		private int total;
		private String select_type;
		private String subject_desc;
		/**
		 * Unlike SubjectResult.Data, where new_subject_desc is one String, this is a list of
		 * New_Subject_desc blocks. getNew_subject_desc returns the stored list itself, not a copy.
		 */
		private List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> new_subject_desc;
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

		public DataVo getData() {
			return data;
		}

		public void setData(DataVo data) {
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

		public List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> getNew_subject_desc() {
			return new_subject_desc;
		}

		public void setNew_subject_desc(List<SubjectRuleResult.SubjectRuleResultData.New_Subject_desc> new_subject_desc) {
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
		 * This pair of rule name and URL matches the one in the other results, but as its own
		 * nested class it cannot be assigned to or from theirs.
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
