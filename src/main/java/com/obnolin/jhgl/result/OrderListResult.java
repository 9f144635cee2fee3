/*
 * Serializable response holder whose Data carries a list of Order entries together with total,
 * msg, category and info. The file imports its own nested Order type so that Data can write
 * List<Order> instead of the full nested path. Each Order keeps its order_id, create_time,
 * store_name and status_desc as Strings and four status or flag fields as ints. Every accessor is
 * a plain pair that stores and returns values as given, with no checks.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.result.OrderListResult.OrderListData.Order;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class OrderListResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class OrderListData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Order implements Serializable {
			private static final long serialVersionUID = 1L;
			private String order_id;
			private String create_time;
			private String store_name;
			private String status_desc;
			/**
			 * order_status, return_type, is_dp and is_service are ints, so a value that was never
			 * set reads as 0 and looks the same as an explicit 0.
			 */
			private int order_status;
			private int return_type;
			private int is_dp;
			private int is_service;

			public String getOrder_id() {
				return order_id;
			}

			public void setOrder_id(String order_id) {
				this.order_id = order_id;
			}

			public String getCreate_time() {
				return create_time;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public String getStore_name() {
				return store_name;
			}

			public void setStore_name(String store_name) {
				this.store_name = store_name;
			}

			public String getStatus_desc() {
				return status_desc;
			}

			public void setStatus_desc(String status_desc) {
				this.status_desc = status_desc;
			}

			public int getOrder_status() {
				return order_status;
			}

			public void setOrder_status(int order_status) {
				this.order_status = order_status;
			}

			public int getReturn_type() {
				return return_type;
			}

			public void setReturn_type(int return_type) {
				this.return_type = return_type;
			}

			public int getIs_dp() {
				return is_dp;
			}

			public void setIs_dp(int is_dp) {
				this.is_dp = is_dp;
			}

			public int getIs_service() {
				return is_service;
			}

			public void setIs_service(int is_service) {
				this.is_service = is_service;
			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Order here resolves through the import to OrderListData.Order, and the getter hands back
		 * this exact list.
		 */
		private List<Order> list;
		/**
		 * Stored apart from list: for example, setTotal(25) with a list of 10 orders leaves
		 * getTotal() at 25 and getList().size() at 10, because no setter links the two.
		 */
		private int total;
		private String msg;
		/**
		 * Typed List<Object>, so callers must cast each element, and Java serialization of this
		 * Data needs every element to be Serializable.
		 */
		private List<Object> category;
		private String info;

		public List<Order> getList() {
			return list;
		}

		public void setList(List<Order> list) {
			this.list = list;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public List<Object> getCategory() {
			return category;
		}

		public void setCategory(List<Object> category) {
			this.category = category;
		}

		public String getInfo() {
			return info;
		}

		public void setInfo(String info) {
			this.info = info;
		}

	}

}
