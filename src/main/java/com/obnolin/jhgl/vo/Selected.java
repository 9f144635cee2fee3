/*
 * Groups one item's content fields: text, image lists, linked stores, subject, user info, and
 * support and post lists, plus a myType marker that the one-argument constructor sets. Nested
 * ShuoImage, Store, Subject and User are inner classes, so each instance is bound to an enclosing
 * Selected, and Java serialization writes that outer object too. Support and Shuo_img are static
 * and stand alone. Each accessor only reads or writes one field; nothing is validated or derived.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class Selected implements Serializable {
	/**
	 * Changing this value makes previously serialized Selected objects fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String time;
	private String shuo_img_type;
	/**
	 * Elements are inner ShuoImage instances, each tied to an enclosing Selected, not the static
	 * Shuo_img class declared below.
	 */
	private List<Selected.ShuoImage> shuo_imgs;
	/**
	 * An int, while shuo_img_num is a string; it is 0 until set.
	 */
	private int support_num;
	private String shuo_id;
	private int post_num;
	private String shuo_type;
	private String shuo_content;
	/**
	 * Read by both ishaswords() and getIshaswords(); independent of haswords, so setting one flag
	 * leaves the other unchanged.
	 */
	private boolean ishaswords;
	/**
	 * Stored as text, unlike the int counters support_num and post_num.
	 */
	private String shuo_img_num;
	private List<Selected.Store> stores;
	/**
	 * Inner User type; building one needs an outer instance, for example selected.new User().
	 */
	private User user_info;
	/**
	 * Set by Selected(String) or setMyType; the no-argument constructor leaves it null.
	 */
	private String myType;
	private String local_id;
	/**
	 * An int flag, whereas is_essense and is_daren are strings; defaults to 0.
	 */
	private int is_support;
	/**
	 * Separate from ishaswords; only isHaswords and setHaswords touch it.
	 */
	private boolean haswords;
	private String is_essense;
	private Subject subject;
	private String is_daren;
	private String daren_url;
	/**
	 * create_time and time are separate strings, and neither is derived from the other.
	 */
	private String create_time;
	/**
	 * Static Support elements, which need no enclosing Selected.
	 */
	private List<Support> supports;
	/**
	 * Post elements; distinct from User.posts, which is a single string.
	 */
	private List<Post> posts;
	private String cate_id;

	/**
	 * Leaves every field at its default: null references, 0 for ints, false for booleans.
	 */
	public Selected() {
	}
	
	/**
	 * @param myType 事件类型：notify 刷新、relogin 重新登录、publish 发布、delete 删除、cache 缓存、has_words 含敏感词
	 */
	public Selected(String myType) {
		// Only myType is assigned; all other fields keep their defaults.
		this.myType = myType;
	}
	
	/** 是否含有敏感词 */
	public boolean ishaswords() {
		// Reads the same field as getIshaswords(), so both names give the same result.
		return ishaswords;
	}
	
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getShuo_img_type() {
		return shuo_img_type;
	}

	public void setShuo_img_type(String shuo_img_type) {
		this.shuo_img_type = shuo_img_type;
	}

	public List<Selected.ShuoImage> getShuo_imgs() {
		return shuo_imgs;
	}

	public void setShuo_imgs(List<Selected.ShuoImage> shuo_imgs) {
		this.shuo_imgs = shuo_imgs;
	}

	public int getSupport_num() {
		return support_num;
	}

	public void setSupport_num(int support_num) {
		this.support_num = support_num;
	}

	public String getShuo_id() {
		return shuo_id;
	}

	public void setShuo_id(String shuo_id) {
		this.shuo_id = shuo_id;
	}

	public int getPost_num() {
		return post_num;
	}

	public void setPost_num(int post_num) {
		this.post_num = post_num;
	}

	public String getShuo_type() {
		return shuo_type;
	}

	public void setShuo_type(String shuo_type) {
		this.shuo_type = shuo_type;
	}

	public String getShuo_content() {
		return shuo_content;
	}

	public void setShuo_content(String shuo_content) {
		this.shuo_content = shuo_content;
	}

	public boolean getIshaswords() {
		return ishaswords;
	}

	/**
	 * Also changes what ishaswords() returns; haswords is untouched.
	 */
	public void setIshaswords(boolean ishaswords) {
		this.ishaswords = ishaswords;
	}

	public String getShuo_img_num() {
		return shuo_img_num;
	}

	public void setShuo_img_num(String shuo_img_num) {
		this.shuo_img_num = shuo_img_num;
	}

	public List<Selected.Store> getStores() {
		return stores;
	}

	public void setStores(List<Selected.Store> stores) {
		this.stores = stores;
	}

	public User getUser_info() {
		return user_info;
	}

	public void setUser_info(User user_info) {
		this.user_info = user_info;
	}

	public String getMyType() {
		return myType;
	}

	public void setMyType(String myType) {
		this.myType = myType;
	}

	public String getLocal_id() {
		return local_id;
	}

	public void setLocal_id(String local_id) {
		this.local_id = local_id;
	}

	public int getIs_support() {
		return is_support;
	}

	public void setIs_support(int is_support) {
		this.is_support = is_support;
	}

	public boolean isHaswords() {
		return haswords;
	}

	/**
	 * Does not affect ishaswords() or getIshaswords().
	 */
	public void setHaswords(boolean haswords) {
		this.haswords = haswords;
	}

	public String getIs_essense() {
		return is_essense;
	}

	public void setIs_essense(String is_essense) {
		this.is_essense = is_essense;
	}

	public Subject getSubject() {
		return subject;
	}

	public void setSubject(Subject subject) {
		this.subject = subject;
	}

	public String getIs_daren() {
		return is_daren;
	}

	public void setIs_daren(String is_daren) {
		this.is_daren = is_daren;
	}

	public String getDaren_url() {
		return daren_url;
	}

	public void setDaren_url(String daren_url) {
		this.daren_url = daren_url;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public List<Support> getSupports() {
		return supports;
	}

	public void setSupports(List<Support> supports) {
		this.supports = supports;
	}

	public List<Post> getPosts() {
		return posts;
	}

	public void setPosts(List<Post> posts) {
		this.posts = posts;
	}

	public String getCate_id() {
		return cate_id;
	}

	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

	/**
	 * Non-static inner class: creating one needs an enclosing Selected, and Java serialization
	 * writes that enclosing object along with the image.
	 */
	public class ShuoImage implements Serializable {
		private static final long serialVersionUID = 1L;
		private String origin_img;
		private String app_img;
		/**
		 * width and height are ints here, while app_width and app_height below are strings;
		 * neither pair is converted into the other.
		 */
		private int width;
		private int height;
		private String small_img;
		private String big_img;
		/**
		 * Held as strings, so they are not usable as numbers without parsing.
		 */
		private String app_height;
		private String app_width;

		public String getOrigin_img() {
			return origin_img;
		}

		public void setOrigin_img(String origin_img) {
			this.origin_img = origin_img;
		}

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

		public String getApp_height() {
			return app_height;
		}

		public void setApp_height(String app_height) {
			this.app_height = app_height;
		}

		public String getApp_width() {
			return app_width;
		}

		public void setApp_width(String app_width) {
			this.app_width = app_width;
		}

	}

	/**
	 * Static nested, so a Support can be created and serialized without a Selected around it.
	 */
	public static class Support implements Serializable {
		private static final long serialVersionUID = 1L;
		private String user_name;
		private String user_id;

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

	}

	/**
	 * Inner class like ShuoImage; each Store holds a hidden reference to the Selected that created
	 * it.
	 */
	public class Store implements Serializable {
		private static final long serialVersionUID = 1L;
		private String store_name;
		/**
		 * Kept as a string; no numeric parsing or currency handling happens here.
		 */
		private String money;
		private String store_id;
		/**
		 * h_logo and logo are separate strings, and neither is derived from the other.
		 */
		private String h_logo;
		private String logo;
		private String tel;
		private String address;

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getMoney() {
			return money;
		}

		public void setMoney(String money) {
			this.money = money;
		}

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public String getH_logo() {
			return h_logo;
		}

		public void setH_logo(String h_logo) {
			this.h_logo = h_logo;
		}

		public String getLogo() {
			return logo;
		}

		public void setLogo(String logo) {
			this.logo = logo;
		}

		public String getTel() {
			return tel;
		}

		public void setTel(String tel) {
			this.tel = tel;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

	}

	/**
	 * Inner class; instances need an enclosing Selected and carry it with them when serialized.
	 */
	public class Subject implements Serializable {
		private static final long serialVersionUID = 1L;
		private String subject_title;
		private String subject_url;
		private String subject_id;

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

		public String getSubject_id() {
			return subject_id;
		}

		public void setSubject_id(String subject_id) {
			this.subject_id = subject_id;
		}

	}

	/**
	 * Inner class holding the user_info data; its supports and posts are strings, unlike the list
	 * fields of the same names on Selected.
	 */
	public class User implements Serializable {
		private static final long serialVersionUID = 1L;
		private String user_img;
		private String user_id;
		private String user_name;
		private String shuos;
		private String supports;
		private String posts;
		private String shuo_num;
		/**
		 * Separate from user_id; the class keeps both without relating them.
		 */
		private String uid;

		public String getUser_img() {
			return user_img;
		}

		public void setUser_img(String user_img) {
			this.user_img = user_img;
		}

		public String getUser_id() {
			return user_id;
		}

		public void setUser_id(String user_id) {
			this.user_id = user_id;
		}

		public String getUser_name() {
			return user_name;
		}

		public void setUser_name(String user_name) {
			this.user_name = user_name;
		}

		public String getShuos() {
			return shuos;
		}

		public void setShuos(String shuos) {
			this.shuos = shuos;
		}

		public String getSupports() {
			return supports;
		}

		public void setSupports(String supports) {
			this.supports = supports;
		}

		public String getPosts() {
			return posts;
		}

		public void setPosts(String posts) {
			this.posts = posts;
		}

		public String getShuo_num() {
			return shuo_num;
		}

		public void setShuo_num(String shuo_num) {
			this.shuo_num = shuo_num;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

	}

	/**
	 * Static nested class with only origin_img and app_img, a subset of ShuoImage's fields;
	 * shuo_imgs uses ShuoImage, not this class.
	 */
	public static class Shuo_img implements Serializable {
		private static final long serialVersionUID = 1L;
		private String origin_img;
		private String app_img;

		public String getOrigin_img() {
			return origin_img;
		}

		public void setOrigin_img(String origin_img) {
			this.origin_img = origin_img;
		}

		public String getApp_img() {
			return app_img;
		}

		public void setApp_img(String app_img) {
			this.app_img = app_img;
		}

	}

}
