/*
 * Holds one page of CarTypeVo entries plus a total count.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarTypeList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarTypeVo> data;
	/**
	 * int total is 0 when never set and is not derived from data.size().
	 */
	private int total;

	public List<CarTypeVo> getData() {
		return data;
	}

	public void setData(List<CarTypeVo> data) {
		this.data = data;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * Declares only a serialization id and holds no data.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Carries id and selected, but the data list is typed CarTypeVo, so these are separate
	 * objects.
	 */
	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private boolean selected;
		private String id;

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

	}

}
