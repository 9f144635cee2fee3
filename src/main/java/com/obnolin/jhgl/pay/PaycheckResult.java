/*
 * Response model whose data node reports whether an order is paid, its amount and a message. Data
 * is an inner, non-static class, so each instance is bound to an enclosing PaycheckResult.
 */
package com.obnolin.jhgl.pay;

import com.obnolin.jhgl.result.BaseResult;

public class PaycheckResult extends BaseResult {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
	public class Data{
		private boolean is_paid;//是否支付
		/**
		 * The amount is kept as text, so callers must parse it before doing arithmetic.
		 */
		private String total_fee;//金额
		private String msg;
		public boolean is_paid() {
			return is_paid;
		}
		public void setIs_paid(boolean is_paid) {
			this.is_paid = is_paid;
		}
		public String getTotal_fee() {
			return total_fee;
		}
		public void setTotal_fee(String total_fee) {
			this.total_fee = total_fee;
		}
		public String getMsg() {
			return msg;
		}
		public void setMsg(String msg) {
			this.msg = msg;
		}
	}

}
