/*
 * Describes one filter group: a name, a group type, a select type and a list of CarConditionVo
 * entries, each with its own selected flag.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarSearchGroup implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarConditionVo> data;
	private String group_name;
	private String group_type;
	/**
	 * Kept as text; this class does not interpret it or enforce single versus multiple selection.
	 */
	private String select_type;

	public List<CarConditionVo> getData() {
		return data;
	}

	public void setData(List<CarConditionVo> data) {
		this.data = data;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getGroup_type() {
		return group_type;
	}

	public void setGroup_type(String group_type) {
		this.group_type = group_type;
	}

	public String getSelect_type() {
		return select_type;
	}

	public void setSelect_type(String select_type) {
		this.select_type = select_type;
	}

	/**
	 * Has the same selected and id fields as CarConditionVo, but data holds CarConditionVo, so a
	 * DataItem cannot go into that list.
	 */
	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;
		private boolean selected;
		private String id;

		public boolean isSelected() {
			return selected;
		}

		public void setSelected(boolean selected) {
			this.selected = selected;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

	}

}
