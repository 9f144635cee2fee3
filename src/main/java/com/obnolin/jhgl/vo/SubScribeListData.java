package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class SubScribeListData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SubScribeListVo> list;
	private int total;

	public List<SubScribeListVo> getList() {
		return list;
	}

	public void setList(List<SubScribeListVo> list) {
		this.list = list;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
