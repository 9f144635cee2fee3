/*
 * Serializable BaseResult subclass whose Data wraps one MenuList list, and getData().getList()
 * stays null until both levels are set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MenuList;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class HotelMenuResult extends BaseResult implements Serializable {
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
		 * The getter returns this exact list, not a copy, so edits made through it change this
		 * Data.
		 */
		private List<MenuList> list;

		public List<MenuList> getList() {
			return list;
		}

		public void setList(List<MenuList> list) {
			this.list = list;
		}

	}

}
