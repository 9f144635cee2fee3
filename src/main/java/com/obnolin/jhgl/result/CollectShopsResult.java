/*
 * Response wrapper for collected stores. Its non-static CollectList holds an int total and a list
 * of AllStoreResult.StoreResult.StoreList entries, the same store type used inside collected
 * products.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class CollectShopsResult extends BaseResult {

	private CollectList data;

	public CollectList getData() {
		return data;
	}

	public void setData(CollectList data) {
		this.data = data;
	}

	public class CollectList {

		private int total;
		private List<AllStoreResult.StoreResult.StoreList> list;

		public int getTotal() {
			return total;
		}

		public List<AllStoreResult.StoreResult.StoreList> getList() {
			return list;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public void setList(List<AllStoreResult.StoreResult.StoreList> list) {
			this.list = list;
		}
	}

}
