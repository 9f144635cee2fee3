/*
 * Wraps a response whose data is a single ProductVo. The nested Data (a string list) and DataItem
 * (an id and a select flag) are separate types. The data field uses neither of them, so changing
 * them leaves getData untouched.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ProductVo;
import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ProductResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private ProductVo data;

	public ProductVo getData() {
		return data;
	}

	public void setData(ProductVo data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String list;

		public String getList() {
			return list;
		}

		public void setList(String list) {
			this.list = list;
		}

	}

	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		private boolean select;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public boolean getSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

	}

}
