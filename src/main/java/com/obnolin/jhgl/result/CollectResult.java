/*
 * BaseResult whose data object bundles the fields of one page: hot and regular category data,
 * share content, int flags, a nested data object, a count and status text. Nothing is computed
 * here; each field is set and read through its own accessor pair. The nested types only group
 * related keys.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class CollectResult extends BaseResult implements Serializable {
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
		 * Untyped elements; each entry must be cast by the consumer.
		 */
		private List<Object> hot_cates;
		private Share_content share_content;
		/**
		 * These three flags are ints, not booleans, so a missing value reads as 0 and any other
		 * code is passed through unchanged.
		 */
		private int allow_modify;
		private int show_collect;
		private int is_collect;
		private String user_info;
		/**
		 * Carried as a single String, unlike hot_cates, which is a list.
		 */
		private String cates;
		/**
		 * Shares the name data with the outer field, so result.getData().getData() reaches this
		 * nested object.
		 */
		private DataVo data;
		/**
		 * Independent of any list size; defaults to 0.
		 */
		private int total;
		private String msg;
		/**
		 * A String, so comparisons must be textual, for example "1".equals(getStatus()).
		 */
		private String status;
		private String shuo;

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

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		/**
		 * Four strings describing a share target: body text, image URL, link and title.
		 */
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

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

}
