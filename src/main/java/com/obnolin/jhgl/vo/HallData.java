/*
 * Wraps a list of HallList entries; the setter keeps the caller's list rather than a copy.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class HallData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HallList> list;

	public List<HallList> getList() {
		return list;
	}

	public void setList(List<HallList> list) {
		this.list = list;
	}

}
