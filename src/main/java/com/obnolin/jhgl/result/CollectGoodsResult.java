/*
 * Models the response for collected products as BaseResult fields, then a CollectGList page with
 * an integer total and a list of CGList items. Each CGList holds product, price and flag fields, a
 * store object typed from AllStoreResult, and a local selection flag that starts false. All nested
 * classes are non-static, so each level is tied to an instance of the level above it.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class CollectGoodsResult extends BaseResult {

	private CollectGList data;

	public CollectGList getData() {
		return data;
	}

	public void setData(CollectGList data) {
		this.data = data;
	}

	public class CollectGList {

		/**
		 * The count is an int, unlike the String total in CaseListResult, so it defaults to 0 when
		 * never set.
		 */
		private int total;
		private List<CGList> list;

		public int getTotal() {
			return total;
		}

		public List<CGList> getList() {
			return list;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public void setList(List<CGList> list) {
			this.list = list;
		}

		public class CGList {
			/**
			 * 产品id
			 */
			private String product_id;

			/**
			 * 主分类id
			 */
			private int cate_id;

			/**
			 * 店id
			 */
			private int store_id;

			/**
			 * 产品名
			 */
			private String product_name;

			/**
			 * 产品图片
			 */
			private String img_url;

			/**
			 * 平均金额
			 */
			private String average_price;

			/**
			 * 商城价格
			 */
			private String mall_price;

			/**
			 * 市场价
			 */
			private String market_price;

			/**
			 * 产品上下线状态
			 */
			private int product_status;

			/**
			 * 加入时间
			 */
			private String create_time;

			/**
			 * 是否有优惠活动
			 */
			private boolean is_special;

			/**
			 * 是否支持线下交易
			 */
			private boolean is_offline;

			/**
			 * 是否推荐
			 */
			private boolean is_recommend;

			/**
			 * 是否新品
			 */
			private boolean is_new;

			/**
			 * 所属店铺信息
			 */
			private AllStoreResult.StoreResult.StoreList store;

			/**
			 * Not one of the commented payload fields. It starts false on each new item and is
			 * changed with setSelected, which lets callers mark items without touching the product
			 * data.
			 */
			private boolean isSelected = false;

			public String getProduct_name() {
				return product_name;
			}

			public boolean isSelected() {
				return isSelected;
			}

			public void setProduct_name(String product_name) {
				this.product_name = product_name;
			}

			public void setSelected(boolean isSelected) {
				this.isSelected = isSelected;
			}

			public String getProduct_id() {
				return product_id;
			}

			public int getCate_id() {
				return cate_id;
			}

			public int getStore_id() {
				return store_id;
			}

			/**
			 * Second getter over product_name, next to getProduct_name. Both return the same
			 * field, so either name reads the same value.
			 */
			public String getProduce_name() {
				return product_name;
			}

			public String getImg_url() {
				return img_url;
			}

			/**
			 * Prices are kept as Strings, so any arithmetic or comparison requires parsing them
			 * first.
			 */
			public String getAverage_price() {
				return average_price;
			}

			public String getMall_price() {
				return mall_price;
			}

			public String getMarket_price() {
				return market_price;
			}

			public int getProduct_status() {
				return product_status;
			}

			public String getCreate_time() {
				return create_time;
			}

			/**
			 * Boolean getters follow the is plus field-name pattern, giving names such as
			 * isIs_special. Renaming them changes the bean property names derived from them.
			 */
			public boolean isIs_special() {
				return is_special;
			}

			public boolean isIs_offline() {
				return is_offline;
			}

			public boolean isIs_recommend() {
				return is_recommend;
			}

			public boolean isIs_new() {
				return is_new;
			}

			public AllStoreResult.StoreResult.StoreList getStore() {
				return store;
			}

			public void setProduct_id(String product_id) {
				this.product_id = product_id;
			}

			public void setCate_id(int cate_id) {
				this.cate_id = cate_id;
			}

			public void setStore_id(int store_id) {
				this.store_id = store_id;
			}

			/**
			 * Writes product_name, the same field that setProduct_name writes, so whichever of the
			 * two setters runs last decides the stored name.
			 */
			public void setProduce_name(String produce_name) {
				this.product_name = produce_name;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

			public void setAverage_price(String average_price) {
				this.average_price = average_price;
			}

			public void setMall_price(String mall_price) {
				this.mall_price = mall_price;
			}

			public void setMarket_price(String market_price) {
				this.market_price = market_price;
			}

			public void setProduct_status(int product_status) {
				this.product_status = product_status;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public void setIs_special(boolean is_special) {
				this.is_special = is_special;
			}

			public void setIs_offline(boolean is_offline) {
				this.is_offline = is_offline;
			}

			public void setIs_recommend(boolean is_recommend) {
				this.is_recommend = is_recommend;
			}

			public void setIs_new(boolean is_new) {
				this.is_new = is_new;
			}

			public void setStore(AllStoreResult.StoreResult.StoreList store) {
				this.store = store;
			}

		}
	}
}
