/*
 * Pairs a list of ProduceListVo rows with a total count kept as text.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class ProductVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<ProduceListVo> list;
	/**
	 * A String, not an int, so parse it before doing arithmetic: Integer.parseInt("12") gives 12,
	 * while null or non-digit text throws NumberFormatException.
	 */
	private String total;

	public List<ProduceListVo> getList() {
		return list;
	}

	public void setList(List<ProduceListVo> list) {
		this.list = list;
	}

	public String getTotal() {
		return total;
	}

	public void setTotal(String total) {
		this.total = total;
	}

}
