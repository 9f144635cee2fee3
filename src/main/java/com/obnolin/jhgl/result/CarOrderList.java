/*
 * One page of CarOrderListVo entries together with a total count.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CarOrderListVo;
import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarOrderList implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<CarOrderListVo> lists;
	/**
	 * Set separately and never derived from lists.size(), so it can count more entries than one
	 * page holds; defaults to 0.
	 */
	private int total;

	public List<CarOrderListVo> getLists() {
		return lists;
	}

	public void setLists(List<CarOrderListVo> lists) {
		this.lists = lists;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

}
