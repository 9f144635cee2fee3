/*
 * Parses the form for a chosen store into ItemBean entries and sets itself as data, so callers
 * read getData().getItems().
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约、上传订单时所选商家要填的表单：data.items 为各表单项（data 本身是数组时即为表单项），
 * data.store_name 为商家名称
 */
public class GetFromBean extends BaseBean<GetFromBean> {

	private List<ItemBean> items;

	private String store_name;

	@Override
	public GetFromBean parseJson(JSONObject json) {
		if (json != null) {
			// Example: {"data":[{...}]} uses that array directly and leaves store_name null, while
			// {"data":{"store_name":"A","items":[...]}} fills both.
			JSONArray array = json.optJSONArray("data");
			if (array == null) {
				JSONObject data = json.optJSONObject("data");
				// With no data key at all, a top-level items array is used instead.
				array = data != null ? data.optJSONArray("items") : json.optJSONArray("items");
				if (data != null) {
					store_name = data.optString("store_name", null);
				}
			}
			if (array != null) {
				// items stays null when no array is found; entries that are not objects are
				// skipped.
				items = new ArrayList<ItemBean>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						items.add(new ItemBean().parseJson(item));
					}
				}
			}
		}
		setData(this);
		return this;
	}

	public List<ItemBean> getItems() {
		return items;
	}

	public String getStore_name() {
		return store_name;
	}
}
