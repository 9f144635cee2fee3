/*
 * Response wrapper on BaseResult whose data holds a category list and one order record; the record
 * type is nested in OrderListResult3, so both responses share one shape.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class CancelMyOrderListResult extends BaseResult implements Serializable {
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
		/**
		 * Untyped entries; consumers cast each element.
		 */
		private List<Object> category;
		/**
		 * Any change to OrderListResult3's nested OrderDataEntity changes the shape of this field
		 * as well.
		 */
		private OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity info;

		public List<Object> getCategory() {
			return category;
		}

		public void setCategory(List<Object> category) {
			this.category = category;
		}

		public OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity getInfo() {
			return info;
		}

		public void setInfo(OrderListResult3.DataEntity.OrdersEntity.OrderDataEntity info) {
			this.info = info;
		}

	}

}
