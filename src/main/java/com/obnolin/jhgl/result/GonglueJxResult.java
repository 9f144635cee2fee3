/*
 * Carries a list of JxListInfo items and an int total under a GonglueJxInfo, wrapped as a
 * BaseResult's data payload. Both nested types are non-static inner classes, so a JxListInfo needs
 * a GonglueJxInfo instance, which needs a GonglueJxResult. Each item also carries a boolean
 * selection flag next to its stored values.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class GonglueJxResult extends BaseResult{

	private GonglueJxInfo data;

	public GonglueJxInfo getData() {
		return data;
	}

	public void setData(GonglueJxInfo data) {
		this.data = data;
	}

	public class GonglueJxInfo {
		/**
		 * total is set independently of list, so it need not equal list.size().
		 */
		private int total;
		private List<JxListInfo> list;

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public List<JxListInfo> getList() {
			return list;
		}

		public void setList(List<JxListInfo> list) {
			this.list = list;
		}

		public class JxListInfo {
			private int topic_id;// int,攻略id
			private int city_id;// int,攻略所属城市id
			private int fcate_id;// int,攻略所属城市父分类id
			private String create_time;
			private String topic_title;// string,攻略名称
			private int share_num;// int,该攻略分享次数
			private int view_num;// int,浏览数
			private String img_url;// 攻略封面url
			/**
			 * create_uid is a String while the other ids here are ints, so comparing it with an
			 * int id needs conversion.
			 */
			private String create_uid;// 该攻略创建者id
			/**
			 * Starts false for every new item because of the initializer; its accessors are
			 * isSelected and setSelected, so the bean property is named selected, not isSelected
			 * like the field.
			 */
			private boolean isSelected=false;

			public boolean isSelected() {
				return isSelected;
			}

			public void setSelected(boolean selected) {
				isSelected = selected;
			}

			public int getTopic_id() {
				return topic_id;
			}

			public void setTopic_id(int topic_id) {
				this.topic_id = topic_id;
			}

			public int getCity_id() {
				return city_id;
			}

			public void setCity_id(int city_id) {
				this.city_id = city_id;
			}

			public int getFcate_id() {
				return fcate_id;
			}

			public void setFcate_id(int fcate_id) {
				this.fcate_id = fcate_id;
			}

			public String getCreate_time() {
				return create_time;
			}

			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}

			public String getTopic_title() {
				return topic_title;
			}

			public void setTopic_title(String topic_title) {
				this.topic_title = topic_title;
			}

			public int getShare_num() {
				return share_num;
			}

			public void setShare_num(int share_num) {
				this.share_num = share_num;
			}

			public int getView_num() {
				return view_num;
			}

			public void setView_num(int view_num) {
				this.view_num = view_num;
			}

			public String getImg_url() {
				return img_url;
			}

			public void setImg_url(String img_url) {
				this.img_url = img_url;
			}

			public String getCreate_uid() {
				return create_uid;
			}

			public void setCreate_uid(String create_uid) {
				this.create_uid = create_uid;
			}
		}
	}
}
