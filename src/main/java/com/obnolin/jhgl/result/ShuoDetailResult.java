/*
 * Models the response of a shuo detail request. ShuoDetailResult adds a data payload to what
 * BaseResult carries. Data bundles the detail with share content, a supports list, a list of Post
 * objects, a Selected record and a status and msg pair. ShuoDetail, along with its StorePrice,
 * ShuoImage and User, is declared as inner non-static classes under ShuoDetailResultData, so each
 * instance needs an enclosing instance. All methods only read or write one field.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.Post;
import com.obnolin.jhgl.vo.Selected.Support;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class ShuoDetailResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Null until setData, so readers check it before reaching the detail.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/** 由缓存的待发布说说拼出的详情数据（见 BrideSayCache） */
	public class ShuoDetailResultData extends Data {
		private static final long serialVersionUID = 1L;

		/**
		 * An instance is created through its enclosing ShuoDetailResultData, itself built from a
		 * ShuoDetailResult, e.g. result.new ShuoDetailResultData().new ShuoDetail(). Java
		 * serialization of it also writes that enclosing chain, which works here because each
		 * level is Serializable.
		 */
		public class ShuoDetail implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * Image type and count are Strings, and shuo_img_num is not derived from
			 * shuo_imgs.size().
			 */
			private String shuo_img_type;
			private String shuo_img_num;
			private String shuo_content;
			private String shuo_status;
			/**
			 * allow_modify, support_num and is_support are ints that read 0 when unset, while
			 * is_daren and is_essense are Strings. Each flag must therefore be tested in its own
			 * type.
			 */
			private int allow_modify;
			private String is_daren;
			/**
			 * Holds ShuoImage entries with sizes, not the smaller Shuo_img type declared further
			 * down.
			 */
			private List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> shuo_imgs;
			private String is_essense;
			private String shuo_type;
			private ShuoDetailResult.ShuoDetailResultData.ShuoDetail.Subject subject;
			/**
			 * Each entry is an inner StorePrice, so it too needs an enclosing ShuoDetail to be
			 * created.
			 */
			private List<StorePrice> store_prices;
			private ShuoDetailResult.ShuoDetailResultData.ShuoDetail.User user_info;
			private String create_time;
			/**
			 * support_num is stored, not counted, so it is not kept equal to the size of
			 * Data.supports.
			 */
			private int support_num;
			private int is_support;

			public String getShuo_img_type() {
				return shuo_img_type;
			}

			public void setShuo_img_type(String shuo_img_type) {
				this.shuo_img_type = shuo_img_type;
			}

			public String getShuo_img_num() {
				return shuo_img_num;
			}

			public void setShuo_img_num(String shuo_img_num) {
				this.shuo_img_num = shuo_img_num;
			}

			public String getShuo_content() {
				return shuo_content;
			}

			public void setShuo_content(String shuo_content) {
				this.shuo_content = shuo_content;
			}

			public String getShuo_status() {
				return shuo_status;
			}

			public void setShuo_status(String shuo_status) {
				this.shuo_status = shuo_status;
			}

			public int getAllow_modify() {
				return allow_modify;
			}

			public void setAllow_modify(int allow_modify) {
				this.allow_modify = allow_modify;
			}

			public String getIs_daren() {
				return is_daren;
			}

			public void setIs_daren(String is_daren) {
				this.is_daren = is_daren;
			}

			public List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> getShuo_imgs() {
				return shuo_imgs;
			}

			public void setShuo_imgs(List<ShuoDetailResult.ShuoDetailResultData.ShuoDetail.ShuoImage> shuo_imgs) {
				this.shuo_imgs = shuo_imgs;
			}

			public String getIs_essense() {
				return is_essense;
			}

			public void setIs_essense(String is_essense) {
				this.is_essense = is_essense;
			}

			public String getShuo_type() {
				return shuo_type;
			}

			public void setShuo_type(String shuo_type) {
				this.shuo_type = shuo_type;
			}

			public ShuoDetailResult.ShuoDetailResultData.ShuoDetail.Subject getSubject() {
				return subject;
			}

			public void setSubject(ShuoDetailResult.ShuoDetailResultData.ShuoDetail.Subject subject) {
				this.subject = subject;
			}

			public List<StorePrice> getStore_prices() {
				return store_prices;
			}

			public void setStore_prices(List<StorePrice> store_prices) {
				this.store_prices = store_prices;
			}

			public ShuoDetailResult.ShuoDetailResultData.ShuoDetail.User getUser_info() {
				return user_info;
			}

			public void setUser_info(ShuoDetailResult.ShuoDetailResultData.ShuoDetail.User user_info) {
				this.user_info = user_info;
			}

			public String getCreate_time() {
				return create_time;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public int getSupport_num() {
				return support_num;
			}

			public void setSupport_num(int support_num) {
				this.support_num = support_num;
			}

			public int getIs_support() {
				return is_support;
			}

			public void setIs_support(int is_support) {
				this.is_support = is_support;
			}

			/**
			 * price is a String, so comparing across stores needs parsing first. verify points to
			 * the static nested Verify, which holds a verify_brand String, unlike the boolean
			 * Verify in SellerDetailResult.Data.
			 */
			public class StorePrice implements Serializable {
				private static final long serialVersionUID = 1L;
				private String store_name;
				private String price;
				private String store_id;
				private Verify verify;

				public String getStore_name() {
					return store_name;
				}

				public void setStore_name(String store_name) {
					this.store_name = store_name;
				}

				public String getPrice() {
					return price;
				}

				public void setPrice(String price) {
					this.price = price;
				}

				public String getStore_id() {
					return store_id;
				}

				public void setStore_id(String store_id) {
					this.store_id = store_id;
				}

				public Verify getVerify() {
					return verify;
				}

				public void setVerify(Verify verify) {
					this.verify = verify;
				}

				public static class Verify implements Serializable {
					private static final long serialVersionUID = 1L;
					private String verify_brand;

					public String getVerify_brand() {
						return verify_brand;
					}

					public void setVerify_brand(String verify_brand) {
						this.verify_brand = verify_brand;
					}

				}

			}

			/**
			 * Carries two sets of dimensions, width and height alongside app_width and app_height,
			 * each an int that reads 0 when unset. Nothing here keeps them in proportion.
			 */
			public class ShuoImage implements Serializable {
				private static final long serialVersionUID = 1L;
				private String app_img;
				private int width;
				private int height;
				private String small_img;
				private String big_img;
				private String origin_img;
				private int app_height;
				private int app_width;

				public String getApp_img() {
					return app_img;
				}

				public void setApp_img(String app_img) {
					this.app_img = app_img;
				}

				public int getWidth() {
					return width;
				}

				public void setWidth(int width) {
					this.width = width;
				}

				public int getHeight() {
					return height;
				}

				public void setHeight(int height) {
					this.height = height;
				}

				public String getSmall_img() {
					return small_img;
				}

				public void setSmall_img(String small_img) {
					this.small_img = small_img;
				}

				public String getBig_img() {
					return big_img;
				}

				public void setBig_img(String big_img) {
					this.big_img = big_img;
				}

				public String getOrigin_img() {
					return origin_img;
				}

				public void setOrigin_img(String origin_img) {
					this.origin_img = origin_img;
				}

				public int getApp_height() {
					return app_height;
				}

				public void setApp_height(int app_height) {
					this.app_height = app_height;
				}

				public int getApp_width() {
					return app_width;
				}

				public void setApp_width(int app_width) {
					this.app_width = app_width;
				}

			}

			/**
			 * Author info; shuo_num is a String count, and user_id is a String as well.
			 */
			public class User implements Serializable {
				private static final long serialVersionUID = 1L;
				private String user_id;
				private String user_img;
				private String user_name;
				private String shuo_num;

				public String getUser_id() {
					return user_id;
				}

				public void setUser_id(String user_id) {
					this.user_id = user_id;
				}

				public String getUser_img() {
					return user_img;
				}

				public void setUser_img(String user_img) {
					this.user_img = user_img;
				}

				public String getUser_name() {
					return user_name;
				}

				public void setUser_name(String user_name) {
					this.user_name = user_name;
				}

				public String getShuo_num() {
					return shuo_num;
				}

				public void setShuo_num(String shuo_num) {
					this.shuo_num = shuo_num;
				}

			}

			/**
			 * Static nested, so a Subject can be created without an enclosing ShuoDetail, unlike
			 * StorePrice, ShuoImage and User.
			 */
			public static class Subject implements Serializable {
				private static final long serialVersionUID = 1L;
				private String subject_title;
				private String subject_url;

				public String getSubject_title() {
					return subject_title;
				}

				public void setSubject_title(String subject_title) {
					this.subject_title = subject_title;
				}

				public String getSubject_url() {
					return subject_url;
				}

				public void setSubject_url(String subject_url) {
					this.subject_url = subject_url;
				}

			}

			/**
			 * Holds only app_img and origin_img, a subset of ShuoImage's fields; shuo_imgs uses
			 * ShuoImage instead.
			 */
			public static class Shuo_img implements Serializable {
				private static final long serialVersionUID = 1L;
				private String app_img;
				private String origin_img;

				public String getApp_img() {
					return app_img;
				}

				public void setApp_img(String app_img) {
					this.app_img = app_img;
				}

				public String getOrigin_img() {
					return origin_img;
				}

				public void setOrigin_img(String origin_img) {
					this.origin_img = origin_img;
				}

			}

		}

	}

	/**
	 * Payload of the detail response. status and msg here sit inside the payload, apart from any
	 * fields BaseResult carries.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private ShuoDetailResult.ShuoDetailResultData.ShuoDetail shuo_detail;
		private String daren_url;
		private com.obnolin.jhgl.vo.ShareContent share_content;
		/**
		 * A typed list of Selected.Support, while the nested Shuo class below keeps supports as a
		 * single String.
		 */
		private List<Support> supports;
		/**
		 * Named data like the outer field, so the post list is read as result.getData().getData().
		 */
		private List<Post> data;
		private String status;
		/**
		 * Typed as the vo Selected class, not the nested Data.Shuo declared below.
		 */
		private com.obnolin.jhgl.vo.Selected shuo;
		private String msg;

		public ShuoDetailResult.ShuoDetailResultData.ShuoDetail getShuo_detail() {
			return shuo_detail;
		}

		public void setShuo_detail(ShuoDetailResult.ShuoDetailResultData.ShuoDetail shuo_detail) {
			this.shuo_detail = shuo_detail;
		}

		public String getDaren_url() {
			return daren_url;
		}

		public void setDaren_url(String daren_url) {
			this.daren_url = daren_url;
		}

		public com.obnolin.jhgl.vo.ShareContent getShare_content() {
			return share_content;
		}

		public void setShare_content(com.obnolin.jhgl.vo.ShareContent share_content) {
			this.share_content = share_content;
		}

		public List<Support> getSupports() {
			return supports;
		}

		public void setSupports(List<Support> supports) {
			this.supports = supports;
		}

		public List<Post> getData() {
			return data;
		}

		public void setData(List<Post> data) {
			this.data = data;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public com.obnolin.jhgl.vo.Selected getShuo() {
			return shuo;
		}

		public void setShuo(com.obnolin.jhgl.vo.Selected shuo) {
			this.shuo = shuo;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		/**
		 * A single flag whose getter isEmpty makes bean introspection report it as the empty
		 * property. It reads false when never set.
		 */
		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;
			private boolean empty;

			public boolean isEmpty() {
				return empty;
			}

			public void setEmpty(boolean empty) {
				this.empty = empty;
			}

		}

		/**
		 * posts and supports are Strings here, unlike the List<Post> and List<Support> fields of
		 * Data, so the two shapes are not interchangeable.
		 */
		public static class Shuo implements Serializable {
			private static final long serialVersionUID = 1L;
			private String posts;
			private int support_num;
			private int is_support;
			private String supports;

			public String getPosts() {
				return posts;
			}

			public void setPosts(String posts) {
				this.posts = posts;
			}

			public int getSupport_num() {
				return support_num;
			}

			public void setSupport_num(int support_num) {
				this.support_num = support_num;
			}

			public int getIs_support() {
				return is_support;
			}

			public void setIs_support(int is_support) {
				this.is_support = is_support;
			}

			public String getSupports() {
				return supports;
			}

			public void setSupports(String supports) {
				this.supports = supports;
			}

		}

	}

}
