/*
 * Parses one form option and sets itself as data; ItemBean and GetFromBean2.FromBean create one
 * for each object in their datas arrays.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 表单选项：value 提交的值，text 显示的文字，select 是否选中（界面上勾选时改写）
 */
public class SelectBean extends BaseBean<SelectBean> implements Serializable {
	private static final long serialVersionUID = 1L;

	private String value;
	private String text;
	private boolean select;

	@Override
	public SelectBean parseJson(JSONObject json) {
		if (json != null) {
			value = json.optString("value", null);
			text = json.optString("text", null);
			// false when the key is missing; setSelect lets the screen change it afterwards.
			select = json.optBoolean("select");
		}
		setData(this);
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
