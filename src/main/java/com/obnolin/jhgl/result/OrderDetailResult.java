/*
 * Serializable response holder nested three levels deep: the result holds a Data, and that Data's
 * own data field holds an OrderDetail. Data also carries msg and img_id Strings beside the detail.
 * OrderDetail stores order_price as a String and keeps two String lists, contract_pic_id and
 * contract_pic, and nothing here requires them to have the same length. OrderDetailData has no
 * fields and only encloses OrderDetail.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class OrderDetailResult extends BaseResult implements Serializable {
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
		private String msg;
		/**
		 * Reading the price takes result.getData().getData().getOrder_price(), and each step
		 * returns null if that level was never set.
		 */
		private OrderDetailResult.OrderDetailData.OrderDetail data;
		private String img_id;

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public OrderDetailResult.OrderDetailData.OrderDetail getData() {
			return data;
		}

		public void setData(OrderDetailResult.OrderDetailData.OrderDetail data) {
			this.data = data;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

	public static class OrderDetailData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class OrderDetail implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Stored and returned as the same list reference, with no copy and no check on its
			 * size against contract_pic.
			 */
			private List<String> contract_pic_id;
			/**
			 * Held as text, so turning it into a number is left to the caller, and parsing a null
			 * or non-numeric value throws.
			 */
			private String order_price;
			private List<String> contract_pic;

			public List<String> getContract_pic_id() {
				return contract_pic_id;
			}

			public void setContract_pic_id(List<String> contract_pic_id) {
				this.contract_pic_id = contract_pic_id;
			}

			public String getOrder_price() {
				return order_price;
			}

			public void setOrder_price(String order_price) {
				this.order_price = order_price;
			}

			public List<String> getContract_pic() {
				return contract_pic;
			}

			public void setContract_pic(List<String> contract_pic) {
				this.contract_pic = contract_pic;
			}

			public static class Contract_pic_idItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

			public static class Contract_picItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

	}

}
