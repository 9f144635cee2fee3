/*
 * Holds an add-order response whose data carries value, text, a boolean select, img_id, msg,
 * order_id, a datas string and a nested DataVo.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class AddOrderResult extends BaseResult implements Serializable {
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
		private String value;
		private String text;
		/**
		 * Primitive boolean, so it reads false when never set.
		 */
		private boolean select;
		private String img_id;
		private String msg;
		/**
		 * order_id is a String, the same form taken by SbuScribeCancelParam and the order_id
		 * passed to PayAli and PayWX.
		 */
		private String order_id;
		private String datas;
		/**
		 * This DataVo sits inside Data, so the path from the result is getData().getData(); DataVo
		 * declares no fields beyond serialVersionUID.
		 */
		private DataVo data;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public boolean getSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public String getDatas() {
			return datas;
		}

		public void setDatas(String datas) {
			this.datas = datas;
		}

		public DataVo getData() {
			return data;
		}

		public void setData(DataVo data) {
			this.data = data;
		}

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

}
