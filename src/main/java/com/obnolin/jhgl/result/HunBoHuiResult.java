/*
 * Extends BaseResult with a single HunBoHui payload whose fields are stored exactly as given.
 * Nothing here parses or checks them, and they carry no defaults beyond Java's own. HunBoHui is a
 * non-static inner class, so an instance needs an enclosing HunBoHuiResult, as in result.new
 * HunBoHui().
 */
package com.obnolin.jhgl.result;

public class HunBoHuiResult extends BaseResult {

	/**
	 * Null until setData stores a payload, so getData callers must handle a missing value.
	 */
	private HunBoHui data;

	public HunBoHui getData() {
		return data;
	}

	public void setData(HunBoHui data) {
		this.data = data;
	}
	
	/**
	 * Every field is a raw string or boolean; no method converts, validates or links one field to
	 * another.
	 */
	public class HunBoHui {

		private String expo_id;
		private String expo_name;
		/**
		 * Start and stop dates are kept as strings, so nothing here checks their format or that
		 * the start precedes the stop.
		 */
		private String expo_start_date;
		private String expo_stop_date;
		private String expo_address;
		private String store_list_mode;
		/**
		 * The three flags are primitive booleans that read false until set, and their getters use
		 * the is prefix rather than get.
		 */
		private boolean show_store_locale;
		private boolean show_store_order;
		private boolean show_sproduct_list;
		private String map_version;
		private String service_agreement;
		private String free_ticket;

		public String getExpo_id() {
			return expo_id;
		}

		public void setExpo_id(String expo_id) {
			this.expo_id = expo_id;
		}

		public String getExpo_name() {
			return expo_name;
		}

		public void setExpo_name(String expo_name) {
			this.expo_name = expo_name;
		}

		public String getExpo_start_date() {
			return expo_start_date;
		}

		public void setExpo_start_date(String expo_start_date) {
			this.expo_start_date = expo_start_date;
		}

		public String getExpo_stop_date() {
			return expo_stop_date;
		}

		public void setExpo_stop_date(String expo_stop_date) {
			this.expo_stop_date = expo_stop_date;
		}

		public String getExpo_address() {
			return expo_address;
		}

		public void setExpo_address(String expo_address) {
			this.expo_address = expo_address;
		}

		public String getStore_list_mode() {
			return store_list_mode;
		}

		public void setStore_list_mode(String store_list_mode) {
			this.store_list_mode = store_list_mode;
		}

		public boolean isShow_store_locale() {
			return show_store_locale;
		}

		public void setShow_store_locale(boolean show_store_locale) {
			this.show_store_locale = show_store_locale;
		}

		public boolean isShow_store_order() {
			return show_store_order;
		}

		public void setShow_store_order(boolean show_store_order) {
			this.show_store_order = show_store_order;
		}

		public boolean isShow_sproduct_list() {
			return show_sproduct_list;
		}

		public void setShow_sproduct_list(boolean show_sproduct_list) {
			this.show_sproduct_list = show_sproduct_list;
		}

		public String getMap_version() {
			return map_version;
		}

		public void setMap_version(String map_version) {
			this.map_version = map_version;
		}

		public String getService_agreement() {
			return service_agreement;
		}

		public void setService_agreement(String service_agreement) {
			this.service_agreement = service_agreement;
		}

		public String getFree_ticket() {
			return free_ticket;
		}

		public void setFree_ticket(String free_ticket) {
			this.free_ticket = free_ticket;
		}

		

	}
}
