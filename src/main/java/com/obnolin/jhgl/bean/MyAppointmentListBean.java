/*
 * Builds one MyAppointmentInfoBean for each object in data.list and keeps data.total and a type
 * marker alongside them.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的预约列表：data.list 为本页的预约，data.total 为总数，type（外层或 data 中）为 "empty" 时表示还没有预约。
 * 解析后 getData() 返回本对象，所以调用方用 getData().getList() / getData().getTotal() 读取。
 */
public class MyAppointmentListBean extends BaseBean<MyAppointmentListBean> {

	private List<MyAppointmentInfoBean> list;
	private int total;
	private String type;

	@Override
	public MyAppointmentListBean parseJson(JSONObject json) {
		if (json != null) {
			type = json.optString("type", null);
			JSONObject data = json.optJSONObject("data");
			if (data != null) {
				// The outer type is the fallback: {"type":"empty","data":{}} keeps "empty", while
				// a type inside data replaces the outer one.
				type = data.optString("type", type);
				// total is 0 when missing.
				total = data.optInt("total");
				JSONArray array = data.optJSONArray("list");
				if (array != null) {
					// list stays null when data or data.list is missing, but is an empty list for
					// an empty array; entries that are not objects are skipped.
					list = new ArrayList<MyAppointmentInfoBean>();
					for (int i = 0; i < array.length(); i++) {
						JSONObject item = array.optJSONObject(i);
						if (item != null) {
							list.add(new MyAppointmentInfoBean().parseJson(item));
						}
					}
				}
			}
		}
		setData(this);
		return this;
	}

	public List<MyAppointmentInfoBean> getList() {
		return list;
	}

	public int getTotal() {
		return total;
	}

	public String getType() {
		return type;
	}
}
