/*
 * Holds a total count and a list of ListItem entries, each with pictures, a faq id and title, an
 * image address, an album name, a count and a tag.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CommonProVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private int total;
	private List<ListItem> list;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<ListItem> getList() {
		return list;
	}

	public void setList(List<ListItem> list) {
		this.list = list;
	}

	public static class ListItem implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Elements are typed Object, so callers must check and cast each picture before use; the
		 * compiler gives no help here.
		 */
		private List<Object> pics;
		/**
		 * Declared int, unlike the String faq_id in AppointDpVo.ListItem and
		 * DetailOrderVo.ListItem, so values do not carry over between them without conversion.
		 */
		private int faq_id;
		private String faq_title;
		private String img_url;
		private String album_name;
		/**
		 * Per-item count, separate from the outer total.
		 */
		private int total;
		private String tag;

		public List<Object> getPics() {
			return pics;
		}

		public void setPics(List<Object> pics) {
			this.pics = pics;
		}

		public int getFaq_id() {
			return faq_id;
		}

		public void setFaq_id(int faq_id) {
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
