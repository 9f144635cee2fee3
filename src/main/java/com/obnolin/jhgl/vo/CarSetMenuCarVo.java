/*
 * Pairs a name with a list of CarTypeVo entries; setData stores the given list reference, so later
 * changes to that list show here.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarSetMenuCarVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarTypeVo> data;
	private String name;

	public List<CarTypeVo> getData() {
		return data;
	}

	public void setData(List<CarTypeVo> data) {
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Declares no fields besides its serialization id.
	 */
	public static class DataItem implements Serializable {
		private static final long serialVersionUID = 1L;

	}

}
