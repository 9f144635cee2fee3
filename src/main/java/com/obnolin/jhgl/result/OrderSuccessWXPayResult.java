/*
 * Holds the response of an order call whose data carries a set of payment parameters. The outer
 * object owns one Data, Data owns one Pay_params, and Pay_params holds seven string values.
 * WaitDataEntity adds no fields and only serves as the scope that names Pay_params. A caller reads
 * getData().getPay_params() and then each getter, checking each level for null, since nothing here
 * fills a default.
 */
package com.obnolin.jhgl.result;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class OrderSuccessWXPayResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class WaitDataEntity implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Pay_params implements Serializable {
			private static final long serialVersionUID = 1L;
			private String appid;
			private String partnerid;
			private String prepayid;
			/**
			 * The JSON key is package, a reserved word in Java, so the field is named package_ and
			 * the annotation maps it. Without the annotation Gson would look for a key named
			 * package_ and leave this null.
			 */
			@SerializedName("package")
			private String package_;
			private String noncestr;
			/**
			 * Stored as a String, so no numeric parsing or range check happens here.
			 */
			private String timestamp;
			private String sign;

			public String getAppid() {
				return appid;
			}

			public void setAppid(String appid) {
				this.appid = appid;
			}

			public String getPartnerid() {
				return partnerid;
			}

			public void setPartnerid(String partnerid) {
				this.partnerid = partnerid;
			}

			public String getPrepayid() {
				return prepayid;
			}

			public void setPrepayid(String prepayid) {
				this.prepayid = prepayid;
			}

			public String getPackage() {
				return package_;
			}

			public void setPackage(String package_) {
				this.package_ = package_;
			}

			public String getNoncestr() {
				return noncestr;
			}

			public void setNoncestr(String noncestr) {
				this.noncestr = noncestr;
			}

			public String getTimestamp() {
				return timestamp;
			}

			public void setTimestamp(String timestamp) {
				this.timestamp = timestamp;
			}

			public String getSign() {
				return sign;
			}

			public void setSign(String sign) {
				this.sign = sign;
			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private OrderSuccessWXPayResult.WaitDataEntity.Pay_params pay_params;

		public OrderSuccessWXPayResult.WaitDataEntity.Pay_params getPay_params() {
			return pay_params;
		}

		public void setPay_params(OrderSuccessWXPayResult.WaitDataEntity.Pay_params pay_params) {
			this.pay_params = pay_params;
		}

	}

}
