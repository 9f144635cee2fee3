/*
 * Models the response of a registration call. Data carries an access token with its expiry, the
 * user as a UserVo, several strings and two small nested objects. Callers reach every value
 * through getData(), which is null until set, then through Data's getters. The nested User class
 * holds only a uid and is not the type of the user field, which is UserVo.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.UserVo;
import java.io.Serializable;

/**
 * 接口返回结果：data 为返回的数据
 */
public class RegistResult extends BaseResult implements Serializable {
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
		private String access_token;
		private UserVo user;
		/**
		 * Held as a long, so values past the int limit of 2,147,483,647 still fit. The unit is not
		 * fixed here, and an absent value reads 0.
		 */
		private long token_expire_time;
		private String value;
		/**
		 * Amounts such as cash and Cash_info.price are strings, so callers must parse them before
		 * any arithmetic, and a non-numeric value fails only at that parse.
		 */
		private String cash;
		private String ticket_url;
		private String jie_url;
		private Cash_info cash_info;
		/**
		 * Two plain text fields, desc and title, with no length or null checks.
		 */
		private Text_info text_info;

		public String getAccess_token() {
			return access_token;
		}

		public void setAccess_token(String access_token) {
			this.access_token = access_token;
		}

		public UserVo getUser() {
			return user;
		}

		public void setUser(UserVo user) {
			this.user = user;
		}

		public long getToken_expire_time() {
			return token_expire_time;
		}

		public void setToken_expire_time(long token_expire_time) {
			this.token_expire_time = token_expire_time;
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

		public static class User implements Serializable {
			private static final long serialVersionUID = 1L;
			private String uid;

			public String getUid() {
				return uid;
			}

			public void setUid(String uid) {
				this.uid = uid;
			}

		}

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

	}

}
