/*
 * Groups a category id and name, an is_more marker and a list of ScheduleInfo entries, and nests a
 * very broad Data type and a small DataItem type. Data gathers fields for many response shapes at
 * once, such as messages, ticket and status details, store details, product and album lists, ads,
 * categories and tips. Any one filled instance therefore sets only some of its fields, and the
 * rest stay null, false or 0. Several nested classes reuse the same simple names (ListItem,
 * DataVo, Statu). Java resolves each reference to the nearest enclosing declaration, so types with
 * the same name are distinct and not interchangeable.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class Rec implements Serializable {
	private static final long serialVersionUID = 1L;

	private String cate_id;
	/**
	 * A list of ScheduleInfo entries, not of the nested Rec.Data type, even though the field is
	 * named data.
	 */
	private List<ScheduleInfo> data;
	/**
	 * Kept as text, not a boolean; Boolean.parseBoolean returns true only for "true" in any case,
	 * so a value such as "1" would read as false through it.
	 */
	private String is_more;
	private String cate_name;

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	public List<ScheduleInfo> getData() {
		return data;
	}

	public void setData(List<ScheduleInfo> data) {
		this.data = data;
	}

	public String getIs_more() {
		return is_more;
	}

	public void setIs_more(String is_more) {
		this.is_more = is_more;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	/**
	 * Its fields do not depend on one another, and no setter checks any other field, so counts
	 * such as total, product_num or album_num may disagree with the lists they sit beside. Every
	 * field, its nested object types included, must be serializable for Java serialization of an
	 * instance to succeed.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private String msg;
		/**
		 * Resolves to Data.Statu, declared near the end of Data, and not to Ticket.Statu, which is
		 * only in scope by its simple name inside Ticket.
		 */
		private List<Statu> status;
		private String shuo;
		/**
		 * Null unless set; its own status list uses Ticket.Statu, so it is a separate list of a
		 * different type from the status field above.
		 */
		private Ticket ticket;
		/**
		 * A primitive boolean that reads false when unset, while the is_force value next to it is
		 * a String that may be null.
		 */
		private boolean update;
		private String is_force;
		private String down_url;
		private String user;
		/**
		 * Resolves to Data.ListItem. Product, Appoint_dp, Album, Coupon and Order_dp each declare
		 * their own ListItem with the same pics field, and their items cannot be stored in this
		 * list without copying.
		 */
		private List<ListItem> list;
		/**
		 * An int that reads 0 when unset; it is not kept in step with list, so use list.size()
		 * when the actual number of entries matters.
		 */
		private int total;
		/**
		 * Resolves to Data.DataVo, which declares no fields, so anything set here holds no values
		 * of its own; Benzhoutuijian and Remendinggou declare their own separate DataVo.
		 */
		private DataVo data;
		private String img_id;
		private String city_sname;
		private String cate_pid;
		/**
		 * Like is_reserve below, a yes or no value kept as text, so each caller has to decide
		 * which strings count as true.
		 */
		private String has_cash;
		private String is_reserve;
		/**
		 * Holds score_avg and dp_count as strings plus a list of Dp_reasonItem entries.
		 */
		private Dp_info dp_info;
		private String average_price;
		private String display_order_num;
		/**
		 * Resolves to Data.Verify, with the flags verify_expo and verify_cash, and not to the
		 * Verify nested in RankingVo.
		 */
		private Verify verify;
		/**
		 * Uses the same two names as verify, but holds objects with link and title text where
		 * verify holds booleans.
		 */
		private Verify_cms verify_cms;
		private Expo_info expo_info;
		private String store_id;
		private String address;
		/**
		 * Kept as one string, so any splitting into parts is left to the caller.
		 */
		private String latlng;
		private String tel;
		/**
		 * Each entry holds an activity id and title, both as text.
		 */
		private List<Recommend_activityItem> recommend_activity;
		private Arrival_gift arrival_gift;
		/**
		 * Resolves to Data.Product, whose total is an int, while product_num below is a separate
		 * String that nothing here keeps equal to it.
		 */
		private Product product;
		private String product_num;
		private String album_num;
		/**
		 * order_dp, appoint_dp and album each resolve to their own nested class with its own
		 * ListItem type, so their items cannot be mixed.
		 */
		private Order_dp order_dp;
		private Appoint_dp appoint_dp;
		private String faq;
		private Album album;
		private String bg;
		/**
		 * A primitive boolean; through isIs_collect and setIs_collect the bean property name comes
		 * out as is_collect, matching the field.
		 */
		private boolean is_collect;
		private String distance;
		private Coupon coupon;
		private String uid;
		private String store_name;
		private String share_content;
		/**
		 * Wraps a single int type that reads 0 when unset.
		 */
		private Order_mode order_mode;
		private String hall_num;
		private String hall;
		/**
		 * The element types of menu and substore declare no fields, so their entries carry no
		 * values; menu_num and branch_num are separate strings.
		 */
		private List<MenuItem> menu;
		private String menu_num;
		private List<SubstoreItem> substore;
		private String branch_num;
		private String example_num;
		/**
		 * Nine separate string fields with numeric suffixes, each read and written only through
		 * its own accessor pair, so adding another suffix means adding a field and both accessors.
		 */
		private String product_1061;
		private String product_1062;
		private String product_1063;
		private String product_1064;
		private String product_1065;
		private String product_1066;
		private String product_1067;
		private String product_1068;
		private String product_1069;
		private String link;
		/**
		 * Each numbered ads list has its own item class holding only img_url; the classes share a
		 * shape but not a type, so an Ads_1Item cannot be added to ads_2.
		 */
		private List<Ads_1Item> ads_1;
		private List<Ads_2Item> ads_2;
		private String value;
		private String cash;
		private String ticket_url;
		private String jie_url;
		/**
		 * Wraps a single price string, apart from the cash string above.
		 */
		private Cash_info cash_info;
		private Text_info text_info;
		private String search_keyword;
		/**
		 * The element type is Object, so readers must check and cast each entry; for Java
		 * serialization every element must itself be Serializable at runtime. broadcast,
		 * limit_activity and guess_huodong below follow the same rule.
		 */
		private List<Object> banner_new;
		private List<Ads_3Item> ads_3;
		private List<Ads_4Item> ads_4;
		private List<Ads_5Item> ads_5;
		/**
		 * Unlike the numbered ads lists, AdItem adds link and title next to img_url.
		 */
		private List<AdItem> ad;
		private List<CategoryItem> category;
		private List<Object> broadcast;
		private List<Object> limit_activity;
		/**
		 * Benzhoutuijian and Remendinggou each hold a title and their own field-less nested
		 * DataVo, so only the title carries a value.
		 */
		private Benzhoutuijian benzhoutuijian;
		private Remendinggou remendinggou;
		private List<Object> guess_huodong;
		private String guess_product;
		private String letter;
		private String notice;
		/**
		 * Holds two tip strings, cancel_tips and score_tips.
		 */
		private Tips tips;

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public List<Statu> getStatus() {
			return status;
		}

		public void setStatus(List<Statu> status) {
			this.status = status;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		public Ticket getTicket() {
			return ticket;
		}

		public void setTicket(Ticket ticket) {
			this.ticket = ticket;
		}

		/**
		 * Bean-style accessor for a primitive, so it returns false, never null, when update was
		 * not set.
		 */
		public boolean isUpdate() {
			return update;
		}

		public void setUpdate(boolean update) {
			this.update = update;
		}

		public String getIs_force() {
			return is_force;
		}

		public void setIs_force(String is_force) {
			this.is_force = is_force;
		}

		public String getDown_url() {
			return down_url;
		}

		public void setDown_url(String down_url) {
			this.down_url = down_url;
		}

		public String getUser() {
			return user;
		}

		public void setUser(String user) {
			this.user = user;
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

		public DataVo getData() {
			return data;
		}

		public void setData(DataVo data) {
			this.data = data;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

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

		public String getIs_reserve() {
			return is_reserve;
		}

		public void setIs_reserve(String is_reserve) {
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

		public Arrival_gift getArrival_gift() {
			return arrival_gift;
		}

		public void setArrival_gift(Arrival_gift arrival_gift) {
			this.arrival_gift = arrival_gift;
		}

		public Product getProduct() {
			return product;
		}

		public void setProduct(Product product) {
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

		public Order_dp getOrder_dp() {
			return order_dp;
		}

		public void setOrder_dp(Order_dp order_dp) {
			this.order_dp = order_dp;
		}

		public Appoint_dp getAppoint_dp() {
			return appoint_dp;
		}

		public void setAppoint_dp(Appoint_dp appoint_dp) {
			this.appoint_dp = appoint_dp;
		}

		public String getFaq() {
			return faq;
		}

		public void setFaq(String faq) {
			this.faq = faq;
		}

		public Album getAlbum() {
			return album;
		}

		public void setAlbum(Album album) {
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

		public String getShare_content() {
			return share_content;
		}

		public void setShare_content(String share_content) {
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

		public String getHall() {
			return hall;
		}

		public void setHall(String hall) {
			this.hall = hall;
		}

		public List<MenuItem> getMenu() {
			return menu;
		}

		public void setMenu(List<MenuItem> menu) {
			this.menu = menu;
		}

		public String getMenu_num() {
			return menu_num;
		}

		public void setMenu_num(String menu_num) {
			this.menu_num = menu_num;
		}

		public List<SubstoreItem> getSubstore() {
			return substore;
		}

		public void setSubstore(List<SubstoreItem> substore) {
			this.substore = substore;
		}

		public String getBranch_num() {
			return branch_num;
		}

		public void setBranch_num(String branch_num) {
			this.branch_num = branch_num;
		}

		public String getExample_num() {
			return example_num;
		}

		public void setExample_num(String example_num) {
			this.example_num = example_num;
		}

		public String getProduct_1061() {
			return product_1061;
		}

		public void setProduct_1061(String product_1061) {
			this.product_1061 = product_1061;
		}

		public String getProduct_1062() {
			return product_1062;
		}

		public void setProduct_1062(String product_1062) {
			this.product_1062 = product_1062;
		}

		public String getProduct_1063() {
			return product_1063;
		}

		public void setProduct_1063(String product_1063) {
			this.product_1063 = product_1063;
		}

		public String getProduct_1064() {
			return product_1064;
		}

		public void setProduct_1064(String product_1064) {
			this.product_1064 = product_1064;
		}

		public String getProduct_1065() {
			return product_1065;
		}

		public void setProduct_1065(String product_1065) {
			this.product_1065 = product_1065;
		}

		public String getProduct_1066() {
			return product_1066;
		}

		public void setProduct_1066(String product_1066) {
			this.product_1066 = product_1066;
		}

		public String getProduct_1067() {
			return product_1067;
		}

		public void setProduct_1067(String product_1067) {
			this.product_1067 = product_1067;
		}

		public String getProduct_1068() {
			return product_1068;
		}

		public void setProduct_1068(String product_1068) {
			this.product_1068 = product_1068;
		}

		public String getProduct_1069() {
			return product_1069;
		}

		public void setProduct_1069(String product_1069) {
			this.product_1069 = product_1069;
		}

		public String getLink() {
			return link;
		}

		public void setLink(String link) {
			this.link = link;
		}

		public List<Ads_1Item> getAds_1() {
			return ads_1;
		}

		public void setAds_1(List<Ads_1Item> ads_1) {
			this.ads_1 = ads_1;
		}

		public List<Ads_2Item> getAds_2() {
			return ads_2;
		}

		public void setAds_2(List<Ads_2Item> ads_2) {
			this.ads_2 = ads_2;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getCash() {
			return cash;
		}

		public void setCash(String cash) {
			this.cash = cash;
		}

		public String getTicket_url() {
			return ticket_url;
		}

		public void setTicket_url(String ticket_url) {
			this.ticket_url = ticket_url;
		}

		public String getJie_url() {
			return jie_url;
		}

		public void setJie_url(String jie_url) {
			this.jie_url = jie_url;
		}

		public Cash_info getCash_info() {
			return cash_info;
		}

		public void setCash_info(Cash_info cash_info) {
			this.cash_info = cash_info;
		}

		public Text_info getText_info() {
			return text_info;
		}

		public void setText_info(Text_info text_info) {
			this.text_info = text_info;
		}

		public String getSearch_keyword() {
			return search_keyword;
		}

		public void setSearch_keyword(String search_keyword) {
			this.search_keyword = search_keyword;
		}

		public List<Object> getBanner_new() {
			return banner_new;
		}

		public void setBanner_new(List<Object> banner_new) {
			this.banner_new = banner_new;
		}

		public List<Ads_3Item> getAds_3() {
			return ads_3;
		}

		public void setAds_3(List<Ads_3Item> ads_3) {
			this.ads_3 = ads_3;
		}

		public List<Ads_4Item> getAds_4() {
			return ads_4;
		}

		public void setAds_4(List<Ads_4Item> ads_4) {
			this.ads_4 = ads_4;
		}

		public List<Ads_5Item> getAds_5() {
			return ads_5;
		}

		public void setAds_5(List<Ads_5Item> ads_5) {
			this.ads_5 = ads_5;
		}

		public List<AdItem> getAd() {
			return ad;
		}

		public void setAd(List<AdItem> ad) {
			this.ad = ad;
		}

		public List<CategoryItem> getCategory() {
			return category;
		}

		public void setCategory(List<CategoryItem> category) {
			this.category = category;
		}

		public List<Object> getBroadcast() {
			return broadcast;
		}

		public void setBroadcast(List<Object> broadcast) {
			this.broadcast = broadcast;
		}

		public List<Object> getLimit_activity() {
			return limit_activity;
		}

		public void setLimit_activity(List<Object> limit_activity) {
			this.limit_activity = limit_activity;
		}

		public Benzhoutuijian getBenzhoutuijian() {
			return benzhoutuijian;
		}

		public void setBenzhoutuijian(Benzhoutuijian benzhoutuijian) {
			this.benzhoutuijian = benzhoutuijian;
		}

		public Remendinggou getRemendinggou() {
			return remendinggou;
		}

		public void setRemendinggou(Remendinggou remendinggou) {
			this.remendinggou = remendinggou;
		}

		public List<Object> getGuess_huodong() {
			return guess_huodong;
		}

		public void setGuess_huodong(List<Object> guess_huodong) {
			this.guess_huodong = guess_huodong;
		}

		public String getGuess_product() {
			return guess_product;
		}

		public void setGuess_product(String guess_product) {
			this.guess_product = guess_product;
		}

		public String getLetter() {
			return letter;
		}

		public void setLetter(String letter) {
			this.letter = letter;
		}

		public String getNotice() {
			return notice;
		}

		public void setNotice(String notice) {
			this.notice = notice;
		}

		public Tips getTips() {
			return tips;
		}

		public void setTips(Tips tips) {
			this.tips = tips;
		}

		/**
		 * Declares no fields, and its nested UserInfo declares none either, so instances carry no
		 * values.
		 */
		public static class DingdanInfo implements Serializable {
			private static final long serialVersionUID = 1L;

			public static class UserInfo implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * Declares no fields, so an instance carries no values.
		 */
		public static class ProductList implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Ticket details kept as strings, plus a status list; inside this class the simple name
		 * Statu means Ticket.Statu, declared below.
		 */
		public static class Ticket implements Serializable {
			private static final long serialVersionUID = 1L;
			private String xianchangqu;
			private String bride_name;
			private String groom_name;
			private String user_level;
			/**
			 * Resolves to Ticket.Statu, so Data.Statu entries from Data.getStatus() cannot be
			 * placed here without copying them field by field.
			 */
			private List<Statu> status;
			/**
			 * Kept as the raw string; this class does no encoding or image work with it.
			 */
			private String qrcode_ticket_string;
			private String qrcode_color;
			private String door_number;
			private String enter_status;
			private String enter_tips;

			public String getXianchangqu() {
				return xianchangqu;
			}

			public void setXianchangqu(String xianchangqu) {
				this.xianchangqu = xianchangqu;
			}

			public String getBride_name() {
				return bride_name;
			}

			public void setBride_name(String bride_name) {
				this.bride_name = bride_name;
			}

			public String getGroom_name() {
				return groom_name;
			}

			public void setGroom_name(String groom_name) {
				this.groom_name = groom_name;
			}

			public String getUser_level() {
				return user_level;
			}

			public void setUser_level(String user_level) {
				this.user_level = user_level;
			}

			public List<Statu> getStatus() {
				return status;
			}

			public void setStatus(List<Statu> status) {
				this.status = status;
			}

			public String getQrcode_ticket_string() {
				return qrcode_ticket_string;
			}

			public void setQrcode_ticket_string(String qrcode_ticket_string) {
				this.qrcode_ticket_string = qrcode_ticket_string;
			}

			public String getQrcode_color() {
				return qrcode_color;
			}

			public void setQrcode_color(String qrcode_color) {
				this.qrcode_color = qrcode_color;
			}

			public String getDoor_number() {
				return door_number;
			}

			public void setDoor_number(String door_number) {
				this.door_number = door_number;
			}

			public String getEnter_status() {
				return enter_status;
			}

			public void setEnter_status(String enter_status) {
				this.enter_status = enter_status;
			}

			public String getEnter_tips() {
				return enter_tips;
			}

			public void setEnter_tips(String enter_tips) {
				this.enter_tips = enter_tips;
			}

			/**
			 * Has the same eight string fields as Data.Statu but is a separate type, so code
			 * handling both must convert one to the other field by field.
			 */
			public static class Statu implements Serializable {
				private static final long serialVersionUID = 1L;
				private String title;
				private String msg;
				private String receive_name;
				private String receive_address;
				private String post_date;
				private String post_name;
				private String package_number;
				private String query_link;

				public String getTitle() {
					return title;
				}

				public void setTitle(String title) {
					this.title = title;
				}

				public String getMsg() {
					return msg;
				}

				public void setMsg(String msg) {
					this.msg = msg;
				}

				public String getReceive_name() {
					return receive_name;
				}

				public void setReceive_name(String receive_name) {
					this.receive_name = receive_name;
				}

				public String getReceive_address() {
					return receive_address;
				}

				public void setReceive_address(String receive_address) {
					this.receive_address = receive_address;
				}

				public String getPost_date() {
					return post_date;
				}

				public void setPost_date(String post_date) {
					this.post_date = post_date;
				}

				public String getPost_name() {
					return post_name;
				}

				public void setPost_name(String post_name) {
					this.post_name = post_name;
				}

				public String getPackage_number() {
					return package_number;
				}

				public void setPackage_number(String package_number) {
					this.package_number = package_number;
				}

				public String getQuery_link() {
					return query_link;
				}

				public void setQuery_link(String query_link) {
					this.query_link = query_link;
				}

			}

		}

		/**
		 * Declares no fields, so whatever instance is set on Data.data holds no values.
		 */
		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * The score and count are strings and need parsing for arithmetic; dp_reason holds
		 * Dp_reasonItem entries, which declare no fields.
		 */
		public static class Dp_info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String score_avg;
			private String dp_count;
			private List<Dp_reasonItem> dp_reason;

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

			public List<Dp_reasonItem> getDp_reason() {
				return dp_reason;
			}

			public void setDp_reason(List<Dp_reasonItem> dp_reason) {
				this.dp_reason = dp_reason;
			}

			public static class Dp_reasonItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * Its nested Verify_expo and Verify_cash are separate classes with identical link and
		 * title strings; their names match the boolean flags in Data.Verify, but the types differ.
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

		public static class Expo_info implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * The is_show and set_show accessors give the bean property name _show, the same as
			 * this field; it is false when unset.
			 */
			private boolean _show;
			private String expo_name;
			private String expo_place;
			/**
			 * Start and stop dates are strings, so ordering or range checks need parsing first.
			 */
			private String expo_start_date;
			private String expo_stop_date;
			private List<Cms_dataItem> cms_data;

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

			public List<Cms_dataItem> getCms_data() {
				return cms_data;
			}

			public void setCms_data(List<Cms_dataItem> cms_data) {
				this.cms_data = cms_data;
			}

			/**
			 * Declares no fields, so cms_data entries carry no values.
			 */
			public static class Cms_dataItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * Declares no fields, so an instance carries no values.
		 */
		public static class Gift implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * A total that reads 0 when unset, a title and a list of this class's own ListItem;
		 * nothing checks total against the list size.
		 */
		public static class Product implements Serializable {
			private static final long serialVersionUID = 1L;
			private int total;
			private List<ListItem> list;
			private String title;

			public int getTotal() {
				return total;
			}

			public void setTotal(int total) {
				this.total = total;
			}

			public List<ListItem> getList() {
				return list;
			}

			public void setList(List<ListItem> list) {
				this.list = list;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			/**
			 * Holds only a pics list of Object values, which readers must check and cast.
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
		 * Same fields as Product, in a different order, but a separate class with its own
		 * ListItem, so the two are not assignable to each other.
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
		 * Also has total, title and its own ListItem; as with Product, total is independent of the
		 * list.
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
		 * Holds only a list, with no total or title, unlike Product and Album.
		 */
		public static class Coupon implements Serializable {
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
		 * type is an int that reads 0 when unset, so a caller cannot tell a missing type from a
		 * real 0.
		 */
		public static class Order_mode implements Serializable {
			private static final long serialVersionUID = 1L;
			private int type;

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

		}

		/**
		 * The price is text, so parse it before any calculation.
		 */
		public static class Cash_info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String price;

			public String getPrice() {
				return price;
			}

			public void setPrice(String price) {
				this.price = price;
			}

		}

		/**
		 * A description and a title, both text and both null until set.
		 */
		public static class Text_info implements Serializable {
			private static final long serialVersionUID = 1L;
			private String desc;
			private String title;

			public String getDesc() {
				return desc;
			}

			public void setDesc(String desc) {
				this.desc = desc;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

		}

		/**
		 * Its data field resolves to its own nested DataVo, not Data.DataVo, because the nearer
		 * declaration wins.
		 */
		public static class Benzhoutuijian implements Serializable {
			private static final long serialVersionUID = 1L;
			private DataVo data;
			private String title;

			public DataVo getData() {
				return data;
			}

			public void setData(DataVo data) {
				this.data = data;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public static class DataVo implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * As in Benzhoutuijian, data resolves to this class's own empty DataVo.
		 */
		public static class Remendinggou implements Serializable {
			private static final long serialVersionUID = 1L;
			private DataVo data;
			private String title;

			public DataVo getData() {
				return data;
			}

			public void setData(DataVo data) {
				this.data = data;
			}

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public static class DataVo implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * Two tip strings, each null until set.
		 */
		public static class Tips implements Serializable {
			private static final long serialVersionUID = 1L;
			private String cancel_tips;
			private String score_tips;

			public String getCancel_tips() {
				return cancel_tips;
			}

			public void setCancel_tips(String cancel_tips) {
				this.cancel_tips = cancel_tips;
			}

			public String getScore_tips() {
				return score_tips;
			}

			public void setScore_tips(String score_tips) {
				this.score_tips = score_tips;
			}

		}

		/**
		 * Two flags, both false by default; unlike RankingVo's Verify, which holds cash, brand and
		 * coupon flags, this one has verify_expo and verify_cash only.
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
		 * Activity id and title as text, with no check that the id is numeric.
		 */
		public static class Recommend_activityItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private String activity_id;
			private String activity_title;

			public String getActivity_id() {
				return activity_id;
			}

			public void setActivity_id(String activity_id) {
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
		 * Holds a single title string.
		 */
		public static class Arrival_gift implements Serializable {
			private static final long serialVersionUID = 1L;
			private String agift_title;

			public String getAgift_title() {
				return agift_title;
			}

			public void setAgift_title(String agift_title) {
				this.agift_title = agift_title;
			}

		}

		/**
		 * Holds only a list of its own ListItem, with no total or title.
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
		 * The ListItem meant by Data.list; its pics list holds Object values, which readers must
		 * check and cast.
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

		/**
		 * MenuItem and SubstoreItem declare no fields, so menu and substore entries carry no
		 * values.
		 */
		public static class MenuItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		public static class SubstoreItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Ads_1Item through Ads_5Item each hold only an img_url string.
		 */
		public static class Ads_1Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_2Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_3Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_4Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		public static class Ads_5Item implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

		}

		/**
		 * The item type for Data.ad, carrying an image URL, a link and a title.
		 */
		public static class AdItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private String img_url;
			private String link;
			private String title;

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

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

		/**
		 * Declares no fields, so category entries carry no values.
		 */
		public static class CategoryItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Declares no fields and is a different type from Post.ContentItem, which has type,
		 * content and origin.
		 */
		public static class ContentItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * The Statu used by Data.status, with eight string fields; parse post_date before
		 * comparing dates.
		 */
		public static class Statu implements Serializable {
			private static final long serialVersionUID = 1L;
			private String title;
			private String msg;
			private String receive_name;
			private String receive_address;
			private String post_date;
			private String post_name;
			private String package_number;
			private String query_link;

			public String getTitle() {
				return title;
			}

			public void setTitle(String title) {
				this.title = title;
			}

			public String getMsg() {
				return msg;
			}

			public void setMsg(String msg) {
				this.msg = msg;
			}

			public String getReceive_name() {
				return receive_name;
			}

			public void setReceive_name(String receive_name) {
				this.receive_name = receive_name;
			}

			public String getReceive_address() {
				return receive_address;
			}

			public void setReceive_address(String receive_address) {
				this.receive_address = receive_address;
			}

			public String getPost_date() {
				return post_date;
			}

			public void setPost_date(String post_date) {
				this.post_date = post_date;
			}

			public String getPost_name() {
				return post_name;
			}

			public void setPost_name(String post_name) {
				this.post_name = post_name;
			}

			public String getPackage_number() {
				return package_number;
			}

			public void setPackage_number(String package_number) {
				this.package_number = package_number;
			}

			public String getQuery_link() {
				return query_link;
			}

			public void setQuery_link(String query_link) {
				this.query_link = query_link;
			}

		}

	}

	/**
	 * Nested directly in Rec, not in Data; selected is a primitive that reads false until set, and
	 * id is text.
	 */
	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private boolean selected;
		private String id;

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

	}

}
