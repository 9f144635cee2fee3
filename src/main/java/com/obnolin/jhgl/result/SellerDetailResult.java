/*
 * Models the response for a seller or store detail page. SellerDetailResult adds a single data
 * payload to what BaseResult carries, and Data gathers the page sections: rating summary,
 * verification flags and links, expo info, contact details, product lists, halls, menus and branch
 * stores. Every type here is a Serializable bean whose accessors only read or write one field, so
 * no method validates, converts or derives anything. Counts are stored apart from the lists they
 * describe. Hall and Reason sit on the outer class and are referenced from Data and Dp_info, while
 * DpInfo and VerifyCms extend Data's Dp_info and Verify_cms.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CmsVo;
import com.obnolin.jhgl.vo.DetailOrderVo;
import com.obnolin.jhgl.vo.AppointDpVo;
import com.obnolin.jhgl.vo.CommonProVo;
import com.obnolin.jhgl.vo.AlbumVo;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.vo.MenuVo;
import com.obnolin.jhgl.vo.CouponInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class SellerDetailResult extends BaseResult implements Serializable {
	/**
	 * Java serialization compares this value with the one recorded in the stream. Keeping it at 1
	 * after compatible field changes lets older streams still load, while changing it makes them
	 * fail with InvalidClassException. Each nested class follows the same rule for its own value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts null and stays so until setData is called, so readers must check it before reaching
	 * any section.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Declares no fields of its own, so it carries exactly score_avg, dp_count and dp_reason from
	 * Dp_info and can stand wherever a Dp_info is expected.
	 */
	public static class DpInfo extends Data.Dp_info {
		private static final long serialVersionUID = 1L;

	}

	/** 商品页的认证链接：比店铺页多一个优惠券认证 */
	public static class VerifyCms extends Data.Verify_cms {
		private static final long serialVersionUID = 1L;
		/**
		 * Reuses the link and title pair of Verify_expo for the coupon entry. No setter is
		 * declared, so only code that writes the field directly fills it, and it reads null
		 * otherwise.
		 */
		private Data.Verify_cms.Verify_expo verify_coupon;

		public Data.Verify_cms.Verify_expo getVerify_coupon() {
			return verify_coupon;
		}
	}

	/**
	 * Numeric-looking values such as average_price, product_num, album_num, hall_num and distance
	 * are Strings, so any arithmetic needs parsing that can fail on empty or non-numeric text. The
	 * int fields read 0 when never set, which cannot be told apart from a real zero.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String city_sname;
		private String cate_pid;
		/**
		 * Kept as text rather than a boolean, so callers compare its string value instead of
		 * testing it as a flag.
		 */
		private String has_cash;
		private int is_reserve;
		/**
		 * Null until set, so readers check it before reaching score_avg, dp_count or dp_reason.
		 */
		private Dp_info dp_info;
		private String average_price;
		private String display_order_num;
		/**
		 * Holds only true or false flags for expo and cash. The matching links and titles live
		 * separately in verify_cms, and nothing here keeps the two consistent.
		 */
		private Verify verify;
		private Verify_cms verify_cms;
		private Expo_info expo_info;
		private String store_id;
		private String address;
		/**
		 * Kept as one String, with no parsing or format check in this class.
		 */
		private String latlng;
		private String tel;
		private List<Recommend_activityItem> recommend_activity;
		private Gift arrival_gift;
		/**
		 * The general product list. product_1061 through product_1069 below share the same
		 * ProductList shape but are filled and read independently of it.
		 */
		private ProductList product;
		private String product_num;
		private String album_num;
		/**
		 * Typed with DetailOrderVo from the vo package rather than the nested Order_dp class
		 * further down. Likewise appoint_dp, faq and album use vo types, not the nested Appoint_dp
		 * and Album.
		 */
		private DetailOrderVo order_dp;
		private AppointDpVo appoint_dp;
		private CommonProVo faq;
		private AlbumVo album;
		private String bg;
		/**
		 * The accessors are isIs_collect and setIs_collect, so bean introspection reports the
		 * property as is_collect, matching the field name.
		 */
		private boolean is_collect;
		private String distance;
		private Coupon coupon;
		private String uid;
		private String store_name;
		private ShareContent share_content;
		private Order_mode order_mode;
		private String hall_num;
		/**
		 * Qualified as SellerDetailResult.Hall because Hall is nested in the outer class, not in
		 * Data.
		 */
		private SellerDetailResult.Hall hall;
		/**
		 * menu and menu_num are set separately. menu_num is not derived from menu.size(), so a
		 * list of three entries may sit beside any stored count.
		 */
		private List<MenuVo> menu;
		private int menu_num;
		/**
		 * Branch stores reuse the list entry type from AllStoreResult. branch_num below is a
		 * separate count with no tie to this list's size.
		 */
		private List<AllStoreResult.StoreResult.StoreList> substore;
		private int branch_num;
		private int example_num;
		/**
		 * Nine product sections, product_1061 to product_1069, each with its own getter and setter
		 * and no shared collection. Adding another section means adding a field and its accessor
		 * pair.
		 */
		private ProductList product_1061;
		private ProductList product_1062;
		private ProductList product_1063;
		private ProductList product_1064;
		private ProductList product_1065;
		private ProductList product_1066;
		private ProductList product_1067;
		private ProductList product_1068;
		private ProductList product_1069;
		/**
		 * Top-level link of the detail payload, distinct from the link fields inside Verify_expo
		 * and Verify_cash.
		 */
		private String link;

		public String getCity_sname() {
			return city_sname;
		}

		public void setCity_sname(String city_sname) {
			this.city_sname = city_sname;
		}

		public String getCate_pid() {
			return cate_pid;
		}

		public void setCate_pid(String cate_pid) {
			this.cate_pid = cate_pid;
		}

		public String getHas_cash() {
			return has_cash;
		}

		public void setHas_cash(String has_cash) {
			this.has_cash = has_cash;
		}

		public int getIs_reserve() {
			return is_reserve;
		}

		public void setIs_reserve(int is_reserve) {
			this.is_reserve = is_reserve;
		}

		public Dp_info getDp_info() {
			return dp_info;
		}

		public void setDp_info(Dp_info dp_info) {
			this.dp_info = dp_info;
		}

		public String getAverage_price() {
			return average_price;
		}

		public void setAverage_price(String average_price) {
			this.average_price = average_price;
		}

		public String getDisplay_order_num() {
			return display_order_num;
		}

		public void setDisplay_order_num(String display_order_num) {
			this.display_order_num = display_order_num;
		}

		public Verify getVerify() {
			return verify;
		}

		public void setVerify(Verify verify) {
			this.verify = verify;
		}

		public Verify_cms getVerify_cms() {
			return verify_cms;
		}

		public void setVerify_cms(Verify_cms verify_cms) {
			this.verify_cms = verify_cms;
		}

		public Expo_info getExpo_info() {
			return expo_info;
		}

		public void setExpo_info(Expo_info expo_info) {
			this.expo_info = expo_info;
		}

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getLatlng() {
			return latlng;
		}

		public void setLatlng(String latlng) {
			this.latlng = latlng;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public List<Recommend_activityItem> getRecommend_activity() {
			return recommend_activity;
		}

		public void setRecommend_activity(List<Recommend_activityItem> recommend_activity) {
			this.recommend_activity = recommend_activity;
		}

		public Gift getArrival_gift() {
			return arrival_gift;
		}

		public void setArrival_gift(Gift arrival_gift) {
			this.arrival_gift = arrival_gift;
		}

		public ProductList getProduct() {
			return product;
		}

		public void setProduct(ProductList product) {
			this.product = product;
		}

		public String getProduct_num() {
			return product_num;
		}

		public void setProduct_num(String product_num) {
			this.product_num = product_num;
		}

		public String getAlbum_num() {
			return album_num;
		}

		public void setAlbum_num(String album_num) {
			this.album_num = album_num;
		}

		public DetailOrderVo getOrder_dp() {
			return order_dp;
		}

		public void setOrder_dp(DetailOrderVo order_dp) {
			this.order_dp = order_dp;
		}

		public AppointDpVo getAppoint_dp() {
			return appoint_dp;
		}

		public void setAppoint_dp(AppointDpVo appoint_dp) {
			this.appoint_dp = appoint_dp;
		}

		public CommonProVo getFaq() {
			return faq;
		}

		public void setFaq(CommonProVo faq) {
			this.faq = faq;
		}

		public AlbumVo getAlbum() {
			return album;
		}

		public void setAlbum(AlbumVo album) {
			this.album = album;
		}

		public String getBg() {
			return bg;
		}

		public void setBg(String bg) {
			this.bg = bg;
		}

		public boolean isIs_collect() {
			return is_collect;
		}

		public void setIs_collect(boolean is_collect) {
			this.is_collect = is_collect;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

		public Coupon getCoupon() {
			return coupon;
		}

		public void setCoupon(Coupon coupon) {
			this.coupon = coupon;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public ShareContent getShare_content() {
			return share_content;
		}

		public void setShare_content(ShareContent share_content) {
			this.share_content = share_content;
		}

		public Order_mode getOrder_mode() {
			return order_mode;
		}

		public void setOrder_mode(Order_mode order_mode) {
			this.order_mode = order_mode;
		}

		public String getHall_num() {
			return hall_num;
		}

		public void setHall_num(String hall_num) {
			this.hall_num = hall_num;
		}

		public SellerDetailResult.Hall getHall() {
			return hall;
		}

		public void setHall(SellerDetailResult.Hall hall) {
			this.hall = hall;
		}

		public List<MenuVo> getMenu() {
			return menu;
		}

		public void setMenu(List<MenuVo> menu) {
			this.menu = menu;
		}

		public int getMenu_num() {
			return menu_num;
		}

		public void setMenu_num(int menu_num) {
			this.menu_num = menu_num;
		}

		public List<AllStoreResult.StoreResult.StoreList> getSubstore() {
			return substore;
		}

		public void setSubstore(List<AllStoreResult.StoreResult.StoreList> substore) {
			this.substore = substore;
		}

		public int getBranch_num() {
			return branch_num;
		}

		public void setBranch_num(int branch_num) {
			this.branch_num = branch_num;
		}

		public int getExample_num() {
			return example_num;
		}

		public void setExample_num(int example_num) {
			this.example_num = example_num;
		}

		public ProductList getProduct_1061() {
			return product_1061;
		}

		public void setProduct_1061(ProductList product_1061) {
			this.product_1061 = product_1061;
		}

		public ProductList getProduct_1062() {
			return product_1062;
		}

		public void setProduct_1062(ProductList product_1062) {
			this.product_1062 = product_1062;
		}

		public ProductList getProduct_1063() {
			return product_1063;
		}

		public void setProduct_1063(ProductList product_1063) {
			this.product_1063 = product_1063;
		}

		public ProductList getProduct_1064() {
			return product_1064;
		}

		public void setProduct_1064(ProductList product_1064) {
			this.product_1064 = product_1064;
		}

		public ProductList getProduct_1065() {
			return product_1065;
		}

		public void setProduct_1065(ProductList product_1065) {
			this.product_1065 = product_1065;
		}

		public ProductList getProduct_1066() {
			return product_1066;
		}

		public void setProduct_1066(ProductList product_1066) {
			this.product_1066 = product_1066;
		}

		public ProductList getProduct_1067() {
			return product_1067;
		}

		public void setProduct_1067(ProductList product_1067) {
			this.product_1067 = product_1067;
		}

		public ProductList getProduct_1068() {
			return product_1068;
		}

		public void setProduct_1068(ProductList product_1068) {
			this.product_1068 = product_1068;
		}

		public ProductList getProduct_1069() {
			return product_1069;
		}

		public void setProduct_1069(ProductList product_1069) {
			this.product_1069 = product_1069;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		/**
		 * Rating summary: score_avg and dp_count are Strings. dp_reason holds
		 * SellerDetailResult.Reason entries, each a name with its count, rather than
		 * Dp_reasonItem.
		 */
		public static class Dp_info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String score_avg;
			private String dp_count;
			private List<SellerDetailResult.Reason> dp_reason;

			public String getScore_avg() {
				return score_avg;
			}

			public void setScore_avg(String score_avg) {
				this.score_avg = score_avg;
			}

			public String getDp_count() {
				return dp_count;
			}

			public void setDp_count(String dp_count) {
				this.dp_count = dp_count;
			}

			public List<SellerDetailResult.Reason> getDp_reason() {
				return dp_reason;
			}

			public void setDp_reason(List<SellerDetailResult.Reason> dp_reason) {
				this.dp_reason = dp_reason;
			}

			/**
			 * Declares no fields, so an instance carries nothing beyond its type.
			 */
			public static class Dp_reasonItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * Groups the link and title for expo and cash verification. VerifyCms extends it with a
		 * third entry for coupons.
		 */
		public static class Verify_cms implements Serializable {
			private static final long serialVersionUID = 1L;
			private Verify_expo verify_expo;
			private Verify_cash verify_cash;

			public Verify_expo getVerify_expo() {
				return verify_expo;
			}

			public void setVerify_expo(Verify_expo verify_expo) {
				this.verify_expo = verify_expo;
			}

			public Verify_cash getVerify_cash() {
				return verify_cash;
			}

			public void setVerify_cash(Verify_cash verify_cash) {
				this.verify_cash = verify_cash;
			}

			/**
			 * Verify_expo and Verify_cash have the same link and title fields but are separate
			 * types, so one cannot be assigned where the other is declared.
			 */
			public static class Verify_expo implements Serializable {
				private static final long serialVersionUID = 1L;
				private String link;
				private String title;

				public String getLink() {
					return link;
				}

				public void setLink(String link) {
					this.link = link;
				}

				public String getTitle() {
					return title;
				}

				public void setTitle(String title) {
					this.title = title;
				}

			}

			public static class Verify_cash implements Serializable {
				private static final long serialVersionUID = 1L;
				private String link;
				private String title;

				public String getLink() {
					return link;
				}

				public void setLink(String link) {
					this.link = link;
				}

				public String getTitle() {
					return title;
				}

				public void setTitle(String title) {
					this.title = title;
				}

			}

		}

		/**
		 * Expo details: a visibility flag, name, place, start and stop dates as text, and a list
		 * of CmsVo entries.
		 */
		public static class Expo_info implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Reads false when never set. Its accessors are is_show and set_show rather than the
			 * usual get, is or set prefix followed by a capitalised name.
			 */
			private boolean _show;
			private String expo_name;
			private String expo_place;
			/**
			 * Start and stop dates stay as Strings, so nothing here checks their format or that
			 * start comes before stop.
			 */
			private String expo_start_date;
			private String expo_stop_date;
			/**
			 * Entries are CmsVo objects from the vo package, not the field-less Cms_dataItem
			 * nested below.
			 */
			private List<CmsVo> cms_data;

			public boolean is_show() {
				return _show;
			}

			public void set_show(boolean _show) {
				this._show = _show;
			}

			public String getExpo_name() {
				return expo_name;
			}

			public void setExpo_name(String expo_name) {
				this.expo_name = expo_name;
			}

			public String getExpo_place() {
				return expo_place;
			}

			public void setExpo_place(String expo_place) {
				this.expo_place = expo_place;
			}

			public String getExpo_start_date() {
				return expo_start_date;
			}

			public void setExpo_start_date(String expo_start_date) {
				this.expo_start_date = expo_start_date;
			}

			public String getExpo_stop_date() {
				return expo_stop_date;
			}

			public void setExpo_stop_date(String expo_stop_date) {
				this.expo_stop_date = expo_stop_date;
			}

			public List<CmsVo> getCms_data() {
				return cms_data;
			}

			public void setCms_data(List<CmsVo> cms_data) {
				this.cms_data = cms_data;
			}

			public static class Cms_dataItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * One product section: a title, a total and a page of ListInfo entries.
		 */
		public static class ProductList implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Stored apart from list, so total may differ from list.size(), for example a total of
			 * 12 beside four entries. Neither value can be computed from the other.
			 */
			private int total;
			private List<ListInfo> list;
			private String title;

			public int getTotal() {
				return total;
			}

			public void setTotal(int total) {
				this.total = total;
			}

			public List<ListInfo> getList() {
				return list;
			}

			public void setList(List<ListInfo> list) {
				this.list = list;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			/**
			 * Exposes getters only, so its fields are filled by whatever writes them directly.
			 * Each reads null, false or 0.0 until then.
			 */
			public static class ListInfo implements Serializable {
				private static final long serialVersionUID = 1L;
				private String product_id;
				private String product_name;
				/**
				 * mall_price and market_price are Strings while app_price is a double, so
				 * comparing them means parsing the two Strings first. An app_price of 0.0 may also
				 * mean unset.
				 */
				private String mall_price;
				private boolean is_offline;
				private double app_price;
				private boolean is_new;
				private String market_price;
				private String img_url;

				public String getProduct_id() {
					return product_id;
				}

				public String getProduct_name() {
					return product_name;
				}

				public String getMall_price() {
					return mall_price;
				}

				public boolean isIs_offline() {
					return is_offline;
				}

				public double getApp_price() {
					return app_price;
				}

				public boolean isIs_new() {
					return is_new;
				}

				public String getMarket_price() {
					return market_price;
				}

				public String getImg_url() {
					return img_url;
				}

			}

		}

		/**
		 * Appointment section with a title, a list of ListItem and a total kept independently of
		 * the list's size.
		 */
		public static class Appoint_dp implements Serializable {
			private static final long serialVersionUID = 1L;
			private String title;
			private List<ListItem> list;
			private int total;

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public List<ListItem> getList() {
				return list;
			}

			public void setList(List<ListItem> list) {
				this.list = list;
			}

			public int getTotal() {
				return total;
			}

			public void setTotal(int total) {
				this.total = total;
			}

			public static class ListItem implements Serializable {
				private static final long serialVersionUID = 1L;
				/**
				 * Elements are typed Object, so readers must check and cast each picture entry
				 * themselves. The same holds for every ListItem.pics in this file.
				 */
				private List<Object> pics;

				public List<Object> getPics() {
					return pics;
				}

				public void setPics(List<Object> pics) {
					this.pics = pics;
				}

			}

		}

		/**
		 * Album section with total, title and pictures grouped per ListItem. This ListItem is its
		 * own type even though it matches the other ListItem classes field for field.
		 */
		public static class Album implements Serializable {
			private static final long serialVersionUID = 1L;
			private int total;
			private String title;
			private List<ListItem> list;

			public int getTotal() {
				return total;
			}

			public void setTotal(int total) {
				this.total = total;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public List<ListItem> getList() {
				return list;
			}

			public void setList(List<ListItem> list) {
				this.list = list;
			}

			public static class ListItem implements Serializable {
				private static final long serialVersionUID = 1L;
				private List<Object> pics;

				public List<Object> getPics() {
					return pics;
				}

				public void setPics(List<Object> pics) {
					this.pics = pics;
				}

			}

		}

		/**
		 * The element type is spelled out as com.obnolin.jhgl.vo.CouponVo.CouponInfo so that it is
		 * not confused with the top-level CouponInfo imported at the head of the file.
		 */
		public static class Coupon implements Serializable {
			private static final long serialVersionUID = 1L;
			private List<com.obnolin.jhgl.vo.CouponVo.CouponInfo> list;

			public List<com.obnolin.jhgl.vo.CouponVo.CouponInfo> getList() {
				return list;
			}

			public void setList(List<com.obnolin.jhgl.vo.CouponVo.CouponInfo> list) {
				this.list = list;
			}

			/**
			 * Coupon entries live in the list above; this nested ListItem holds only a picture
			 * list.
			 */
			public static class ListItem implements Serializable {
				private static final long serialVersionUID = 1L;
				private List<Object> pics;

				public List<Object> getPics() {
					return pics;
				}

				public void setPics(List<Object> pics) {
					this.pics = pics;
				}

			}

		}

		/**
		 * A single String for the ordering mode, with no set of allowed values enforced here.
		 */
		public static class Order_mode implements Serializable {
			private static final long serialVersionUID = 1L;
			private String type;

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

		}

		/**
		 * Both flags default to false, so a Verify that is never set reads false for each.
		 */
		public static class Verify implements Serializable {
			private static final long serialVersionUID = 1L;
			private boolean verify_expo;
			private boolean verify_cash;

			public boolean isVerify_expo() {
				return verify_expo;
			}

			public void setVerify_expo(boolean verify_expo) {
				this.verify_expo = verify_expo;
			}

			public boolean isVerify_cash() {
				return verify_cash;
			}

			public void setVerify_cash(boolean verify_cash) {
				this.verify_cash = verify_cash;
			}

		}

		/**
		 * activity_id is an int and reads 0 when unset, while the title is a String that reads
		 * null.
		 */
		public static class Recommend_activityItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private int activity_id;
			private String activity_title;

			public int getActivity_id() {
				return activity_id;
			}

			public void setActivity_id(int activity_id) {
				this.activity_id = activity_id;
			}

			public String getActivity_title() {
				return activity_title;
			}

			public void setActivity_title(String activity_title) {
				this.activity_title = activity_title;
			}

		}

		/**
		 * agift_id has a getter but no setter, unlike agift_title, so only code writing the field
		 * directly fills it.
		 */
		public static class Gift implements Serializable {
			private static final long serialVersionUID = 1L;
			private String agift_id;
			private String agift_title;

			public String getAgift_id() {
				return agift_id;
			}

			public String getAgift_title() {
				return agift_title;
			}

			public void setAgift_title(String agift_title) {
				this.agift_title = agift_title;
			}

		}

		/**
		 * Holds only a list of ListItem entries, with no title or total, unlike Appoint_dp and
		 * Album.
		 */
		public static class Order_dp implements Serializable {
			private static final long serialVersionUID = 1L;
			private List<ListItem> list;

			public List<ListItem> getList() {
				return list;
			}

			public void setList(List<ListItem> list) {
				this.list = list;
			}

			public static class ListItem implements Serializable {
				private static final long serialVersionUID = 1L;
				private List<Object> pics;

				public List<Object> getPics() {
					return pics;
				}

				public void setPics(List<Object> pics) {
					this.pics = pics;
				}

			}

		}

		/**
		 * MenuItem and SubstoreItem declare no fields. Data's menu and substore lists hold MenuVo
		 * and AllStoreResult entries instead.
		 */
		public static class MenuItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		public static class SubstoreItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

	}

	/**
	 * Unlike ProductList, its total is a String, so it must be parsed before any arithmetic.
	 */
	public static class Hall implements Serializable {
		private static final long serialVersionUID = 1L;
		private String total;
		private List<HallInfo> list;

		public String getTotal() {
			return total;
		}

		public void setTotal(String total) {
			this.total = total;
		}

		public List<HallInfo> getList() {
			return list;
		}

		public void setList(List<HallInfo> list) {
			this.list = list;
		}

		/**
		 * Every measurement here, including height, area, max_table and menu_price, is a String,
		 * so units and numeric parsing are left to the reader. hall_imgs holds Hall_img entries,
		 * each with a single medium image field.
		 */
		public static class HallInfo implements Serializable {
			private static final long serialVersionUID = 1L;
			private List<Hall_img> hall_imgs;
			private String hall_name;
			private String height;
			private String menu_price;
			private String area;
			private String max_table;
			private String hall_id;

			public List<Hall_img> getHall_imgs() {
				return hall_imgs;
			}

			public void setHall_imgs(List<Hall_img> hall_imgs) {
				this.hall_imgs = hall_imgs;
			}

			public String getHall_name() {
				return hall_name;
			}

			public void setHall_name(String hall_name) {
				this.hall_name = hall_name;
			}

			public String getHeight() {
				return height;
			}

			public void setHeight(String height) {
				this.height = height;
			}

			public String getMenu_price() {
				return menu_price;
			}

			public void setMenu_price(String menu_price) {
				this.menu_price = menu_price;
			}

			public String getArea() {
				return area;
			}

			public void setArea(String area) {
				this.area = area;
			}

			public String getMax_table() {
				return max_table;
			}

			public void setMax_table(String max_table) {
				this.max_table = max_table;
			}

			public String getHall_id() {
				return hall_id;
			}

			public void setHall_id(String hall_id) {
				this.hall_id = hall_id;
			}

			public static class Hall_img implements Serializable {
				private static final long serialVersionUID = 1L;
				private String medium;

				public String getMedium() {
					return medium;
				}

				public void setMedium(String medium) {
					this.medium = medium;
				}

			}

		}

		/**
		 * Matches the other ListItem classes but is nested in Hall. The list field holds HallInfo
		 * entries, not this type.
		 */
		public static class ListItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private List<Object> pics;

			public List<Object> getPics() {
				return pics;
			}

			public void setPics(List<Object> pics) {
				this.pics = pics;
			}

		}

	}

	/**
	 * Name and count pair used by Dp_info.dp_reason. num is a String, so counts need parsing
	 * before they can be summed.
	 */
	public static class Reason implements Serializable {
		private static final long serialVersionUID = 1L;
		private String name;
		private String num;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getNum() {
			return num;
		}

		public void setNum(String num) {
			this.num = num;
		}

	}

}
