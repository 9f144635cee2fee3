/*
 * Holds a tag id, name and type plus a select flag.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CateSelect implements Serializable {
	private static final long serialVersionUID = 1L;

	private String tag_id;
	/**
	 * Boolean that defaults to false; its getter uses the is prefix (isSelect), as the JavaBeans
	 * convention expects for boolean properties.
	 */
	private boolean select;
	private String tag_name;
	/**
	 * tag_type is free text; no values are checked here.
	 */
	private String tag_type;

	public String getTag_id() {
		return tag_id;
	}

	public void setTag_id(String tag_id) {
		this.tag_id = tag_id;
	}

	public boolean isSelect() {
		return select;
	}

	public void setSelect(boolean select) {
		this.select = select;
	}

	public String getTag_name() {
		return tag_name;
	}

	public void setTag_name(String tag_name) {
		this.tag_name = tag_name;
	}

	public String getTag_type() {
		return tag_type;
	}

	public void setTag_type(String tag_type) {
		this.tag_type = tag_type;
	}

}
