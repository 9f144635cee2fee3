/*
 * Holds a product detail response as a BaseResult subclass whose single data field is a DATA
 * object. DATA carries the product's identity, prices, images, flags, share content, recommended
 * attributes, template text lists, ad entries and gift info. DATA and its nested holders are plain
 * mutable beans with no logic. Each nested class is a non-static inner class, so an instance can
 * only be created against an enclosing instance of its outer class. Nothing is validated or
 * defaulted, so an unset reference reads as null and an unset primitive reads as false or 0.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ShareContent;

import java.util.List;

public class ProductDetailResult extends BaseResult {
	/**
	 * The whole payload; it stays null until setData is called.
	 */
	private DATA data;

	public DATA getData() {
		return data;
	}

	public void setData(DATA data) {
		this.data = data;
	}

	/**
	 * Product payload. Prices are mostly strings: market_price and mall_price are text while
	 * app_price is an int, so any arithmetic on the string prices needs parsing outside this
	 * class.
	 */
	public class DATA {
		private ShareContent share_content;
		private RecAttrs rec_attrs;

		/**
		 * Name/value pair used as an entry of RecAttrs.data; both parts are free strings with no
		 * format imposed here.
		 */
		public class Data {
			private String name;
			private String value;

			public String getName() {
				return name;
			}

			public String getValue() {
				return value;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setValue(String value) {
				this.value = value;
			}
		}

		/**
		 * Recommended attribute list plus an is_more flag. The flag is stored independently and is
		 * never derived from the list's size.
		 */
		public class RecAttrs {
			private boolean is_more;
			private List<Data> data;

			public boolean isIs_more() {
				return is_more;
			}

			public List<Data> getData() {
				return data;
			}

			public void setIs_more(boolean is_more) {
				this.is_more = is_more;
			}

			public void setData(List<Data> data) {
				this.data = data;
			}
		}

		/**
		 * Top-level text blocks; Tmpl reuses the same Content type for its own text list.
		 */
		private List<Content> content;
		private List<Tmpl> tmpl_list;
		/**
		 * Exposed only through getShow_order_btn and setShow_order_btn; no accessor uses the
		 * order_mode name.
		 */
		private ShowHBH order_mode;
		/**
		 * A boolean here, unlike the uid in StoreSimaplDetailResult.SimpleDetail, which is a
		 * String.
		 */
		private boolean uid;

		/**
		 * Type/name pair held by order_mode; both values are returned exactly as set.
		 */
		public class ShowHBH {
			private String type;
			private String name;

			public String getType() {
				return type;
			}

			public String getName() {
				return name;
			}

			public void setType(String type) {
				this.type = type;
			}

			public void setName(String name) {
				this.name = name;
			}
		}

		/**
		 * Type-tagged text fragment; the type string is not interpreted anywhere in this class.
		 */
		public class Content {
			private String type;
			private String content;

			public String getType() {
				return type;
			}

			public String getContent() {
				return content;
			}

			public void setType(String type) {
				this.type = type;
			}

			public void setContent(String content) {
				this.content = content;
			}
		}

		/**
		 * Named template whose text is a list of Content fragments, so one template can mix
		 * fragment types.
		 */
		public class Tmpl {
			private String name;
			private List<Content> text;

			public String getName() {
				return name;
			}

			public List<Content> getText() {
				return text;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setText(List<Content> text) {
				this.text = text;
			}
		}

		private String product_id;
		private String product_name;
		private String market_price;
		private String mall_price;
		private String cate_id;
		/**
		 * Backing field for two property pairs: getImgs/setImgs and getPics/setPics both read and
		 * write it, so setting either one changes what both getters return.
		 */
		private List<String> imgs;
		private String store_id;
		/**
		 * These flags read false when never set, which cannot be told apart from an explicit
		 * false.
		 */
		private boolean is_special;
		private boolean is_offline;
		private boolean is_follow;
		private boolean is_alliance;
		private boolean is_certified;
		private Gift gift;
		/**
		 * Stored as an int rather than a boolean, unlike the is_ flags above, so any integer the
		 * caller assigns is kept unchanged.
		 */
		private int is_reserve;

		/**
		 * Gift attached to the product; getGift returns null when none was set.
		 */
		public class Gift {
			private String agift_id;
			private String agift_title;

			public String getAgift_id() {
				return agift_id;
			}

			public void setAgift_id(String agift_id) {
				this.agift_id = agift_id;
			}

			public String getAgift_title() {
				return agift_title;
			}

			public void setAgift_title(String agift_title) {
				this.agift_title = agift_title;
			}
		}

		public Gift getGift() {
			return gift;
		}

		public void setGift(Gift gift) {
			this.gift = gift;
		}

		/**
		 * Kept as a String rather than a boolean like the is_ fields, so no true/false conversion
		 * happens here.
		 */
		private String has_cash;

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

		private int cate_topid;
		/**
		 * An int, unlike the string market_price and mall_price; this class fixes no unit for it.
		 */
		private int app_price;

		public int getCate_topid() {
			return cate_topid;
		}

		public void setCate_topid(int cate_topid) {
			this.cate_topid = cate_topid;
		}

		public int getApp_price() {
			return app_price;
		}

		public void setApp_price(int app_price) {
			this.app_price = app_price;
		}

		private List<AdInfo> ad;

		public List<AdInfo> getAd() {
			return ad;
		}

		public void setAd(List<AdInfo> ad) {
			this.ad = ad;
		}

		/**
		 * Ad entry made of a link, a title and an image address, all stored as unchecked strings.
		 */
		public class AdInfo {
			private String link;
			private String title;
			private String img_url;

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

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}
		}

		public List<String> getImgs() {
			return imgs;
		}

		public void setImgs(List<String> imgs) {
			this.imgs = imgs;
		}

		private String tehui_text;

		public String getTehui_text() {
			return tehui_text;
		}

		public void setTehui_text(String tehui_text) {
			this.tehui_text = tehui_text;
		}

		/**
		 * List of xiaobao entries, each holding a text string and an icon string.
		 */
		private List<xiaobao> xiaobao_text;

		public List<xiaobao> getXiaobao_text() {
			return xiaobao_text;
		}

		public void setXiaobao_text(List<xiaobao> xiaobao_text) {
			this.xiaobao_text = xiaobao_text;
		}

		/**
		 * Text/icon pair referenced by xiaobao_text; the type is written in lower case wherever it
		 * is used.
		 */
		public class xiaobao {
			private String text;
			private String icon;

			public String getText() {
				return text;
			}

			public String getIcon() {
				return icon;
			}

			public void setText(String text) {
				this.text = text;
			}

			public void setIcon(String icon) {
				this.icon = icon;
			}
		}

		public String getProduct_id() {
			return product_id;
		}

		public String getProduct_name() {
			return product_name;
		}

		public String getMarket_price() {
			return market_price;
		}

		public String getMall_price() {
			return mall_price;
		}

		public String getCate_id() {
			return cate_id;
		}

		/**
		 * Same result as getImgs: it returns the imgs field itself, not a copy.
		 */
		public List<String> getPics() {
			return this.imgs;
		}

		public String getStore_id() {
			return store_id;
		}

		public boolean isIs_special() {
			return is_special;
		}

		public boolean isIs_offline() {
			return is_offline;
		}

		public boolean isIs_follow() {
			return is_follow;
		}

		public boolean isIs_alliance() {
			return is_alliance;
		}

		public boolean isIs_certified() {
			return is_certified;
		}

		/**
		 * Returns the ShareContent object set by setShare_content; this getter carries an is
		 * prefix even though the value is not boolean.
		 */
		public ShareContent isShare_content() {
			return share_content;
		}

		public boolean isUid() {
			return uid;
		}

		public RecAttrs getRec_attrs() {
			return rec_attrs;
		}

		public List<Content> getContent() {
			return content;
		}

		public List<Tmpl> getTmpl_list() {
			return tmpl_list;
		}

		/**
		 * Returns the order_mode field.
		 */
		public ShowHBH getShow_order_btn() {
			return order_mode;
		}

		public void setProduct_id(String product_id) {
			this.product_id = product_id;
		}

		public void setProduct_name(String product_name) {
			this.product_name = product_name;
		}

		public void setMarket_price(String market_price) {
			this.market_price = market_price;
		}

		public void setMall_price(String mall_price) {
			this.mall_price = mall_price;
		}

		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}

		/**
		 * Writes imgs, so it also replaces the list that getImgs returns.
		 */
		public void setPics(List<String> pics) {
			this.imgs = pics;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public void setIs_special(boolean is_special) {
			this.is_special = is_special;
		}

		public void setIs_offline(boolean is_offline) {
			this.is_offline = is_offline;
		}

		public void setIs_follow(boolean is_follow) {
			this.is_follow = is_follow;
		}

		public void setIs_alliance(boolean is_alliance) {
			this.is_alliance = is_alliance;
		}

		public void setIs_certified(boolean is_certified) {
			this.is_certified = is_certified;
		}

		public void setShare_content(ShareContent share_content) {
			this.share_content = share_content;
		}

		public void setUid(boolean uid) {
			this.uid = uid;
		}

		public void setRec_attrs(RecAttrs rec_attrs) {
			this.rec_attrs = rec_attrs;
		}

		public void setContent(List<Content> content) {
			this.content = content;
		}

		public void setTmpl_list(List<Tmpl> tmpl_list) {
			this.tmpl_list = tmpl_list;
		}

		/**
		 * Stores into order_mode; pairs with getShow_order_btn.
		 */
		public void setShow_order_btn(ShowHBH show_order_btn) {
			this.order_mode = show_order_btn;
		}

	}
}
