/*
 * Pairs a total count with a list of nested ListItem entries, each a store name and store id.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MemoStoreData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Stored apart from the list, so it need not equal list.size(); it defaults to 0 when unset.
	 */
	private int total;
	private List<ListItem> list;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public List<ListItem> getList() {
		return list;
	}

	public void setList(List<ListItem> list) {
		this.list = list;
	}

	public static class ListItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String store_name;
		/**
		 * A string here, whereas HotelVo keeps store_id as an Integer.
		 */
		private String store_id;

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

	}

}
