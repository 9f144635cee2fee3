/*
 * Extends BaseResult with a SetQianDao payload, a non-static inner class that holds has_active and
 * uscore as strings and show_zuche_order as a boolean.
 */
package com.obnolin.jhgl.result;

public class SetQianDaoResult extends BaseResult {
	private SetQianDao data;

	public SetQianDao getData() {
		return data;
	}

	public void setData(SetQianDao data) {
		this.data = data;
	}

	public class SetQianDao {
		/**
		 * Kept as a string rather than a boolean, so its text is returned unchanged and never
		 * converted.
		 */
		private String has_active;
		private String uscore;
		private boolean show_zuche_order;

		public boolean isShow_zuche_order() {
			return show_zuche_order;
		}

		public void setShow_zuche_order(boolean show_zuche_order) {
			this.show_zuche_order = show_zuche_order;
		}

		public String getUscore() {
			return uscore;
		}

		public void setUscore(String uscore) {
			this.uscore = uscore;
		}

		public String getHas_active() {
			return has_active;
		}

		public void setHas_active(String has_active) {
			this.has_active = has_active;
		}
	}

}
