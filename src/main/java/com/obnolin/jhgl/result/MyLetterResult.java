/*
 * Holds a nested set of read-only data: the outer result carries a Data, which groups the other
 * user, a list of Contents and a count. Only the outer data field has a setter, and the nested
 * classes have getters only, with no constructors that take values. A chain such as
 * getData().getUser().getAvatar().getMedium() meets null at any level that was never filled.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 与某位用户的私信往来：对方信息、消息列表与总条数
 */
public class MyLetterResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/** 一条私信：to_uid 为收信人 */
	public static class Contents implements Serializable {
		private static final long serialVersionUID = 1L;
		private int to_uid;
		private String content;

		public int getTo_uid() {
			return to_uid;
		}

		public String getContent() {
			return content;
		}
	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private User user;
		private List<MyLetterResult.Contents> list;
		/**
		 * A separate int, 0 by default, that nothing here checks against getList().size().
		 */
		private int total;

		public User getUser() {
			return user;
		}

		public List<MyLetterResult.Contents> getList() {
			return list;
		}

		public int getTotal() {
			return total;
		}
	}

	/** 对方用户 */
	public static class User implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Null unless filled, so check it before calling getMedium().
		 */
		private Avatar avatar;

		public Avatar getAvatar() {
			return avatar;
		}

		public static class Avatar implements Serializable {
			private static final long serialVersionUID = 1L;
			private String medium;

			public String getMedium() {
				return medium;
			}
		}
	}
}
