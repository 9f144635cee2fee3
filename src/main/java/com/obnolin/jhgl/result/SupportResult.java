/*
 * Models a support response whose Data mixes subject fields with detail fields. The subject fields
 * are daren_url, Shuo_rule, subject image, descriptions, active flag and select type. The detail
 * fields are a Selected object under shuo, Share_content, collect and modify flags stored as ints,
 * an untyped hot_cates list and several plain strings. Nested Share_content holds content,
 * img_url, link and title strings, and nested Shuo groups Post entries, support counts and Support
 * entries. Every nested class implements Serializable, so writing the whole result with Java
 * serialization requires each referenced object, including Selected and the lists, to be
 * serializable too.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected.Support;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SupportResult extends BaseResult implements Serializable {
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
		private DataVo data;
		private int total;
		private String msg;
		private String status;
		/**
		 * Only Selected.Support is imported, so the vo type Selected is written here with its full
		 * package. It is a different type from the nested Shuo class declared below.
		 */
		private com.obnolin.jhgl.vo.Selected shuo;
		/**
		 * hot_cates is a List<Object>, so its elements carry no declared type and callers must
		 * check and cast each one.
		 */
		private List<Object> hot_cates;
		private Share_content share_content;
		/**
		 * allow_modify, show_collect and is_collect are ints rather than booleans. Each reads 0
		 * until set, and nothing here limits them to 0 or 1.
		 */
		private int allow_modify;
		private int show_collect;
		private int is_collect;
		private String user_info;
		private String cates;
		private String shuo_detail;
		private String daren_url;
		/**
		 * supports is a String on Data, while the nested Shuo keeps supports as a List of Support
		 * entries and support_num as an int. The two fields share a name but not a type.
		 */
		private String supports;
		private Shuo_rule shuo_rule;
		private String subject_img;
		private String is_active;
		private String select_type;
		private String subject_desc;
		private String new_subject_desc;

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

		public com.obnolin.jhgl.vo.Selected getShuo() {
			return shuo;
		}

		public void setShuo(com.obnolin.jhgl.vo.Selected shuo) {
			this.shuo = shuo;
		}

		public List<Object> getHot_cates() {
			return hot_cates;
		}

		public void setHot_cates(List<Object> hot_cates) {
			this.hot_cates = hot_cates;
		}

		public Share_content getShare_content() {
			return share_content;
		}

		public void setShare_content(Share_content share_content) {
			this.share_content = share_content;
		}

		public int getAllow_modify() {
			return allow_modify;
		}

		public void setAllow_modify(int allow_modify) {
			this.allow_modify = allow_modify;
		}

		public int getShow_collect() {
			return show_collect;
		}

		public void setShow_collect(int show_collect) {
			this.show_collect = show_collect;
		}

		public int getIs_collect() {
			return is_collect;
		}

		public void setIs_collect(int is_collect) {
			this.is_collect = is_collect;
		}

		public String getUser_info() {
			return user_info;
		}

		public void setUser_info(String user_info) {
			this.user_info = user_info;
		}

		public String getCates() {
			return cates;
		}

		public void setCates(String cates) {
			this.cates = cates;
		}

		public String getShuo_detail() {
			return shuo_detail;
		}

		public void setShuo_detail(String shuo_detail) {
			this.shuo_detail = shuo_detail;
		}

		public String getDaren_url() {
			return daren_url;
		}

		public void setDaren_url(String daren_url) {
			this.daren_url = daren_url;
		}

		public String getSupports() {
			return supports;
		}

		public void setSupports(String supports) {
			this.supports = supports;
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

		/**
		 * empty reads false until set. isEmpty names the bean property empty under the JavaBean
		 * rule for boolean getters.
		 */
		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;
			private boolean empty;

			public boolean isEmpty() {
				return empty;
			}

			public void setEmpty(boolean empty) {
				this.empty = empty;
			}

		}

		public static class Share_content implements Serializable {
			private static final long serialVersionUID = 1L;
			private String content;
			private String img_url;
			private String link;
			private String title;

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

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

		/**
		 * Groups Post entries with an int support_num, an int is_support and a list of Support
		 * entries. support_num is stored apart from supports, so nothing keeps it equal to
		 * supports.size().
		 */
		public static class Shuo implements Serializable {
			private static final long serialVersionUID = 1L;
			private List<Post> posts;
			private int support_num;
			private int is_support;
			/**
			 * Support is the nested type of Selected imported above, so any change to
			 * Selected.Support changes what this list holds.
			 */
			private List<Support> supports;

			public List<Post> getPosts() {
				return posts;
			}

			public void setPosts(List<Post> posts) {
				this.posts = posts;
			}

			public int getSupport_num() {
				return support_num;
			}

			public void setSupport_num(int support_num) {
				this.support_num = support_num;
			}

			public int getIs_support() {
				return is_support;
			}

			public void setIs_support(int is_support) {
				this.is_support = is_support;
			}

			public List<Support> getSupports() {
				return supports;
			}

			public void setSupports(List<Support> supports) {
				this.supports = supports;
			}

		}

		/**
		 * This is yet another separate Shuo_rule class, so its values cannot be assigned to or
		 * from the Shuo_rule of the subject results.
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

	}

}
