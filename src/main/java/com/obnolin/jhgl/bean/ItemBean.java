/*
 * Parses one field of the upload-order form, including its option list, and sets itself as data;
 * GetFromBean builds one for each object in its items array.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传订单表单中的一项：type 为 text / radio / select / checkbox / date，name 标题，param_name 提交的参数名，
 * required 是否必填（1 必填 0 不必填），defalt 默认值，datas 为 radio / select / checkbox 的选项
 */
public class ItemBean extends BaseBean<ItemBean> implements Serializable {
	private static final long serialVersionUID = 1L;

	private int required;
	private String type;
	private String name;
	private String param_name;
	private String defalt;
	private List<SelectBean> datas;

	@Override
	public ItemBean parseJson(JSONObject json) {
		if (json != null) {
			// required becomes 0 when it is missing or not numeric, which reads as optional.
			required = json.optInt("required");
			type = json.optString("type", null);
			name = json.optString("name", null);
			param_name = json.optString("param_name", null);
			// The default key is used only when it holds a non-null value; otherwise the value
			// comes from the defalt key, and it stays null if both are absent.
			defalt = json.isNull("default") ? json.optString("defalt", null) : json.optString("default", null);
			JSONArray array = json.optJSONArray("datas");
			if (array != null) {
				// datas stays null when there is no datas array; option entries that are not
				// objects are skipped.
				datas = new ArrayList<SelectBean>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						datas.add(new SelectBean().parseJson(item));
					}
				}
			}
		}
		setData(this);
		return this;
	}

	public int getRequired() {
		return required;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public String getParam_name() {
		return param_name;
	}

	public String getDefalt() {
		return defalt;
	}

	public List<SelectBean> getDatas() {
		return datas;
	}
}
