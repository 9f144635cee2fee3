/*
 * Carries one search filter group: its id, name, parameter name, selection type and a list of
 * MapVo options, all read and written through plain accessors.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SearchVo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Elements are MapVo, not the nested DataItem; null until setData is called.
	 */
	private List<MapVo> data;
	private String select_type;
	private String group_name;
	private String group_id;
	private String param_name;

	public List<MapVo> getData() {
		return data;
	}

	public void setData(List<MapVo> data) {
		this.data = data;
	}

	public String getSelect_type() {
		return select_type;
	}

	public void setSelect_type(String select_type) {
		this.select_type = select_type;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getParam_name() {
		return param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	/**
	 * Declares no fields, so an instance carries only its class identity when serialized.
	 */
	public static class Data implements Serializable {
		private static final long serialVersionUID = 1L;

	}

	/**
	 * Static nested, so it can be created without an enclosing SearchVo.
	 */
	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private String id;
		private boolean select;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		/**
		 * Uses the get prefix for a boolean; returns false until setSelect(true) is called.
		 */
		public boolean getSelect() {
			return select;
		}

		public void setSelect(boolean select) {
			this.select = select;
		}

	}

}
