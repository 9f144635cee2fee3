/*
 * Carries a list of GuessLike product entries as a BaseResult's data payload. GuessLike is a
 * non-static inner class, so each entry needs a GuessLikeResult instance to exist. Every accessor
 * just reads or writes its field, with no parsing of prices or checks on status text.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class GuessLikeResult extends BaseResult {
	
	private List<GuessLike> data;

	public List<GuessLike> getData() {
		return data;
	}

	public void setData(List<GuessLike> data) {
		this.data = data;
	}



	public class GuessLike {
		private String product_id;// 商品id
		private int cate_id;
		/**
		 * store_id is an int here but a String on Comments in CommentsDetailResult, so matching
		 * the two needs conversion.
		 */
		private int store_id;// int,商家id
		private String product_name;// string,商品名称
		private String img_url;// 商品封面url
		/**
		 * The three price fields are strings, so sorting or comparing by price needs parsing;
		 * plain text order puts "100" before "20".
		 */
		private String average_price;// 商品均价
		private String mall_price;
		private String market_price;
		/**
		 * Nothing here restricts product_status to the listed values, so any other text, or null,
		 * passes through unchanged.
		 */
		private String product_status;// string,（active：在售；instock：下架；group：团购）
		private String create_time;
		/**
		 * The four flags default to false, so an entry whose flags were never set reads as not
		 * special, not offline, not recommended and not new.
		 */
		private boolean is_special;
		private boolean is_offline;
		private boolean is_recommend;
		private boolean is_new;

		public String getProduct_id() {
			return product_id;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public int getCate_id() {
			return cate_id;
		}

		public void setCate_id(int cate_id) {
			this.cate_id = cate_id;
		}

		public int getStore_id() {
			return store_id;
		}

		public void setStore_id(int store_id) {
			this.store_id = store_id;
		}

		public String getProduct_name() {
			return product_name;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public String getImg_url() {
			return img_url;
		}

		public void setImg_url(String img_url) {
			this.img_url = img_url;
		}

		public String getAverage_price() {
			return average_price;
		}

		public void setAverage_price(String average_price) {
			this.average_price = average_price;
		}

		public String getMall_price() {
			return mall_price;
		}

		public void setMall_price(String mall_price) {
			this.mall_price = mall_price;
		}

		public String getMarket_price() {
			return market_price;
		}

		public void setMarket_price(String market_price) {
			this.market_price = market_price;
		}

		public String getProduct_status() {
			return product_status;
		}

		public void setProduct_status(String product_status) {
			this.product_status = product_status;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public boolean isIs_special() {
			return is_special;
		}

		public void setIs_special(boolean is_special) {
			this.is_special = is_special;
		}

		public boolean isIs_offline() {
			return is_offline;
		}

		public void setIs_offline(boolean is_offline) {
			this.is_offline = is_offline;
		}

		public boolean isIs_recommend() {
			return is_recommend;
		}

		public void setIs_recommend(boolean is_recommend) {
			this.is_recommend = is_recommend;
		}

		public boolean isIs_new() {
			return is_new;
		}

		public void setIs_new(boolean is_new) {
			this.is_new = is_new;
		}

	}
}
