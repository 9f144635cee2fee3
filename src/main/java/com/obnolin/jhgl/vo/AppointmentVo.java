/*
 * Wraps a single appointment record under one field, datas, with a getter and setter. The nested
 * Appointment class is static, so it can be built on its own and then attached with setDatas. It
 * holds store details, appointment date and time, price, status and a few integer values, all as
 * plain fields with accessors and no logic.
 */
package com.obnolin.jhgl.vo;

public class AppointmentVo {

	/**
	 * Null until setDatas is called, so an empty wrapper has no appointment to read.
	 */
	private Appointment datas;

	public Appointment getDatas() {
		return datas;
	}

	public void setDatas(Appointment datas) {
		this.datas = datas;
	}

	public static class Appointment {
		/**
		 * The int fields here read 0 when never set, so a 0 read back looks the same as a value
		 * that was never supplied.
		 */
		private int is_to_order;
		private String appoint_date;
		private String order_price;
		private int reserve_id;
		private String store_name;
		private int status;
		/**
		 * Date, time, creation time and distance are stored as the strings given, and nothing here
		 * parses or validates them.
		 */
		private String appoint_time;
		private String address;
		private String create_time;
		private String store_tel;
		private String status_desc;
		private String distance;
		private int is_dp;

		public int getIs_to_order() {
			return is_to_order;
		}

		public void setIs_to_order(int is_to_order) {
			this.is_to_order = is_to_order;
		}
		public int getIs_dp() {
			return is_dp;
		}

		public void setIs_dp(int is_dp) {
			this.is_dp = is_dp;
		}
		public String getAppoint_date() {
			return appoint_date;
		}

		public void setAppoint_date(String appoint_date) {
			this.appoint_date = appoint_date;
		}

		public String getOrder_price() {
			return order_price;
		}

		public void setOrder_price(String order_price) {
			this.order_price = order_price;
		}

		public int getReserve_id() {
			return reserve_id;
		}

		public void setReserve_id(int reserve_id) {
			this.reserve_id = reserve_id;
		}

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public String getAppoint_time() {
			return appoint_time;
		}

		public void setAppoint_time(String appoint_time) {
			this.appoint_time = appoint_time;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getStatus_desc() {
			return status_desc;
		}

		public void setStatus_desc(String status_desc) {
			this.status_desc = status_desc;
		}

		public String getStore_tel() {
			return store_tel;
		}

		public void setStore_tel(String store_tel) {
			this.store_tel = store_tel;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

	}
}
