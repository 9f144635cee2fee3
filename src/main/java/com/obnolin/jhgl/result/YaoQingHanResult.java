/*
 * Response model for an invitation-ticket request: the result wraps a Data, Data wraps one Ticket,
 * and the Ticket carries plain strings plus a list of Statu entries. All levels are Serializable
 * and hold no logic beyond getters and setters, so whatever fills them (for example a JSON mapper)
 * decides which fields end up null.
 */
package com.obnolin.jhgl.result;

import java.io.Serializable;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class YaoQingHanResult extends BaseResult implements Serializable {
	/**
	 * Changing this value or the field layout makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; callers must check it before reading the ticket.
	 */
	private Data data;

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Holds a single ticket; a Data with no ticket leaves getTicket returning null.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;
		private Ticket ticket;

		public Ticket getTicket() {
			return ticket;
		}

		public void setTicket(Ticket ticket) {
			this.ticket = ticket;
		}

		/**
		 * Field names keep their underscores, so accessors such as getBride_name follow them;
		 * rename a field and its accessor pair together.
		 */
		public static class Ticket implements Serializable {
			private static final long serialVersionUID = 1L;
			private String xianchangqu;
			private String bride_name;
			private String groom_name;
			private String user_level;
			/**
			 * May be null or empty when no Statu entries were supplied.
			 */
			private List<Statu> status;
			private String qrcode_ticket_string;
			private String qrcode_color;
			private String door_number;
			private String enter_status;
			private String enter_tips;

			public String getXianchangqu() {
				return xianchangqu;
			}

			public void setXianchangqu(String xianchangqu) {
				this.xianchangqu = xianchangqu;
			}

			public String getBride_name() {
				return bride_name;
			}

			public void setBride_name(String bride_name) {
				this.bride_name = bride_name;
			}

			public String getGroom_name() {
				return groom_name;
			}

			public void setGroom_name(String groom_name) {
				this.groom_name = groom_name;
			}

			public String getUser_level() {
				return user_level;
			}

			public void setUser_level(String user_level) {
				this.user_level = user_level;
			}

			/**
			 * Returns the stored list itself, so changes made by the caller are seen by this
			 * ticket.
			 */
			public List<Statu> getStatus() {
				return status;
			}

			/**
			 * Keeps the caller's list reference rather than copying it.
			 */
			public void setStatus(List<Statu> status) {
				this.status = status;
			}

			public String getQrcode_ticket_string() {
				return qrcode_ticket_string;
			}

			public void setQrcode_ticket_string(String qrcode_ticket_string) {
				this.qrcode_ticket_string = qrcode_ticket_string;
			}

			public String getQrcode_color() {
				return qrcode_color;
			}

			public void setQrcode_color(String qrcode_color) {
				this.qrcode_color = qrcode_color;
			}

			public String getDoor_number() {
				return door_number;
			}

			public void setDoor_number(String door_number) {
				this.door_number = door_number;
			}

			public String getEnter_status() {
				return enter_status;
			}

			public void setEnter_status(String enter_status) {
				this.enter_status = enter_status;
			}

			public String getEnter_tips() {
				return enter_tips;
			}

			public void setEnter_tips(String enter_tips) {
				this.enter_tips = enter_tips;
			}

			/**
			 * One status entry of a ticket: title and msg text plus receiver, posting and
			 * query-link strings, all stored as given.
			 */
			public static class Statu implements Serializable {
				/**
				 * Same serialization rule as the outer classes: keep this in step with the fields.
				 */
				private static final long serialVersionUID = 1L;
				private String title;
				private String msg;
				private String receive_name;
				private String receive_address;
				private String post_date;
				private String post_name;
				private String package_number;
				private String query_link;

				public String getTitle() {
					return title;
				}

				public void setTitle(String title) {
					this.title = title;
				}

				public String getMsg() {
					return msg;
				}

				public void setMsg(String msg) {
					this.msg = msg;
				}

				public String getReceive_name() {
					return receive_name;
				}

				public void setReceive_name(String receive_name) {
					this.receive_name = receive_name;
				}

				public String getReceive_address() {
					return receive_address;
				}

				public void setReceive_address(String receive_address) {
					this.receive_address = receive_address;
				}

				public String getPost_date() {
					return post_date;
				}

				public void setPost_date(String post_date) {
					this.post_date = post_date;
				}

				public String getPost_name() {
					return post_name;
				}

				public void setPost_name(String post_name) {
					this.post_name = post_name;
				}

				public String getPackage_number() {
					return package_number;
				}

				public void setPackage_number(String package_number) {
					this.package_number = package_number;
				}

				public String getQuery_link() {
					return query_link;
				}

				public void setQuery_link(String query_link) {
					this.query_link = query_link;
				}

			}

		}

	}

}
