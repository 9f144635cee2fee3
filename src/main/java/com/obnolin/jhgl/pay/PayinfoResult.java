/*
 * Wraps the order-payment response as data, whose products list holds one entry per item; each
 * entry keeps display strings, a String price and two int counts.
 */
package com.obnolin.jhgl.pay;

import com.obnolin.jhgl.result.BaseResult;

import java.util.List;

/**
 * 下单付款信息：data.products 为要购买的商品（数量可在付款页调整，不超过 attend_number）
 */
public class PayinfoResult extends BaseResult {
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data {
		/**
		 * The element type is the nested class products, which shares its name with this field;
		 * Java keeps field and type names apart, so both compile.
		 */
		private List<products> products;

		public List<products> getProducts() {
			return products;
		}

		public void setProducts(List<products> products) {
			this.products = products;
		}
	}

	/**
	 * 一件商品：所属商家、名称、图片、单价、当前购买数量 default_number、最多可购买数量 attend_number
	 */
	public static class products {
		private String store_name;
		private String product_name;
		private String product_img;
		/**
		 * price is text, so any total must parse it before multiplying it by default_number.
		 */
		private String price;
		/**
		 * default_number and attend_number are primitive ints, so each reads 0 when never set.
		 */
		private int default_number;
		private int attend_number;

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public String getProduct_img() {
			return product_img;
		}

		public void setProduct_img(String product_img) {
			this.product_img = product_img;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public int getDefault_number() {
			return default_number;
		}

		public void setDefault_number(int default_number) {
			this.default_number = default_number;
		}

		public int getAttend_number() {
			return attend_number;
		}

		public void setAttend_number(int attend_number) {
			this.attend_number = attend_number;
		}
	}
}
