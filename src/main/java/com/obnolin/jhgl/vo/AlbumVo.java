package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class AlbumVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private int total;
	private List<ListInfo> list;

	public int getTotal() {
		return total;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<ListInfo> getList() {
		return list;
	}

	public void setList(List<ListInfo> list) {
		this.list = list;
	}

	public static class ListInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		private String create_time;
		private Create_user create_user;
		private String source;
		private String remark_id;
		private String content;
		private int album_id;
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

		public String getRemark_id() {
			return remark_id;
		}

		public void setRemark_id(String remark_id) {
			this.remark_id = remark_id;
		}

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public int getAlbum_id() {
			return album_id;
		}

		public void setAlbum_id(int album_id) {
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

	public static class ListItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<Object> pics;
		private String faq_id;
		private String faq_title;
		private String img_url;
		private String album_name;
		private int total;
		private String tag;

		public List<Object> getPics() {
			return pics;
		}

		public void setPics(List<Object> pics) {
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
