/*
 * Holds one page of bride-say messages: data wraps a total count, a max_message_id and a list of
 * MessageVo entries. MessageVo is a flat record of who sent a message, from which city, of what
 * type, and which shuo or post it points to. Nothing here parses or derives values, and the
 * getters return the stored objects as they are.
 */
package com.obnolin.jhgl.result;

import java.util.ArrayList;

/**
 * 新娘只说消息实体类
 */
public class BrideSayMessageResult extends BaseResult {
	/**
	 * Reaching the messages takes two getData calls, result.getData().getData(), because the inner
	 * wrapper also names its list data.
	 */
	private BrideSayMessageVo data;

	public BrideSayMessageVo getData() {
		return data;
	}

	public void setData(BrideSayMessageVo data) {
		this.data = data;
	}

	/**
	 * Non-static inner class, as is MessageVo, so each instance needs an enclosing
	 * BrideSayMessageResult.
	 */
	public class BrideSayMessageVo {
		/**
		 * total is an int and reads 0 when never set, which cannot be told apart from an empty
		 * result.
		 */
		private int total;
		/**
		 * Kept as a String like every id here, so comparing two ids means parsing them first; as
		 * Strings, "9" sorts after "10".
		 */
		private String max_message_id;
		public String getMax_message_id() {
			return max_message_id;
		}

		public void setMax_message_id(String max_message_id) {
			this.max_message_id = max_message_id;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public ArrayList<MessageVo> getData() {
			return data;
		}

		public void setData(ArrayList<MessageVo> data) {
			this.data = data;
		}

		/**
		 * Null until set. The getter returns this same list, so changes a caller makes to it show
		 * up here.
		 */
		private ArrayList<MessageVo> data;
	}

	public class MessageVo {
		/**
		 * 消息ID
		 */
		private String message_id;

		public String getMessage_id() {
			return message_id;
		}

		public void setMessage_id(String message_id) {
			this.message_id = message_id;
		}

		/**
		 * 消息城市ID
		 */
		private String city_id;
		/**
		 * 消息发送者ID
		 */
		private String send_uid;
		/**
		 * 消息发送者名字
		 */
		private String send_uid_uname;
		/**
		 * 消息发送者头像
		 */
		private String send_user_img;
		/**
		 * 说说ID
		 */
		private String shuo_id;
		/**
		 * 说说图片
		 */
		private String shuo_img;

		public String getShuo_img() {
			return shuo_img;
		}

		public void setShuo_img(String shuo_img) {
			this.shuo_img = shuo_img;
		}

		public String getShuo_content() {
			return shuo_content;
		}

		public void setShuo_content(String shuo_content) {
			this.shuo_content = shuo_content;
		}

		/**
		 * 说说内容
		 */
		private String shuo_content;
		/**
		 * 帖子内容
		 */
		private String post_content;
		/**
		 * 帖子ID
		 */
		private String post_id;

		public String getPost_id() {
			return post_id;
		}

		public void setPost_id(String post_id) {
			this.post_id = post_id;
		}

		/**
		 * 消息类型
		 */
		private String message_type;
		/**
		 * 消息创建时间时间戳
		 */
		private String create_time;

		public String getCity_id() {
			return city_id;
		}

		public void setCity_id(String city_id) {
			this.city_id = city_id;
		}

		public String getSend_uid() {
			return send_uid;
		}

		public void setSend_uid(String send_uid) {
			this.send_uid = send_uid;
		}

		public String getSend_uid_uname() {
			return send_uid_uname;
		}

		public void setSend_uid_uname(String send_uid_uname) {
			this.send_uid_uname = send_uid_uname;
		}

		public String getSend_user_img() {
			return send_user_img;
		}

		public void setSend_user_img(String send_user_img) {
			this.send_user_img = send_user_img;
		}

		public String getShuo_id() {
			return shuo_id;
		}

		public void setShuo_id(String shuo_id) {
			this.shuo_id = shuo_id;
		}


		public String getPost_content() {
			return post_content;
		}

		public void setPost_content(String post_content) {
			this.post_content = post_content;
		}

		public String getMessage_type() {
			return message_type;
		}

		public void setMessage_type(String message_type) {
			this.message_type = message_type;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
	}
}
