/*
 * Describes one content block: an int type, a text content and an Origin with url, width and
 * height.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ContentVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 0 when never set.
	 */
	private int type;
	private String content;
	private Origin origin;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public Origin getOrigin() {
		return origin;
	}

	public void setOrigin(Origin origin) {
		this.origin = origin;
	}

	public static class Origin implements Serializable {
		private static final long serialVersionUID = 1L;
		private String url;
		/**
		 * Width and height are strings, so turning them into sizes needs parsing:
		 * Integer.parseInt("640") gives 640, while a non-numeric value throws
		 * NumberFormatException.
		 */
		private String width;
		private String height;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getWidth() {
			return width;
		}

		public void setWidth(String width) {
			this.width = width;
		}

		public String getHeight() {
			return height;
		}

		public void setHeight(String height) {
			this.height = height;
		}

	}

}
