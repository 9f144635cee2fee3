/*
 * Holds share data as four strings: image URL, text, link and title. The static nested ContentItem
 * and its Origin are not referenced by any ShareContent field, so they are built and read
 * separately.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ShareContent implements Serializable {
	private static final long serialVersionUID = 1L;

	private String img_url;
	/**
	 * A single string, while ContentItem.content below is a List of Object with the same name.
	 */
	private String content;
	private String link;
	private String title;

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	/**
	 * Static nested, so it is created without a ShareContent instance.
	 */
	public static class ContentItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private int type;
		/**
		 * Elements are untyped Objects, so callers cast each one; Java serialization throws
		 * NotSerializableException if an element is not Serializable.
		 */
		private List<Object> content;
		private Origin origin;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public List<Object> getContent() {
			return content;
		}

		public void setContent(List<Object> content) {
			this.content = content;
		}

		public Origin getOrigin() {
			return origin;
		}

		public void setOrigin(Origin origin) {
			this.origin = origin;
		}

		/**
		 * Static class nested inside ContentItem; width and height are ints and url is a string,
		 * and none of them is validated.
		 */
		public static class Origin implements Serializable {
			private static final long serialVersionUID = 1L;
			private int width;
			private int height;
			private String url;

			public int getWidth() {
				return width;
			}

			public void setWidth(int width) {
				this.width = width;
			}

			public int getHeight() {
				return height;
			}

			public void setHeight(int height) {
				this.height = height;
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
