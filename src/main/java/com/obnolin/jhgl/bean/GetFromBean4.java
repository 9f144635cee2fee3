/*
 * Parses the appointment-edit form into FormItem entries and sets itself as data. The array is
 * taken from data when data is an array, else from data.form, else from a top-level form. Each
 * FormItem carries its prefilled info and a list of Datas options whose select flag the screen can
 * change through setSelect.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改预约时要填的表单：data.form 为各表单项（data 本身是数组时即为表单项），info 为已填的值
 */
public class GetFromBean4 extends BaseBean<GetFromBean4> {

	private List<FormItem> form;

	@Override
	public GetFromBean4 parseJson(JSONObject json) {
		if (json != null) {
			JSONArray array = json.optJSONArray("data");
			if (array == null) {
				JSONObject data = json.optJSONObject("data");
				array = data != null ? data.optJSONArray("form") : json.optJSONArray("form");
			}
			if (array != null) {
				// form stays null if no array is found; entries that are not objects are skipped.
				form = new ArrayList<FormItem>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						form.add(new FormItem().parse(item));
					}
				}
			}
		}
		setData(this);
		return this;
	}

	public List<FormItem> getForm() {
		return form;
	}

	/** 表单项的一个选项：value 提交的值，text 显示的文字，select 是否选中 */
	public static class Datas implements Serializable {
		private static final long serialVersionUID = 1L;
		private String value;
		private String text;
		private boolean select;

		Datas parse(JSONObject json) {
			value = json.optString("value", null);
			text = json.optString("text", null);
			// optBoolean gives false when the key is missing.
			select = json.optBoolean("select");
			return this;
		}

		public String getValue() {
			return value;
		}

		public String getText() {
			return text;
		}

		public boolean isSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}
	}

	/**
	 * 一个表单项：param_name 参数名（appoint_time 为到店时间），type 如 select / checkbox / text，
	 * required "1" 必填，name 标题，info 已填的值，datas 选项
	 */
	public static class FormItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String param_name;
		private List<Datas> datas;
		private String required;
		private String type;
		private String name;
		private String info;

		FormItem parse(JSONObject json) {
			param_name = json.optString("param_name", null);
			// required is kept as a string and is "0" when missing, so comparing it with "1"
			// decides whether the field must be filled.
			required = json.optString("required", "0");
			type = json.optString("type", null);
			name = json.optString("name", null);
			info = json.optString("info", null);
			// datas is created before the array check, so it is an empty list rather than null for
			// items without options, unlike ItemBean and GetFromBean2.FromBean.
			datas = new ArrayList<Datas>();
			JSONArray array = json.optJSONArray("datas");
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						datas.add(new Datas().parse(item));
					}
				}
			}
			return this;
		}

		public String getParam_name() {
			return param_name;
		}

		public List<Datas> getDatas() {
			return datas;
		}

		public String getRequired() {
			return required;
		}

		public String getType() {
			return type;
		}

		public String getName() {
			return name;
		}

		public String getInfo() {
			return info;
		}
	}
}
