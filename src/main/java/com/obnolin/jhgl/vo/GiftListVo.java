/*
 * Wraps a single ArrayList of GiftInfoVo entries; the setter keeps the caller's list, so later
 * changes to it show through.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class GiftListVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private ArrayList<GiftInfoVo> list;

	public ArrayList<GiftInfoVo> getList() {
		return list;
	}

	public void setList(ArrayList<GiftInfoVo> list) {
		this.list = list;
	}

}
