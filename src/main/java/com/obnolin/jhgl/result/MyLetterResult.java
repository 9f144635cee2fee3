package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class MyLetterResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Contents implements Serializable {
		private static final long serialVersionUID = 1L;

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String user;
		private List<MyLetterResult.Contents> list;
		private String total;

		public String getUser() {
			return user;
		}

		public void setUser(String user) {
			this.user = user;
		}

		public List<MyLetterResult.Contents> getList() {
			return list;
		}

		public void setList(List<MyLetterResult.Contents> list) {
			this.list = list;
		}

		public String getTotal() {
			return total;
		}

		public void setTotal(String total) {
			this.total = total;
		}

	}

}
