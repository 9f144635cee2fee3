/*
 * Holds a response payload whose Data carries a single string, pay_params, stored and returned
 * unchanged; nothing here parses or checks its contents.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class WaitPayResult extends BaseResult implements Serializable {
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
		private String pay_params;

		public String getPay_params() {
			return pay_params;
		}

		public void setPay_params(String pay_params) {
			this.pay_params = pay_params;
		}

	}

}
