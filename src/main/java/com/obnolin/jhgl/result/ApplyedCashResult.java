/*
 * Models a response that lists ApplyedCash entries: the result's data is a Data holding three int
 * counts, a qrcode String and the list. ApplyedCashData has no fields of its own and only
 * namespaces ApplyedCash and its nested Store. The import at the top names
 * ApplyedCashData.ApplyedCash so that Data can declare List<ApplyedCash>. Each entry may also hold
 * a Store with a name and a logo.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.result.ApplyedCashResult.ApplyedCashData.ApplyedCash;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ApplyedCashResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class ApplyedCashData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class ApplyedCash implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Field names keep their underscores, and so do the bean properties. For example,
			 * getCoupon_code loses its get prefix to give Coupon_code, and lower-casing the first
			 * letter gives coupon_code, the same as the field.
			 */
			private String coupon_code;
			private String price;
			private String valid_date;
			/**
			 * store is null until setStore is called, so calling getStore().getStore_name() on
			 * such an entry throws NullPointerException.
			 */
			private Store store;
			private String for_expo;
			private String status_notice;
			private String title;
			/**
			 * status is an int while the other scalar fields are Strings; it reads 0 when never
			 * set.
			 */
			private int status;

			public String getCoupon_code() {
				return coupon_code;
			}

			public void setCoupon_code(String coupon_code) {
				this.coupon_code = coupon_code;
			}

			public String getPrice() {
				return price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

			public String getValid_date() {
				return valid_date;
			}

			public void setValid_date(String valid_date) {
				this.valid_date = valid_date;
			}

			public Store getStore() {
				return store;
			}

			public void setStore(Store store) {
				this.store = store;
			}

			public String getFor_expo() {
				return for_expo;
			}

			public void setFor_expo(String for_expo) {
				this.for_expo = for_expo;
			}

			public String getStatus_notice() {
				return status_notice;
			}

			public void setStatus_notice(String status_notice) {
				this.status_notice = status_notice;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public int getStatus() {
				return status;
			}

			public void setStatus(int status) {
				this.status = status;
			}

			public static class Store implements Serializable {
				private static final long serialVersionUID = 1L;
				private String store_name;
				private String logo;

				public String getStore_name() {
					return store_name;
				}

				public void setStore_name(String store_name) {
					this.store_name = store_name;
				}

				public String getLogo() {
					return logo;
				}

				public void setLogo(String logo) {
					this.logo = logo;
				}

			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * invalid_total, soon and total are separate ints; nothing here derives them from the list
		 * or checks them against its size.
		 */
		private int invalid_total;
		private String qrcode;
		private int soon;
		private List<ApplyedCash> list;
		private int total;

		public int getInvalid_total() {
			return invalid_total;
		}

		public void setInvalid_total(int invalid_total) {
			this.invalid_total = invalid_total;
		}

		public String getQrcode() {
			return qrcode;
		}

		public void setQrcode(String qrcode) {
			this.qrcode = qrcode;
		}

		public int getSoon() {
			return soon;
		}

		public void setSoon(int soon) {
			this.soon = soon;
		}

		public List<ApplyedCash> getList() {
			return list;
		}

		/**
		 * setList keeps the caller's list reference and getList returns that same reference, so a
		 * change made through either side shows in both.
		 */
		public void setList(List<ApplyedCash> list) {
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
