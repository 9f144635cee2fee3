/*
 * Response model for store listings. data carries a total as text, a search keyword, and two
 * separate StoreList lists named list and stores. Each StoreList entry holds contact, location,
 * pricing, verification and brand fields, plus its own stores list of the same type, so entries
 * can nest. isSelect is a selection flag that starts false on every new entry and is changed
 * through setSelect.
 */
package com.obnolin.jhgl.result;

import java.util.List;

/**
 * 所有的店铺
 */
public class AllStoreResult extends BaseResult {
	private StoreResult data;

	public StoreResult getData() {
		return data;
	}

	public void setData(StoreResult data) {
		this.data = data;
	}
	public class StoreResult{
		/**
		 * The count is kept as text, so callers must parse it before comparing it with list sizes.
		 */
		private String total;
		private List<StoreList> list;
		/**
		 * 搜索关键词
		 */
		private String keyword;
		/**
		 * A second store list beside list; neither is initialized here, so each stays null until
		 * it is set.
		 */
		private List<StoreList> stores;
		
		
		
		public List<StoreList> getStores() {
			return stores;
		}
		public void setStores(List<StoreList> stores) {
			this.stores = stores;
		}
		public String getTotal() {
			return total;
		}
		public List<StoreList> getList() {
			return list;
		}
		public String getKeyword() {
			return keyword;
		}
		public void setTotal(String total) {
			this.total = total;
		}
		public void setList(List<StoreList> list) {
			this.list = list;
		}
		public void setKeyword(String keyword) {
			this.keyword = keyword;
		}
		/**
		 * Entry type used by both top-level lists and by its own nested stores list; as an inner
		 * class, each instance needs an enclosing StoreResult.
		 */
		public class StoreList{
			private String data_type;
			private String store_id;
			private String store_name;
			private String logo;
			private String tel;
			private String address;
			/**
			 * Shares its type with the store detail model, so verification data has the same shape
			 * in both places.
			 */
			private StoreSimaplDetailResult.SimpleDetail.Verify verify;
			/**
			 * distance, table_num, menu_price, order_num and average_price are strings, so sorting
			 * or arithmetic on them needs parsing first.
			 */
			private String distance;
			private int coupon_num;
			private String table_num;
			private String menu_price;
			/**
			 * Both coordinates are held in one string.
			 */
			private String latlng;
			private String order_num;
			private String average_price;
			/**
			 * is_alliance and is_certified default to false when never set, as Java booleans do.
			 */
			private boolean is_alliance;
			private boolean is_certified;
			private String uid;
			/**
			 * cate_id, city_id and brand_id default to 0 when never set.
			 */
			private int cate_id;
			private int city_id;
			private int brand_id;
			private String brand_name;
			private String brand_logo;
			/**
			 * Children of the same type, so one entry can hold a nested group of stores; nothing
			 * in this class limits the depth.
			 */
			private List<StoreList> stores;
			/**
			 * A selection flag, initialized to false for every new entry.
			 */
			private boolean isSelect = false;

			public boolean isSelect() {
				return isSelect;
			}

			public void setSelect(boolean select) {
				isSelect = select;
			}

			public String getBrand_name() {
				return brand_name;
			}

			public void setBrand_name(String brand_name) {
				this.brand_name = brand_name;
			}

			public String getBrand_logo() {
				return brand_logo;
			}

			public void setBrand_logo(String brand_logo) {
				this.brand_logo = brand_logo;
			}
			public String getData_type() {
				return data_type;
			}

			public void setData_type(String data_type) {
				this.data_type = data_type;
			}

			public List<StoreList> getStores() {
				return stores;
			}

			public void setStores(List<StoreList> stores) {
				this.stores = stores;
			}
			/**
			 * The boolean getters add "is" to field names that already start with it, giving
			 * isIs_alliance and isIs_certified.
			 */
			public boolean isIs_alliance() {
				return is_alliance;
			}

			public boolean isIs_certified() {
				return is_certified;
			}

			public void setIs_alliance(boolean is_alliance) {
				this.is_alliance = is_alliance;
			}

			public void setIs_certified(boolean is_certified) {
				this.is_certified = is_certified;
			}

			public String getUid() {
				return uid;
			}

			public void setUid(String uid) {
				this.uid = uid;
			}

			public int getCate_id() {
				return cate_id;
			}

			public int getCity_id() {
				return city_id;
			}

			public int getBrand_id() {
				return brand_id;
			}

			public void setCate_id(int cate_id) {
				this.cate_id = cate_id;
			}

			public void setCity_id(int city_id) {
				this.city_id = city_id;
			}

			public void setBrand_id(int brand_id) {
				this.brand_id = brand_id;
			}

			public String getOrder_num() {
				return order_num;
			}

			public String getAverage_price() {
				return average_price;
			}

			public void setOrder_num(String order_num) {
				this.order_num = order_num;
			}

			public void setAverage_price(String average_price) {
				this.average_price = average_price;
			}

			public String getStore_id() {
				return store_id;
			}
			public String getStore_name() {
				return store_name;
			}
			public String getLogo() {
				return logo;
			}
			public String getTel() {
				return tel;
			}
			public String getAddress() {
				return address;
			}
			/**
			 * Returns the held Verify object itself, so changes made through it affect this entry.
			 */
			public StoreSimaplDetailResult.SimpleDetail.Verify getVerify() {
				return verify;
			}
			public String getDistance() {
				return distance;
			}
			public int getCoupon_num() {
				return coupon_num;
			}
			public String getTable_num() {
				return table_num;
			}
			public String getMenu_price() {
				return menu_price;
			}
			public String getLatlng() {
				return latlng;
			}
			public void setStore_id(String store_id) {
				this.store_id = store_id;
			}
			public void setStore_name(String store_name) {
				this.store_name = store_name;
			}
			public void setLogo(String logo) {
				this.logo = logo;
			}
			public void setTel(String tel) {
				this.tel = tel;
			}
			public void setAddress(String address) {
				this.address = address;
			}
			public void setVerify(StoreSimaplDetailResult.SimpleDetail.Verify verify) {
				this.verify = verify;
			}
			public void setDistance(String distance) {
				this.distance = distance;
			}
			public void setCoupon_num(int coupon_num) {
				this.coupon_num = coupon_num;
			}
			public void setTable_num(String table_num) {
				this.table_num = table_num;
			}
			public void setMenu_price(String menu_price) {
				this.menu_price = menu_price;
			}
			public void setLatlng(String latlng) {
				this.latlng = latlng;
			}
		
		}
	}
}
