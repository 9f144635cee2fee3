/*
 * BaseResult whose data mixes a selectable option, made of value, text and a select flag, with an
 * image id, message, order id and a list of GetShop entries. GetShopData has no fields and only
 * scopes GetShop, which holds a store name, a reserve id and a Verify block with an integer cash
 * amount.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.result.GetShopResult.GetShopData.GetShop;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class GetShopResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class GetShopData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class GetShop implements Serializable {
			private static final long serialVersionUID = 1L;
			private String store_name;
			private String reserve_id;
			/**
			 * Stays null until set; check it before calling getVerify_cash.
			 */
			private Verify verify;

			public String getStore_name() {
				return store_name;
			}

			public void setStore_name(String store_name) {
				this.store_name = store_name;
			}

			public String getReserve_id() {
				return reserve_id;
			}

			public void setReserve_id(String reserve_id) {
				this.reserve_id = reserve_id;
			}

			public Verify getVerify() {
				return verify;
			}

			public void setVerify(Verify verify) {
				this.verify = verify;
			}

			public static class Verify implements Serializable {
				private static final long serialVersionUID = 1L;
				/**
				 * An int, so an absent value reads as 0 and amounts are whole numbers only.
				 */
				private int verify_cash;

				public int getVerify_cash() {
					return verify_cash;
				}

				public void setVerify_cash(int verify_cash) {
					this.verify_cash = verify_cash;
				}

			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String value;
		private String text;
		/**
		 * Primitive boolean that defaults to false; its getter is named getSelect rather than
		 * isSelect.
		 */
		private boolean select;
		private String img_id;
		private String msg;
		private String order_id;
		/**
		 * Holds GetShop entries, the type scoped under GetShopData.
		 */
		private List<GetShop> datas;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}

		public boolean getSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public String getOrder_id() {
			return order_id;
		}

		public void setOrder_id(String order_id) {
			this.order_id = order_id;
		}

		public List<GetShop> getDatas() {
			return datas;
		}

		public void setDatas(List<GetShop> datas) {
			this.datas = datas;
		}

	}

}
