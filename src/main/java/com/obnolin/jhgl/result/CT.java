/*
 * A serializable value object holding an int type, a content list and an optional Origin with a
 * URL and integer sizes; callers fill it through the setters and read it back through the getters,
 * with no logic in between.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CT implements Serializable {
	/**
	 * Fixed at 1L, so adding fields keeps older serialized instances readable, while removing or
	 * retyping a field can break them.
	 */
	private static final long serialVersionUID = 1L;

	private int type;
	/**
	 * Elements are typed Object, so callers must check and cast each entry themselves.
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

	public static class Origin implements Serializable {
		private static final long serialVersionUID = 1L;
		private String url;
		/**
		 * Width and height are ints, so an absent value reads as 0 rather than null.
		 */
		private int width;
		private int height;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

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

	}

}
