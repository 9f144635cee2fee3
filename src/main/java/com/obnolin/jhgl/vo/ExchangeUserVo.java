/*
 * Describes a user by name and avatar, where the nested Avatar holds only a small image address;
 * both classes are serializable so the whole object graph can be written out.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ExchangeUserVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Avatar avatar;
	private String uname;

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

	public static class Avatar implements Serializable {
		private static final long serialVersionUID = 1L;
		private String small;

		public String getSmall() {
			return small;
		}

		public void setSmall(String small) {
			this.small = small;
		}

	}

}
