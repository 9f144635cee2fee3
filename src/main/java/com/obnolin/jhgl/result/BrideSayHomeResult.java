/*
 * Models a response whose Data combines a list of Selected entries with category lists, share
 * text, user details and several int flags. BrideSayHomeResultData declares no fields; it only
 * namespaces Cate and UserInfo, which Data refers to by qualified name. Reading the entries takes
 * two steps: getData() on the result, then getData() on that Data. Either step returns null if
 * nothing was set.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.Selected;
import com.obnolin.jhgl.vo.ShareContent;
import com.obnolin.jhgl.result.BrideSayHomeResult.BrideSayHomeResultData;
import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class BrideSayHomeResult extends BaseResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public static class BrideSayHomeResultData implements Serializable {
		private static final long serialVersionUID = 1L;

		public static class Cate implements Serializable {
			private static final long serialVersionUID = 1L;
			private String cate_id;
			private String cate_name;
			private String cate_img;
			/**
			 * shuo_num is a String, so any count it holds must be parsed before use.
			 */
			private String shuo_num;

			public String getCate_id() {
				return cate_id;
			}

			public void setCate_id(String cate_id) {
				this.cate_id = cate_id;
			}

			public String getCate_name() {
				return cate_name;
			}

			public void setCate_name(String cate_name) {
				this.cate_name = cate_name;
			}

			public String getCate_img() {
				return cate_img;
			}

			public void setCate_img(String cate_img) {
				this.cate_img = cate_img;
			}

			public String getShuo_num() {
				return shuo_num;
			}

			public void setShuo_num(String shuo_num) {
				this.shuo_num = shuo_num;
			}

		}

		public static class UserInfo implements Serializable {
			private static final long serialVersionUID = 1L;
			private String banner_img;
			private String user_img;
			/**
			 * wed_date is kept as an unparsed String, and no date check is made.
			 */
			private String wed_date;
			private String wed_name;
			private String user_name;

			public String getBanner_img() {
				return banner_img;
			}

			public void setBanner_img(String banner_img) {
				this.banner_img = banner_img;
			}

			public String getUser_img() {
				return user_img;
			}

			public void setUser_img(String user_img) {
				this.user_img = user_img;
			}

			public String getWed_date() {
				return wed_date;
			}

			public void setWed_date(String wed_date) {
				this.wed_date = wed_date;
			}

			public String getWed_name() {
				return wed_name;
			}

			public void setWed_name(String wed_name) {
				this.wed_name = wed_name;
			}

			public String getUser_name() {
				return user_name;
			}

			public void setUser_name(String user_name) {
				this.user_name = user_name;
			}

		}

	}

	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * total is a separate int and is neither derived from nor checked against data's size; it
		 * reads 0 when unset.
		 */
		private List<Selected> data;
		private int total;
		private String msg;
		/**
		 * hot_cates and cates share the Cate type but are independent lists, each null until set,
		 * so code that reads one works on the other as well.
		 */
		private List<BrideSayHomeResultData.Cate> hot_cates;
		/**
		 * share_content uses the Share_content class nested below, whose content, img_url, link
		 * and title are all Strings.
		 */
		private Share_content share_content;
		/**
		 * allow_modify, show_collect and is_collect are ints, not booleans, so callers compare
		 * numbers, and an unset value reads 0, the same as an explicit zero. BookHbhResult.Data
		 * keeps its is_collect as a boolean, so the two fields cannot be read the same way.
		 */
		private int allow_modify;
		private int show_collect;
		private int is_collect;
		private BrideSayHomeResultData.UserInfo user_info;
		private List<BrideSayHomeResultData.Cate> cates;
		/**
		 * status and shuo are Strings held alongside msg; nothing here sets one from another.
		 */
		private String status;
		private String shuo;

		public List<Selected> getData() {
			return data;
		}

		public void setData(List<Selected> data) {
			this.data = data;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public String getMsg() {
			return msg;
		}

		public void setMsg(String msg) {
			this.msg = msg;
		}

		public List<BrideSayHomeResultData.Cate> getHot_cates() {
			return hot_cates;
		}

		public void setHot_cates(List<BrideSayHomeResultData.Cate> hot_cates) {
			this.hot_cates = hot_cates;
		}

		public Share_content getShare_content() {
			return share_content;
		}

		public void setShare_content(Share_content share_content) {
			this.share_content = share_content;
		}

		public int getAllow_modify() {
			return allow_modify;
		}

		public void setAllow_modify(int allow_modify) {
			this.allow_modify = allow_modify;
		}

		public int getShow_collect() {
			return show_collect;
		}

		public void setShow_collect(int show_collect) {
			this.show_collect = show_collect;
		}

		public int getIs_collect() {
			return is_collect;
		}

		public void setIs_collect(int is_collect) {
			this.is_collect = is_collect;
		}

		public BrideSayHomeResultData.UserInfo getUser_info() {
			return user_info;
		}

		public void setUser_info(BrideSayHomeResultData.UserInfo user_info) {
			this.user_info = user_info;
		}

		public List<BrideSayHomeResultData.Cate> getCates() {
			return cates;
		}

		public void setCates(List<BrideSayHomeResultData.Cate> cates) {
			this.cates = cates;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getShuo() {
			return shuo;
		}

		public void setShuo(String shuo) {
			this.shuo = shuo;
		}

		public static class DataVo implements Serializable {
			private static final long serialVersionUID = 1L;

		}

		/**
		 * Nested inside Data, so outside this file its full name is
		 * BrideSayHomeResult.Data.Share_content.
		 */
		public static class Share_content implements Serializable {
			private static final long serialVersionUID = 1L;
			private String content;
			private String img_url;
			private String link;
			private String title;

			public String getContent() {
				return content;
			}

			public void setContent(String content) {
				this.content = content;
			}

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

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

}
