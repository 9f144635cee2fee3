/*
 * Describes one item with title, link, image address, an int type, a price string and a nested
 * Store, which in turn nests Verify; each level is serializable so the whole graph can be written
 * out together.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class GuessVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private String link;
	private String img_url;
	/**
	 * type is a primitive int, so an absent value reads as 0; the shown code gives its values no
	 * meaning.
	 */
	private int type;
	/**
	 * The price is a string, so arithmetic on it needs parsing by the caller.
	 */
	private String mall_price;
	private Store store;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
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
		private Verify verify;

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public Verify getVerify() {
			return verify;
		}

		public void setVerify(Verify verify) {
			this.verify = verify;
		}

		public static class Verify implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * A boolean defaulting to false; its getter uses the is prefix, giving isVerify_cash.
			 */
			private boolean verify_cash;

			public boolean isVerify_cash() {
				return verify_cash;
			}

			public void setVerify_cash(boolean verify_cash) {
				this.verify_cash = verify_cash;
			}

		}

	}

}
