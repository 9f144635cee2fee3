/*
 * Parses the order-edit form into FromBean entries and sets itself as data, so getData().getForm()
 * reaches the list.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改订单时要填的表单：data.form 为各表单项（data 本身是数组时即为表单项）
 */
public class GetFromBean2 extends BaseBean<GetFromBean2> {

	private List<FromBean> form;

	@Override
	public GetFromBean2 parseJson(JSONObject json) {
		if (json != null) {
			JSONArray array = json.optJSONArray("data");
			if (array == null) {
				JSONObject data = json.optJSONObject("data");
				// The array is taken from data when data is itself an array, else from data.form,
				// else from a top-level form.
				array = data != null ? data.optJSONArray("form") : json.optJSONArray("form");
			}
			if (array != null) {
				// form stays null when no array is found, and entries that are not objects are
				// skipped, so list indexes can differ from the raw array.
				form = new ArrayList<FromBean>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						form.add(new FromBean().parse(item));
					}
				}
			}
		}
		setData(this);
		return this;
	}

	public List<FromBean> getForm() {
		return form;
	}

	/**
	 * 一个表单项：type 为 text / radio / select / checkbox / date，name 标题，param_name 参数名，
	 * required 是否必填（1 必填 0 不必填），defult 已填的值，datas 选项
	 */
	public static class FromBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private int required;
		private String type;
		private String name;
		private String param_name;
		private String defult;
		private List<SelectBean> datas;

		/**
		 * Package-private, so only beans in this package build entries; it expects a non-null
		 * object, which the caller checks.
		 */
		FromBean parse(JSONObject json) {
			// optInt gives 0 when required is missing or not a number, which reads as not
			// required.
			required = json.optInt("required");
			type = json.optString("type", null);
			name = json.optString("name", null);
			param_name = json.optString("param_name", null);
			// isNull is true for a missing key or a JSON null, so default wins only when it holds
			// a value: {"defult":"b"} gives b, and {"default":"a","defult":"b"} gives a.
			defult = json.isNull("default") ? json.optString("defult", null) : json.optString("default", null);
			JSONArray array = json.optJSONArray("datas");
			if (array != null) {
				// datas stays null when the item has no datas array; option entries that are not
				// objects are skipped.
				datas = new ArrayList<SelectBean>();
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.optJSONObject(i);
					if (item != null) {
						datas.add(new SelectBean().parseJson(item));
					}
				}
			}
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

		public String getDefult() {
			return defult;
		}

		public List<SelectBean> getDatas() {
			return datas;
		}
	}
}
