/*
 * BaseResult holding home page data as a HomeData plus the server time as a String.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.HomeData;

/**
 * 首页接口返回结果：data 为首页各模块的数据，_time 为服务器时间（秒，限时活动倒计时用）
 */
public class HomeAllResult extends BaseResult {

	private HomeData data;
	/**
	 * The accessor names get_time and set_time come from the leading underscore; the value stays
	 * unparsed text.
	 */
	private String _time;

	public HomeData getData() {
		return data;
	}

	public void setData(HomeData data) {
		this.data = data;
	}

	public String get_time() {
		return _time;
	}

	public void set_time(String _time) {
		this._time = _time;
	}
}
