/*
 * Serializable response holder built around one wide Data class that gathers many separate groups
 * of values: payment and order fields, counters, store details, review and album blocks, coupons,
 * content items, and assorted links and texts. The structured parts are static nested classes
 * inside Data. Product, Appoint_dp, Album, Coupon and Order_dp each declare their own ListItem
 * with the same pics list, and each of those is a distinct type. Every accessor only stores or
 * returns a value, so no field depends on another, and unset fields read as null, 0 or false.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class OrderResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Kept as one opaque String, and this class neither splits nor checks it.
		 */
		private String pay_params;
		/**
		 * ListItem here resolves to Data.ListItem, declared further down in Data. The ListItem
		 * classes inside Product, Album and the others are separate types and can't be stored in
		 * this list.
		 */
		private List<ListItem> list;
		private String origin;
		private String img_id;
		/**
		 * An int, so it reads 0 when never set, and nothing here limits its range.
		 */
		private int bbs_qiandao;
		/**
		 * getCnt() returns null until setCnt is called, so its counters can only be read after a
		 * null check.
		 */
		private Cnt cnt;
		private String letter;
		private String notice;
		private String shuo;
		private String value;
		private String text;
		/**
		 * This boolean is read through getSelect() rather than the isX form used for is_collect
		 * and is_follow. JavaBeans introspection accepts either form, but renaming the method
		 * changes the property name it derives.
		 */
		private boolean select;
		private String msg;
		private String order_id;
		/**
		 * Different from data below: datas is a list of DataVoVo, each holding one String value,
		 * while data is a single DataVo.
		 */
		private List<DataVoVo> datas;
		private String status;
		private DataVo data;
		/**
		 * Independent of list and datas: setTotal(5) after setList with two items leaves
		 * getTotal() at 5 and the list size at 2, because no setter keeps them in step.
		 */
		private int total;
		private String city_sname;
		private String cate_pid;
		/**
		 * Unlike is_collect and is_follow, has_cash and is_reserve are Strings, not booleans, so
		 * the caller decides what text counts as set and compares it with equals().
		 */
		private String has_cash;
		private String is_reserve;
		private Dp_info dp_info;
		/**
		 * Held as text, like display_order_num and the other *_num fields below, so any arithmetic
		 * needs parsing first, and parsing throws on null or non-numeric text.
		 */
		private String average_price;
		private String display_order_num;
		/**
		 * Verify holds two booleans named verify_expo and verify_cash, while Verify_cms reuses
		 * those names for objects carrying a link and a title. The same name is a flag in one
		 * class and an object in the other.
		 */
		private Verify verify;
		private Verify_cms verify_cms;
		/**
		 * Expo_info bundles a show flag, the name, place, start and stop dates as Strings, and a
		 * cms_data list.
		 */
		private Expo_info expo_info;
		private String store_id;
		private String address;
		/**
		 * A single String, with no parsing or range check done here.
		 */
		private String latlng;
		private String tel;
		/**
		 * Each Recommend_activityItem carries an activity id and a title, both Strings.
		 */
		private List<Recommend_activityItem> recommend_activity;
		private Arrival_gift arrival_gift;
		/**
		 * Product has its own total, title and list of Product.ListItem, and its total is not
		 * derived from the list length.
		 */
		private Product product;
		private String product_num;
		private String album_num;
		/**
		 * Order_dp holds only a list, while Appoint_dp adds a title and an int total. Each list
		 * uses its own nested ListItem class.
		 */
		private Order_dp order_dp;
		private Appoint_dp appoint_dp;
		private String faq;
		/**
		 * Album has the same total, title and list shape as Product, with its own ListItem type.
		 */
		private Album album;
		private String bg;
		/**
		 * Read through isIs_collect(), the is-prefix form for a boolean, and false when never set.
		 */
		private boolean is_collect;
		/**
		 * Text, not a number, so any unit or rounding is whatever the setter was given.
		 */
		private String distance;
		private Coupon coupon;
		private String uid;
		private String store_name;
		private String share_content;
		/**
		 * Order_mode wraps a single int type, which is 0 when never set.
		 */
		private Order_mode order_mode;
		private String hall_num;
		private String hall;
		private List<MenuItem> menu;
		private String menu_num;
		private List<SubstoreItem> substore;
		private String branch_num;
		private String example_num;
		/**
		 * Nine separate product_10xx Strings, each with its own accessor pair. They are not held
		 * in a collection, so code can't loop over them, and adding another one needs a new field,
		 * getter and setter.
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
		/**
		 * Stored as given, like ticket_url and jie_url below, with no URL parsing or validation
		 * here.
		 */
		private String link;
		private String topic_title;
		private String source;
		/**
		 * Kept as a String, and no date parsing or format check happens in this class.
		 */
		private String create_time;
		/**
		 * A list of ContentItem. This field and ContentItem's own content share a name but not an
		 * element type, since the inner one is List<Object>.
		 */
		private List<ContentItem> content;
		private boolean is_follow;
		/**
		 * An untyped list: readers must cast the elements, and Java serialization of this Data
		 * fails with NotSerializableException if any element isn't Serializable.
		 */
		private List<Object> xiaobao_text;
		private String cash;
		private String ticket_url;
		private String jie_url;
		/**
		 * Cash_info holds one price String, separate from the cash and has_cash Strings above.
		 */
		private Cash_info cash_info;
		private Text_info text_info;

		public String getPay_params() {
			return pay_params;
		}

		public void setPay_params(String pay_params) {
			this.pay_params = pay_params;
		}

		/**
		 * Returns the stored list itself, so edits through the returned reference change this
		 * Data. It is null until setList is called.
		 */
		public List<ListItem> getList() {
			return list;
		}

		/**
		 * Keeps the passed reference, so later edits to the caller's list show up here too.
		 */
		public void setList(List<ListItem> list) {
			this.list = list;
		}

		public String getOrigin() {
			return origin;
		}

		public void setOrigin(String origin) {
			this.origin = origin;
		}

		public String getImg_id() {
			return img_id;
		}

		public void setImg_id(String img_id) {
			this.img_id = img_id;
		}

		public int getBbs_qiandao() {
			return bbs_qiandao;
		}

		public void setBbs_qiandao(int bbs_qiandao) {
			this.bbs_qiandao = bbs_qiandao;
		}

		public Cnt getCnt() {
			return cnt;
		}

		public void setCnt(Cnt cnt) {
			this.cnt = cnt;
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

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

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

		public List<DataVoVo> getDatas() {
			return datas;
		}

		public void setDatas(List<DataVoVo> datas) {
			this.datas = datas;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public DataVo getData() {
			return data;
		}

		public void setData(DataVo data) {
			this.data = data;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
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

		public String getTopic_title() {
			return topic_title;
		}

		public void setTopic_title(String topic_title) {
			this.topic_title = topic_title;
		}

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public List<ContentItem> getContent() {
			return content;
		}

		public void setContent(List<ContentItem> content) {
			this.content = content;
		}

		public boolean isIs_follow() {
			return is_follow;
		}

		public void setIs_follow(boolean is_follow) {
			this.is_follow = is_follow;
		}

		public List<Object> getXiaobao_text() {
			return xiaobao_text;
		}

		public void setXiaobao_text(List<Object> xiaobao_text) {
			this.xiaobao_text = xiaobao_text;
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

		/**
		 * Two independent int counters, each 0 until set, with no check on sign or range.
		 */
		public static class Cnt implements Serializable {
			private static final long serialVersionUID = 1L;
			private int order_cnt;
			private int reserve_cnt;

			public int getOrder_cnt() {
				return order_cnt;
			}

			public void setOrder_cnt(int order_cnt) {
				this.order_cnt = order_cnt;
			}

			public int getReserve_cnt() {
				return reserve_cnt;
			}

			public void setReserve_cnt(int reserve_cnt) {
				this.reserve_cnt = reserve_cnt;
			}

		}

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * score_avg and dp_count are Strings, so averaging or summing them means parsing first.
		 * dp_reason is a list of Dp_reasonItem.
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
		 * Holds two nested objects of the same shape, Verify_expo and Verify_cash, each with a
		 * link and a title. Either one is null until its setter runs.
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
			 * Has the same fields as Verify_cash but is a different type, so one can't be passed
			 * where the other is expected.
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
		 * Start and stop dates are plain Strings, and nothing here parses them or checks that the
		 * start comes before the stop.
		 */
		public static class Expo_info implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Its accessors are is_show() and set_show(boolean), not isShow/setShow, so code that
			 * looks them up by name must use these exact names.
			 */
			private boolean _show;
			private String expo_name;
			private String expo_place;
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

			public static class Cms_dataItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

		}

		/**
		 * total is a stored int, not a count of list. Inside Product, the name ListItem refers to
		 * Product.ListItem, which shadows Data.ListItem within this class.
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
			 * Has the same single pics field as Data.ListItem yet is a distinct class, so moving
			 * items between the two lists means copying pics by hand.
			 */
			public static class ListItem implements Serializable {
				private static final long serialVersionUID = 1L;
				/**
				 * List<Object>, so elements need a cast on read and must be Serializable for this
				 * object to serialize.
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
		 * Same shape as Product with the fields in a different order (title, list, total), and its
		 * ListItem is again its own class.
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
		 * getTotal() returns whatever setTotal stored, for example 12, even when getList() holds
		 * fewer items.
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
		 * Carries only a list of Coupon.ListItem, with no count or title field, so list.size() is
		 * the only size available.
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
		 * type is an int that defaults to 0, so an unset mode and an explicit 0 read the same.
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
		 * price is text, so converting it to a number is the caller's job and throws on null or
		 * malformed input.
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
		 * Two boolean flags read through isVerify_expo() and isVerify_cash(), both false until
		 * set.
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
		 * activity_id is a String, so ids compare by content only with equals(), since == tests
		 * identity.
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
		 * Holds only a list, and its ListItem resolves to Order_dp.ListItem, not Data.ListItem.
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
		 * This is the ListItem that Data.list uses. The same-named classes inside Product,
		 * Appoint_dp, Album, Coupon and Order_dp are distinct types with the same pics field.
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

		public static class MenuItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		public static class SubstoreItem implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Stores type, content and origin side by side, and no code here ties which of content or
		 * origin is filled to the type value.
		 */
		public static class ContentItem implements Serializable {
			private static final long serialVersionUID = 1L;
			private int type;
			private List<Object> content;
			private Origin origin;

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}

			public List<Object> getContent() {
				return content;
			}

			public void setContent(List<Object> content) {
				this.content = content;
			}

			public Origin getOrigin() {
				return origin;
			}

			public void setOrigin(Origin origin) {
				this.origin = origin;
			}

			/**
			 * width and height are Strings, so any size arithmetic needs parsing first. For
			 * example, a width of "640" must go through Integer.parseInt, and a null width makes
			 * that call throw.
			 */
			public static class Origin implements Serializable {
				private static final long serialVersionUID = 1L;
				private String width;
				private String height;
				private String url;

				public String getWidth() {
					return width;
				}

				public void setWidth(String width) {
					this.width = width;
				}

				public String getHeight() {
					return height;
				}

				public void setHeight(String height) {
					this.height = height;
				}

				public String getUrl() {
					return url;
				}

				public void setUrl(String url) {
					this.url = url;
				}

			}

		}

		/**
		 * The element type of Data.datas, holding one String value, and distinct from DataVo, the
		 * type of Data.data.
		 */
		public static class DataVoVo implements Serializable {
			private static final long serialVersionUID = 1L;
			private String value;

			public String getValue() {
				return value;
			}

			public void setValue(String value) {
				this.value = value;
			}

		}

	}

	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;

	}

}
