/*
 * Wraps a list whose elements are the nested StoreList type from AllStoreResult, so this class
 * shares that element type with the result package.
 */
package com.obnolin.jhgl.vo;

import com.obnolin.jhgl.result.AllStoreResult;
import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class HotelListData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<AllStoreResult.StoreResult.StoreList> list;

	public List<AllStoreResult.StoreResult.StoreList> getList() {
		return list;
	}

	public void setList(List<AllStoreResult.StoreResult.StoreList> list) {
		this.list = list;
	}

}
