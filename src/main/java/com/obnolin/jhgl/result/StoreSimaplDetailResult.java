/*
 * Carries a store detail response as a BaseResult subclass whose data field is a SimpleDetail
 * bean. SimpleDetail holds the store's identity, contact and location strings, category ids,
 * assorted counts, a collect flag, an order mode, verification flags and review tallies. It reuses
 * the DpInfo and VerifyCms types nested in SellerDetailResult, while OrderMode, Verify and DPNum
 * are declared here as non-static inner classes of SimpleDetail. Everything is plain get/set with
 * no computation: unset references read as null and unset counts read as 0.
 */
package com.obnolin.jhgl.result;

public class StoreSimaplDetailResult extends BaseResult {
	private SimpleDetail data;

	public SimpleDetail getData() {
		return data;
	}

	public void setData(SimpleDetail data) {
		this.data = data;
	}

	/**
	 * Store payload with mixed field types. Counts such as coupon_num are ints, while table_num,
	 * menu_price and top_cash_limit are strings, so the two groups are set and read with different
	 * types.
	 */
	public class SimpleDetail {
		private String cate_pid;

		public String getCate_pid() {
			return cate_pid;
		}

		public void setCate_pid(String cate_pid) {
			this.cate_pid = cate_pid;
		}

		public SellerDetailResult.DpInfo getDp_info() {
			return dp_info;
		}

		public void setDp_info(SellerDetailResult.DpInfo dp_info) {
			this.dp_info = dp_info;
		}

		public SellerDetailResult.VerifyCms getVerify_cms() {
			return verify_cms;
		}

		public void setVerify_cms(SellerDetailResult.VerifyCms verify_cms) {
			this.verify_cms = verify_cms;
		}

		/**
		 * Typed with classes nested in SellerDetailResult, so changing those nested types changes
		 * the shape of this payload too.
		 */
		private SellerDetailResult.DpInfo dp_info;
		private SellerDetailResult.VerifyCms verify_cms;

		/**
		 * OrderMode has the same shape as ProductDetailResult.DATA.ShowHBH, a type string and a
		 * name string. It is still a separate type, so a value of one cannot be assigned to a
		 * field of the other.
		 */
		public OrderMode getOrder_mode() {
			return order_mode;
		}

		public void setOrder_mode(OrderMode order_mode) {
			this.order_mode = order_mode;
		}

		private OrderMode order_mode;
		private String store_id;
		private String cate_id;
		private String city_id;
		private String store_name;
		private String logo;
		private String tel;
		private String address;
		/**
		 * Distance and latlng are kept as single strings; nothing here parses them into numbers or
		 * splits the coordinates.
		 */
		private String distance;
		private String latlng;
		/**
		 * These counts read 0 when never set, so 0 cannot be told apart from a missing value.
		 */
		private int coupon_num;
		private int menu_num;
		private int hall_num;
		/**
		 * A review tally object rather than an int like its neighbours; it stays null until
		 * setDp_num is called.
		 */
		private DPNum dp_num;
		private int example_num;
		private int branch_num;
		private int product_num;
		private int album_num;
		/**
		 * A String here, unlike the boolean uid in ProductDetailResult.DATA.
		 */
		private String uid;
		/**
		 * Reads false when never set.
		 */
		private boolean is_collect;

		public String getBrand_id() {
			return brand_id;
		}

		public String getUid() {
			return uid;
		}

		public void setBrand_id(String brand_id) {
			this.brand_id = brand_id;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		private String brand_id;

		public String getTable_num() {
			return table_num;
		}

		public String getTop_cash_limit() {
			return top_cash_limit;
		}

		public void setTop_cash_limit(String top_cash_limit) {
			this.top_cash_limit = top_cash_limit;
		}

		public String getMenu_price() {
			return menu_price;
		}

		public String getLatlng() {
			return latlng;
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

		/**
		 * Stored as text, so values such as a table count or a price are not range-checked or
		 * parsed.
		 */
		private String table_num;
		private String menu_price;
		private String top_cash_limit;
		/**
		 * Verification flags. This stays null until setVerify is called, so calling isVerify_cash
		 * or the other flag getters on the result of getVerify throws a NullPointerException
		 * before that.
		 */
		private Verify verify;

		public String getStore_id() {
			return store_id;
		}

		public String getCate_id() {
			return cate_id;
		}

		public String getCity_id() {
			return city_id;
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

		public Verify getVerify() {
			return verify;
		}

		public String getDistance() {
			return distance;
		}

		public boolean isIs_collect() {
			return is_collect;
		}

		public int getCoupon_num() {
			return coupon_num;
		}

		public int getMenu_num() {
			return menu_num;
		}

		public int getHall_num() {
			return hall_num;
		}

		public DPNum getDp_num() {
			return dp_num;
		}

		public int getExample_num() {
			return example_num;
		}

		public int getBranch_num() {
			return branch_num;
		}

		public int getProduct_num() {
			return product_num;
		}

		public int getAlbum_num() {
			return album_num;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}

		public void setCity_id(String city_id) {
			this.city_id = city_id;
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

		public void setVerify(Verify verify) {
			this.verify = verify;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

		public void setIs_collect(boolean is_collect) {
			this.is_collect = is_collect;
		}

		public void setCoupon_num(int coupon_num) {
			this.coupon_num = coupon_num;
		}

		public void setMenu_num(int menu_num) {
			this.menu_num = menu_num;
		}

		public void setHall_num(int hall_num) {
			this.hall_num = hall_num;
		}

		public void setDp_num(DPNum dp_num) {
			this.dp_num = dp_num;
		}

		public void setExample_num(int example_num) {
			this.example_num = example_num;
		}

		public void setBranch_num(int branch_num) {
			this.branch_num = branch_num;
		}

		public void setProduct_num(int product_num) {
			this.product_num = product_num;
		}

		public void setAlbum_num(int album_num) {
			this.album_num = album_num;
		}

		public class OrderMode {
			private String type;
			private String name;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}
		}

		/**
		 * Five independent booleans, each reading false until set. Two of them, verify_brand and
		 * verify_video, are declared after their accessors, which Java permits.
		 */
		public class Verify {
			private boolean verify_expo;
			private boolean verify_cash;
			private boolean verify_coupon;

			public boolean isVerify_coupon() {
				return verify_coupon;
			}

			public void setVerify_coupon(boolean verify_coupon) {
				this.verify_coupon = verify_coupon;
			}

			public boolean isVerify_expo() {
				return verify_expo;
			}

			public boolean isVerify_cash() {
				return verify_cash;
			}

			public boolean isVerify_brand() {
				return verify_brand;
			}

			public boolean isVerify_video() {
				return verify_video;
			}

			public void setVerify_expo(boolean verify_expo) {
				this.verify_expo = verify_expo;
			}

			public void setVerify_cash(boolean verify_cash) {
				this.verify_cash = verify_cash;
			}

			public void setVerify_brand(boolean verify_brand) {
				this.verify_brand = verify_brand;
			}

			public void setVerify_video(boolean verify_video) {
				this.verify_video = verify_video;
			}

			private boolean verify_brand;
			private boolean verify_video;
		}

		/**
		 * Review counts by grade. Each value is stored as given and the class does not enforce
		 * that all equals best plus normal plus lousy: setting all to 10 and the others to 2, 3
		 * and 4 still leaves getAll returning 10.
		 */
		public class DPNum {
			private int all;
			private int best;
			private int normal;
			private int lousy;

			public int getAll() {
				return all;
			}

			public int getBest() {
				return best;
			}

			public int getNormal() {
				return normal;
			}

			public int getLousy() {
				return lousy;
			}

			public void setAll(int all) {
				this.all = all;
			}

			public void setBest(int best) {
				this.best = best;
			}

			public void setNormal(int normal) {
				this.normal = normal;
			}

			public void setLousy(int lousy) {
				this.lousy = lousy;
			}
		}

	}

}
