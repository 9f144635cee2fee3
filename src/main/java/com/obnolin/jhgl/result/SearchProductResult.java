/*
 * Models a product search response whose data is a list of Product entries. Product and its nested
 * Store live inside SearchProduct, which has no fields of its own. Each Product holds ids, an
 * image address, a name, three booleans, two prices and a Store that only carries a store name.
 * Every level is a separate reference, so each can be null.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.result.SearchProductResult.SearchProduct.Product;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SearchProductResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class SearchProduct implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Product implements Serializable {
			private static final long serialVersionUID = 1L;
			private String product_id;
			private String cate_id;
			private String img_url;
			/**
			 * The leading underscore shapes the accessor names into is_tuiguang and set_tuiguang.
			 */
			private boolean _tuiguang;
			private boolean is_offline;
			/**
			 * app_price is an int while mall_price is a String, so the two prices are read
			 * differently. app_price holds only whole numbers and reads 0 when absent; mall_price
			 * keeps the text as given and reads null when absent.
			 */
			private int app_price;
			private boolean is_new;
			private String product_name;
			private String mall_price;
			private Store store;

			public String getProduct_id() {
				return product_id;
			}

			public void setProduct_id(String product_id) {
				this.product_id = product_id;
			}

			public String getCate_id() {
				return cate_id;
			}

			public void setCate_id(String cate_id) {
				this.cate_id = cate_id;
			}

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

			public boolean is_tuiguang() {
				return _tuiguang;
			}

			public void set_tuiguang(boolean _tuiguang) {
				this._tuiguang = _tuiguang;
			}

			public boolean isIs_offline() {
				return is_offline;
			}

			public void setIs_offline(boolean is_offline) {
				this.is_offline = is_offline;
			}

			public int getApp_price() {
				return app_price;
			}

			public void setApp_price(int app_price) {
				this.app_price = app_price;
			}

			public boolean isIs_new() {
				return is_new;
			}

			public void setIs_new(boolean is_new) {
				this.is_new = is_new;
			}

			public String getProduct_name() {
				return product_name;
			}

			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}

			public String getMall_price() {
				return mall_price;
			}

			public void setMall_price(String mall_price) {
				this.mall_price = mall_price;
			}

			public Store getStore() {
				return store;
			}

			public void setStore(Store store) {
				this.store = store;
			}

			public static class Store implements Serializable {
				private static final long serialVersionUID = 1L;
				private String store_name;

				public String getStore_name() {
					return store_name;
				}

				public void setStore_name(String store_name) {
					this.store_name = store_name;
				}

			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<Product> list;

		public List<Product> getList() {
			return list;
		}

		public void setList(List<Product> list) {
			this.list = list;
		}

	}

}
