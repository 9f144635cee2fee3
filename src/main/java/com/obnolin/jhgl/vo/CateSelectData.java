/*
 * Holds a selection context: shuo_id, a string cate_id and a list of CateSelect tags.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CateSelectData {
	
	/**
	 * shuo_id stays null until setShuo_id runs, and nothing here ties it to cate_id.
	 */
	private String shuo_id;
/**
 * 编号 
 */
	private String cate_id;
	/**
	 * 热门搜索
	 */
	private List<CateSelect> cate_tags;
	
	public List<CateSelect> getCate_tags() {
		return cate_tags;
	}
	public void setCate_tags(List<CateSelect> cate_tags) {
		this.cate_tags = cate_tags;
	}
	public String getShuo_id() {
		return shuo_id;
	}
	public void setShuo_id(String shuo_id) {
		this.shuo_id = shuo_id;
	}
	public String getCate_id() {
		return cate_id;
	}
	public void setCate_id(String cate_id) {
		this.cate_id = cate_id;
	}

}
