/*
 * Models a detail response whose Data carries a status string, an order mode, a store id, an
 * untyped xiaobao_text list and a list of Content sections. Each Content has a title and a list of
 * entries of the nested type data. Each such entry has an int type, text content and an Origin
 * image with int width, height and URL. TuwenData has no fields of its own and only encloses these
 * types. A second entry type, Data.ContentItem, keeps its content as an untyped list and its
 * Origin width and height as Strings.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class TuwenDetailResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class TuwenData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Content implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Here data names the nested class declared below, not the outer Data. Java keeps type
			 * names and field names apart, so a field named data of type List<data> compiles.
			 */
			private List<data> data;
			private String title;

			public List<data> getData() {
				return data;
			}

			public void setData(List<data> data) {
				this.data = data;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			/**
			 * type is an int and reads 0 until set. Nothing here ties a given type value to
			 * whether content or origin is filled in.
			 */
			public static class data implements Serializable {
				private static final long serialVersionUID = 1L;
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

				/**
				 * This Origin stores width and height as ints, so a ratio can be computed
				 * directly: 800 and 600 give 800 / (double) 600 ≈ 1.33. The Origin inside
				 * ContentItem stores the same three names as Strings, and its values would need
				 * Integer.parseInt first.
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

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String status;
		private Order_mode order_mode;
		/**
		 * The list holds TuwenData.Content sections, not Data.ContentItem values, and the two
		 * types are unrelated.
		 */
		private List<TuwenDetailResult.TuwenData.Content> content;
		private String store_id;
		/**
		 * xiaobao_text is a List<Object>, so each element must be checked and cast before use.
		 */
		private List<Object> xiaobao_text;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public Order_mode getOrder_mode() {
			return order_mode;
		}

		public void setOrder_mode(Order_mode order_mode) {
			this.order_mode = order_mode;
		}

		public List<TuwenDetailResult.TuwenData.Content> getContent() {
			return content;
		}

		public void setContent(List<TuwenDetailResult.TuwenData.Content> content) {
			this.content = content;
		}

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public List<Object> getXiaobao_text() {
			return xiaobao_text;
		}

		public void setXiaobao_text(List<Object> xiaobao_text) {
			this.xiaobao_text = xiaobao_text;
		}

		public static class Order_mode implements Serializable {
			private static final long serialVersionUID = 1L;
			private String type;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

		}

		public static class ContentItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private int type;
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
				private String width;
				private String height;
				private String url;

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

				public String getUrl() {
					return url;
				}

				public void setUrl(String url) {
					this.url = url;
				}

			}

		}

	}

}
