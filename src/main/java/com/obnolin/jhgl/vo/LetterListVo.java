/*
 * Describes one message: the sender as a nested User, a send time string, a read flag and the
 * text; User in turn nests its own Avatar.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class LetterListVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private User user;
	private String send_time;
	/**
	 * Defaults to false when never set; the getter takes the is prefix for booleans, giving
	 * isIs_read.
	 */
	private boolean is_read;
	private String content;

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public String getSend_time() {
		return send_time;
	}

	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}

	public boolean isIs_read() {
		return is_read;
	}

	public void setIs_read(boolean is_read) {
		this.is_read = is_read;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public static class User implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * uid is an int here, so an absent value reads as 0.
		 */
		private int uid;
		private Avatar avatar;
		private String uname;

		public int getUid() {
			return uid;
		}

		public void setUid(int uid) {
			this.uid = uid;
		}

		public Avatar getAvatar() {
			return avatar;
		}

		public void setAvatar(Avatar avatar) {
			this.avatar = avatar;
		}

		public String getUname() {
			return uname;
		}

		public void setUname(String uname) {
			this.uname = uname;
		}

		/**
		 * This Avatar holds an origin address, unlike ExchangeUserVo.Avatar, which holds small;
		 * the two are separate types and not interchangeable.
		 */
		public static class Avatar implements Serializable {
			private static final long serialVersionUID = 1L;
			private String origin;

			public String getOrigin() {
				return origin;
			}

			public void setOrigin(String origin) {
				this.origin = origin;
			}

		}

	}

}
