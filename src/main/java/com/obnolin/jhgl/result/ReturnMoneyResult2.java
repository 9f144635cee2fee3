/*
 * Models the same msg, status and info response as ReturnMoneyResult, but with a different info
 * shape. Info carries alipay_* and bank_card_* strings plus an Address object holding address, tel
 * and remark. Data, Info and Address are chained by single references, so a caller checks each for
 * null on the way down.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ReturnMoneyResult2 extends BaseResult implements Serializable {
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
		private String msg;
		private String status;
		/**
		 * Typed as the nested Info below, unlike ReturnMoneyResult, whose info field uses
		 * ReturnMoney.
		 */
		private Info info;

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public Info getInfo() {
			return info;
		}

		public void setInfo(Info info) {
			this.info = info;
		}

		public static class Info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String alipay_name;
			private String alipay_id;
			private String bank_card_name;
			private String bank_card_id;
			/**
			 * An object, not a string: a plain text value in this position does not fit the
			 * Address type.
			 */
			private Address address;

			public String getAlipay_name() {
				return alipay_name;
			}

			public void setAlipay_name(String alipay_name) {
				this.alipay_name = alipay_name;
			}

			public String getAlipay_id() {
				return alipay_id;
			}

			public void setAlipay_id(String alipay_id) {
				this.alipay_id = alipay_id;
			}

			public String getBank_card_name() {
				return bank_card_name;
			}

			public void setBank_card_name(String bank_card_name) {
				this.bank_card_name = bank_card_name;
			}

			public String getBank_card_id() {
				return bank_card_id;
			}

			public void setBank_card_id(String bank_card_id) {
				this.bank_card_id = bank_card_id;
			}

			public Address getAddress() {
				return address;
			}

			public void setAddress(Address address) {
				this.address = address;
			}

		}

	}


	/** 邮寄地址方式的收件信息 */
	public static class Address implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * No setters exist, so code outside ReturnMoneyResult2 can read these three strings but
		 * not assign them.
		 */
		private String address;
		private String tel;
		private String remark;

		public String getAddress() {
			return address;
		}

		public String getTel() {
			return tel;
		}

		public String getRemark() {
			return remark;
		}
	}
}
