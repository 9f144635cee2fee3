package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）：list 为商家简要列表
 */
public class SimpleListData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SimpleList> list;

	public List<SimpleList> getList() {
		return list;
	}

	public void setList(List<SimpleList> list) {
		this.list = list;
	}

}
