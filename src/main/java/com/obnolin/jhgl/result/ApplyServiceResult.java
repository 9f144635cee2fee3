/*
 * Carries a response whose data is a nested Data with three String fields and an int total. total
 * reads 0 when never set, so a missing value and a real zero look the same.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ApplyServiceResult extends BaseResult implements Serializable {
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
		private String data;
		private String msg;
		/**
		 * list is a single String, not a List, so any elements in it arrive as text that the
		 * caller has to split or parse.
		 */
		private String list;
		private int total;

		public String getData() {
			return data;
		}

		public void setData(String data) {
			this.data = data;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getList() {
			return list;
		}

		public void setList(String list) {
			this.list = list;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

	}

}
