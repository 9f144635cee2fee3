/*
 * Holds the notice list payload as one list of NoticeListVo entries; the list is null until
 * setList is called, so callers should check before iterating.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class NoticeListData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<NoticeListVo> list;

	public List<NoticeListVo> getList() {
		return list;
	}

	public void setList(List<NoticeListVo> list) {
		this.list = list;
	}

}
