/*
 * Describes one post with string fields for ids, user names, content and two time values, and
 * nests ContentItem, a tree of content nodes that may carry image origin data. Every value here,
 * ids and times included, is kept as text, so callers parse them themselves. The post's own
 * content field is a plain String, while ContentItem's content is a list of child nodes.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class Post implements Serializable {
	private static final long serialVersionUID = 1L;

	private String user_id;
	private String content;
	private String post_id;
	private String user_name;
	private String posted_user_name;
	private String posted_user_id;
	private String time;
	private String create_time;

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPosted_user_name() {
		return posted_user_name;
	}

	public void setPosted_user_name(String posted_user_name) {
		this.posted_user_name = posted_user_name;
	}

	public String getPosted_user_id() {
		return posted_user_id;
	}

	public void setPosted_user_id(String posted_user_id) {
		this.posted_user_id = posted_user_id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	/**
	 * A node in a content tree: content holds child nodes of the same type, so nesting has no
	 * fixed depth, and a branch ends where content is null or empty. Code that walks the tree
	 * recursively must check for null before iterating.
	 */
	public static class ContentItem implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * A primitive int, so a node whose type was never set reads 0.
		 */
		private int type;
		private List<ContentItem> content;
		private Origin origin;

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public List<ContentItem> getContent() {
			return content;
		}

		public void setContent(List<ContentItem> content) {
			this.content = content;
		}

		public Origin getOrigin() {
			return origin;
		}

		public void setOrigin(Origin origin) {
			this.origin = origin;
		}

		/**
		 * Image source for a node; width and height are ints that read 0 when unset, so a size of
		 * 0 may only mean it is unknown.
		 */
		public static class Origin implements Serializable {
			private static final long serialVersionUID = 1L;
			private String url;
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

}
