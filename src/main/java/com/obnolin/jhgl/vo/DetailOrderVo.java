/*
 * Models one page of a list response: a total count and a list of ListInfo entries. Each entry has
 * thumbnail PicVo pictures, a Create_user holding the creator's name and avatar, a remark id,
 * content, album id and name, a tag, an image address and a per-entry count. ListItem is a second
 * entry shape keyed by a string faq id and title, and its pictures also use this file's PicVo. The
 * layout matches AppointDpVo without its title, but the nested classes are distinct types, so
 * values from one cannot be assigned to the other.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class DetailOrderVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays 0 when never set; it is stored apart from list, so the two can disagree.
	 */
	private int total;
	private List<ListInfo> list;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<ListInfo> getList() {
		return list;
	}

	public void setList(List<ListInfo> list) {
		this.list = list;
	}

	public static class ListInfo implements Serializable {
		/**
		 * Only a getter exists, and it hands out the stored list itself, so callers that add or
		 * remove pictures change this entry.
		 */
		private List<PicVo> pics;

		public List<PicVo> getPics() {
			return pics;
		}

		private static final long serialVersionUID = 1L;
		/**
		 * Kept as raw text; no date parsing happens here, so any format check falls to the caller.
		 */
		private String create_time;
		private Create_user create_user;
		private String source;
		/**
		 * int, so a missing value reads 0, which cannot be told apart from an id of 0.
		 */
		private int remark_id;
		private String content;
		private String album_id;
		private String tag;
		private String album_name;
		private String img_url;
		private int total;

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public Create_user getCreate_user() {
			return create_user;
		}

		public void setCreate_user(Create_user create_user) {
			this.create_user = create_user;
		}

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public int getRemark_id() {
			return remark_id;
		}

		public void setRemark_id(int remark_id) {
			this.remark_id = remark_id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getAlbum_id() {
			return album_id;
		}

		public void setAlbum_id(String album_id) {
			this.album_id = album_id;
		}

		public String getTag() {
			return tag;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

		public String getAlbum_name() {
			return album_name;
		}

		public void setAlbum_name(String album_name) {
			this.album_name = album_name;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		/**
		 * Nested under ListInfo, so its full name is DetailOrderVo.ListInfo.Create_user.
		 */
		public static class Create_user implements Serializable {
			private static final long serialVersionUID = 1L;
			private String uname;
			private String avatar;

			public String getUname() {
				return uname;
			}

			public void setUname(String uname) {
				this.uname = uname;
			}

			public String getAvatar() {
				return avatar;
			}

			public void setAvatar(String avatar) {
				this.avatar = avatar;
			}

		}

	}

	/**
	 * Also referenced by AppointDpVo.ListItem, so changing its fields affects that class too.
	 */
	public static class PicVo implements Serializable {
		private static final long serialVersionUID = 1L;
		private String small;

		public String getSmall() {
			return small;
		}

		public void setSmall(String small) {
			this.small = small;
		}

	}

	public static class ListItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<DetailOrderVo.PicVo> pics;
		/**
		 * faq_id is a String here, while CommonProVo.ListItem declares it as int.
		 */
		private String faq_id;
		private String faq_title;
		private String img_url;
		private String album_name;
		private int total;
		private String tag;

		public List<DetailOrderVo.PicVo> getPics() {
			return pics;
		}

		public void setPics(List<DetailOrderVo.PicVo> pics) {
			this.pics = pics;
		}

		public String getFaq_id() {
			return faq_id;
		}

		public void setFaq_id(String faq_id) {
			this.faq_id = faq_id;
		}

		public String getFaq_title() {
			return faq_title;
		}

		public void setFaq_title(String faq_title) {
			this.faq_title = faq_title;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public String getAlbum_name() {
			return album_name;
		}

		public void setAlbum_name(String album_name) {
			this.album_name = album_name;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getTag() {
			return tag;
		}

		public void setTag(String tag) {
			this.tag = tag;
		}

	}

}
