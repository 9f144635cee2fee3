/*
 * Carries a total count, the name of the current sort and a list of CashVo items. Each value is
 * stored and returned exactly as set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class GetCashListVo {
	private int total;
	private String current_sort;

	public String getCurrent_sort() {
		return current_sort;
	}

	public void setCurrent_sort(String current_sort) {
		this.current_sort = current_sort;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	/**
	 * getList returns this stored list itself, not a copy, and returns null until setList is
	 * called.
	 */
	private List<CashVo> list;

	public List<CashVo> getList() {
		return list;
	}

	public void setList(List<CashVo> list) {
		this.list = list;
	}

}
