/*
 * Models a ticket response in which Data holds one Ticket. The Ticket carries a QR code string and
 * color, entry status, door number and tips, groom_name and bride_name, a user level, a list of
 * phone strings and a list of TicketStatusBean entries. Every value except the two lists is a
 * String, and every nested class implements Serializable.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.TicketStatusBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口返回结果：data 为返回的数据
 */
public class TicketResult extends BaseResult implements Serializable {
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
		 * ticket stays null until setTicket is called, so readers must check it before reaching
		 * any Ticket field through getData().getTicket().
		 */
		private Ticket ticket;

		public Ticket getTicket() {
			return ticket;
		}

		public void setTicket(Ticket ticket) {
			this.ticket = ticket;
		}

		public static class Ticket implements Serializable {
			private static final long serialVersionUID = 1L;
			private String qrcode_ticket_string;
			private String enter_status;
			private String door_number;
			private String qrcode_color;
			private String enter_tips;
			/**
			 * ticket_tel is declared as List<String> and is returned without a copy, so edits made
			 * through the getter change this Ticket.
			 */
			private List<String> ticket_tel;
			private String groom_name;
			private String bride_name;
			private String user_level;
			/**
			 * status is declared as the concrete ArrayList, so setStatus accepts only an
			 * ArrayList, and a caller holding another List must copy it first, as in new
			 * ArrayList<>(list). ArrayList is itself Serializable, so this field stays
			 * serializable as long as its TicketStatusBean elements are.
			 */
			private ArrayList<TicketStatusBean> status;

			public String getQrcode_ticket_string() {
				return qrcode_ticket_string;
			}

			public void setQrcode_ticket_string(String qrcode_ticket_string) {
				this.qrcode_ticket_string = qrcode_ticket_string;
			}

			public String getEnter_status() {
				return enter_status;
			}

			public void setEnter_status(String enter_status) {
				this.enter_status = enter_status;
			}

			public String getDoor_number() {
				return door_number;
			}

			public void setDoor_number(String door_number) {
				this.door_number = door_number;
			}

			public String getQrcode_color() {
				return qrcode_color;
			}

			public void setQrcode_color(String qrcode_color) {
				this.qrcode_color = qrcode_color;
			}

			public String getEnter_tips() {
				return enter_tips;
			}

			public void setEnter_tips(String enter_tips) {
				this.enter_tips = enter_tips;
			}

			public List<String> getTicket_tel() {
				return ticket_tel;
			}

			public void setTicket_tel(List<String> ticket_tel) {
				this.ticket_tel = ticket_tel;
			}

			public String getGroom_name() {
				return groom_name;
			}

			public void setGroom_name(String groom_name) {
				this.groom_name = groom_name;
			}

			public String getBride_name() {
				return bride_name;
			}

			public void setBride_name(String bride_name) {
				this.bride_name = bride_name;
			}

			public String getUser_level() {
				return user_level;
			}

			public void setUser_level(String user_level) {
				this.user_level = user_level;
			}

			public ArrayList<TicketStatusBean> getStatus() {
				return status;
			}

			public void setStatus(ArrayList<TicketStatusBean> status) {
				this.status = status;
			}

			public static class Ticket_telItem implements Serializable {
				private static final long serialVersionUID = 1L;

			}

			public static class Statu implements Serializable {
				private static final long serialVersionUID = 1L;
				private String package_number;

				public String getPackage_number() {
					return package_number;
				}

				public void setPackage_number(String package_number) {
					this.package_number = package_number;
				}

			}

		}

	}

}
