/*
 * Models a response with top-level wap_url and error_url plus a nested Api_Setting, which carries
 * xc_setting_id, city_id, start and end times, hour bounds, before_start_time and several URL
 * strings. HunbohuiUrlSettingVo.saveHunBoHuiURL takes only the Api_Setting part, so the top-level
 * wap_url and error_url are not what it stores. Nothing here copies values between the two levels.
 */
package com.obnolin.jhgl.vo;

public class HunbohuiUrlVo {
	/**
	 * These two fields share names with Api_Setting's own wap_url and error_url, but they are
	 * separate values and can differ.
	 */
	private String wap_url;
	private String error_url;
	private Api_Setting api_setting;

	public String getWap_url() {
		return wap_url;
	}
	public void setWap_url(String wap_url) {
		this.wap_url = wap_url;
	}
	public String getError_url() {
		return error_url;
	}
	public void setError_url(String error_url) {
		this.error_url = error_url;
	}
	public Api_Setting getApi_setting() {
		return api_setting;
	}
	public void setApi_setting(Api_Setting api_setting) {
		this.api_setting = api_setting;
	}



	/**
	 * Api_Setting is a non-static inner class, so building one directly in Java needs an enclosing
	 * HunbohuiUrlVo, as in vo.new Api_Setting().
	 */
	public class Api_Setting {
		/**
		 * xc_setting_id and city_id are the two fields that saveHunBoHuiURL does not persist.
		 */
		private String xc_setting_id;
		private int city_id;
		/**
		 * start_time, end_time and before_start_time are longs whose unit is not fixed here.
		 * HunbohuiUrlSettingVo stores them with putLong, so the full long range survives a save
		 * and reload.
		 */
		private long start_time;
		private long end_time;
		private String wap_url;
		private String error_url;
		private int start_hour;//单位小时
		private int end_hour;//单位小时
		private String default_url;
		private String before_url;
		private long before_start_time;
		private String later_url;
		public String getBefore_url() {
			return before_url;
		}
		public void setBefore_url(String before_url) {
			this.before_url = before_url;
		}
		public String getXc_setting_id() {
			return xc_setting_id;
		}
		public void setXc_setting_id(String xc_setting_id) {
			this.xc_setting_id = xc_setting_id;
		}
		public int getStart_hour() {
			return start_hour;
		}
		public void setStart_hour(int start_hour) {
			this.start_hour = start_hour;
		}
		public int getEnd_hour() {
			return end_hour;
		}
		public void setEnd_hour(int end_hour) {
			this.end_hour = end_hour;
		}
		public long getStart_time() {
			return start_time;
		}
		public void setStart_time(long start_time) {
			this.start_time = start_time;
		}
		public long getEnd_time() {
			return end_time;
		}
		public void setEnd_time(long end_time) {
			this.end_time = end_time;
		}
		public int getCity_id() {
			return city_id;
		}
		public void setCity_id(int city_id) {
			this.city_id = city_id;
		}
		public String getWap_url() {
			return wap_url;
		}
		public void setWap_url(String wap_url) {
			this.wap_url = wap_url;
		}
		public String getDefault_url() {
			return default_url;
		}
		public void setDefault_url(String default_url) {
			this.default_url = default_url;
		}
		public String getError_url() {
			return error_url;
		}
		public void setError_url(String error_url) {
			this.error_url = error_url;
		}
		public String getLater_url() {
			return later_url;
		}
		public void setLater_url(String later_url) {
			this.later_url = later_url;
		}
		public long getBefore_start_time() {
			return before_start_time;
		}
		public void setBefore_start_time(long before_start_time) {
			this.before_start_time = before_start_time;
		}

	}
}
