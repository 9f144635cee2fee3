/*
 * Holds a detail response whose data is one ActivityDetail: title, start and end times as strings,
 * a store_id, an order_mode of TuwenDetailResult.Data.Order_mode, and a list of CT content blocks.
 * Each CT has an int type, a content string and an Origin with width, height and url strings.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ActivityDetailResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private ActivityDetailResult.ActivityDetail data;

	public ActivityDetailResult.ActivityDetail getData() {
		return data;
	}

	public void setData(ActivityDetailResult.ActivityDetail data) {
		this.data = data;
	}

	public static class ActivityDetail implements Serializable {
		private static final long serialVersionUID = 1L;
		private String activity_title;
		private String start_time;
		private String end_time;
		private List<CT> content;
		/**
		 * store_id and order_mode have getters but no setters, so outside this class only code
		 * that writes fields directly can fill them.
		 */
		private String store_id;
		private TuwenDetailResult.Data.Order_mode order_mode;

		public String getStore_id() {
			return store_id;
		}

		public TuwenDetailResult.Data.Order_mode getOrder_mode() {
			return order_mode;
		}

		public String getActivity_title() {
			return activity_title;
		}

		public void setActivity_title(String activity_title) {
			this.activity_title = activity_title;
		}

		public String getStart_time() {
			return start_time;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

		public String getEnd_time() {
			return end_time;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public List<CT> getContent() {
			return content;
		}

		public void setContent(List<CT> content) {
			this.content = content;
		}

		/**
		 * CT exposes getters only, so its fields can be filled only by direct field writes such as
		 * reflective JSON binding.
		 */
		public static class CT implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * type is a primitive int and reads 0 when never set; nothing in this class ties its
			 * value to whether content or origin is filled.
			 */
			private int type;
			private String content;
			private Origin origin;

			public int getType() {
				return type;
			}

			public String getContent() {
				return content;
			}

			public Origin getOrigin() {
				return origin;
			}

			public static class Origin implements Serializable {
				private static final long serialVersionUID = 1L;
				/**
				 * width and height are Strings, so layout code must parse them before using them
				 * as numbers.
				 */
				private String width;
				private String height;
				private String url;

				public String getWidth() {
					return width;
				}

				public String getHeight() {
					return height;
				}

				public String getUrl() {
					return url;
				}
			}
		}
	}
}
