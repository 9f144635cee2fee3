/*
 * Models a store search response whose data holds a tips string, a list of name and num pairs, and
 * a list of StoreItem entries. Its fields match SearchAllResult, yet its Result class is its own,
 * so the results lists of the two classes are distinct types.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.StoreItem;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SearchStoreResult extends BaseResult implements Serializable {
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
		private String tips;
		private List<Result> results;
		private List<StoreItem> list;

		public String getTips() {
			return tips;
		}

		public void setTips(String tips) {
			this.tips = tips;
		}

		public List<Result> getResults() {
			return results;
		}

		public void setResults(List<Result> results) {
			this.results = results;
		}

		public List<StoreItem> getList() {
			return list;
		}

		public void setList(List<StoreItem> list) {
			this.list = list;
		}

		public static class Result implements Serializable {
			private static final long serialVersionUID = 1L;
			private String name;
			/**
			 * num is text: a missing value reads null, and numeric use needs parsing first.
			 */
			private String num;

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getNum() {
				return num;
			}

			public void setNum(String num) {
				this.num = num;
			}

		}

	}

}
