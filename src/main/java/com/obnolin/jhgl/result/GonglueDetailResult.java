/*
 * BaseResult whose data describes one article: title, source, creation time, an ordered list of
 * content blocks, share content and a follow flag. Each block is a DetailInfo.Content carrying an
 * int type, a text body and an Origin with a URL and size. DetailInfo has no fields and only
 * scopes Content.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShareContent;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class GonglueDetailResult extends BaseResult implements Serializable {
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
		private String topic_title;
		private String source;
		/**
		 * Unparsed time text.
		 */
		private String create_time;
		/**
		 * Blocks keep the order in which the list was set; each block's int type is passed through
		 * without interpretation here.
		 */
		private List<GonglueDetailResult.DetailInfo.Content> content;
		private ShareContent share_content;
		/**
		 * Primitive boolean defaulting to false; the accessor follows the bean pattern as
		 * isIs_follow.
		 */
		private boolean is_follow;

		public String getTopic_title() {
			return topic_title;
		}

		public void setTopic_title(String topic_title) {
			this.topic_title = topic_title;
		}

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public List<GonglueDetailResult.DetailInfo.Content> getContent() {
			return content;
		}

		public void setContent(List<GonglueDetailResult.DetailInfo.Content> content) {
			this.content = content;
		}

		public ShareContent getShare_content() {
			return share_content;
		}

		public void setShare_content(ShareContent share_content) {
			this.share_content = share_content;
		}

		public boolean isIs_follow() {
			return is_follow;
		}

		public void setIs_follow(boolean is_follow) {
			this.is_follow = is_follow;
		}

	}

	public static class DetailInfo implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Content implements Serializable {
			private static final long serialVersionUID = 1L;
			private int type;
			/**
			 * Unlike CT, whose content is a List<Object>, this content is a single String.
			 */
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
				 * Width and height are Strings here, while CT.Origin uses ints, so layout code
				 * must parse them, for example Integer.parseInt("640"), and handle null.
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

	}

}
