/*
 * BaseResult whose data describes a user and a page of records. Data holds the owning User, a list
 * of DingdanInfo entries and a total. Each entry carries its id, its author as a UserInfo, an
 * update time, a score, text content and a list of Pic images in two sizes. All types are plain
 * holders filled and read through accessors.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class DingDanResult extends BaseResult implements Serializable {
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
		 * Top-level user, separate from the per-entry author held in each DingdanInfo.
		 */
		private User user;
		private List<DingdanInfo> list;
		/**
		 * Not derived from list.size(); the two differ when list is one page of many. Defaults to
		 * 0.
		 */
		private int total;

		public User getUser() {
			return user;
		}

		public void setUser(User user) {
			this.user = user;
		}

		public List<DingdanInfo> getList() {
			return list;
		}

		public void setList(List<DingdanInfo> list) {
			this.list = list;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public static class DingdanInfo implements Serializable {
			private static final long serialVersionUID = 1L;
			private String remark_id;
			/**
			 * UserInfo has the same avatar-plus-uname layout as Data.User but is a separate type
			 * with its own Avatar class, so one cannot be assigned to the other without copying
			 * fields.
			 */
			private UserInfo user;
			/**
			 * Time kept as an unparsed String.
			 */
			private String update_time;
			/**
			 * Score is text; parse it before comparing, since "10" sorts before "9" as a string.
			 */
			private String score;
			private String content;
			/**
			 * May be null or empty; each Pic gives an original and a small image reference.
			 */
			private List<Pic> pics;

			public String getRemark_id() {
				return remark_id;
			}

			public void setRemark_id(String remark_id) {
				this.remark_id = remark_id;
			}

			public UserInfo getUser() {
				return user;
			}

			public void setUser(UserInfo user) {
				this.user = user;
			}

			public String getUpdate_time() {
				return update_time;
			}

			public void setUpdate_time(String update_time) {
				this.update_time = update_time;
			}

			public String getScore() {
				return score;
			}

			public void setScore(String score) {
				this.score = score;
			}

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public List<Pic> getPics() {
				return pics;
			}

			public void setPics(List<Pic> pics) {
				this.pics = pics;
			}

			public static class UserInfo implements Serializable {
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

				/**
				 * Only the small avatar size is modelled.
				 */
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

			public static class Pic implements Serializable {
				private static final long serialVersionUID = 1L;
				/**
				 * origin and small are two sizes of the same picture, both as Strings.
				 */
				private String origin;
				private String small;

				public String getOrigin() {
					return origin;
				}

				public void setOrigin(String origin) {
					this.origin = origin;
				}

				public String getSmall() {
					return small;
				}

				public void setSmall(String small) {
					this.small = small;
				}

			}

		}

		public static class User implements Serializable {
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

			/**
			 * Same layout as UserInfo.Avatar, but a distinct class.
			 */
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

	}

}
