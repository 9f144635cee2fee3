/*
 * Pairs a shuo_id string with a list of CateShuoCates entries, both set and read through plain
 * accessors.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class CateShuoData {
	
	private List<CateShuoCates> cates;
	private String shuo_id;
	public List<CateShuoCates> getCates() {
		return cates;
	}
	public void setCates(List<CateShuoCates> cates) {
		this.cates = cates;
	}
	public String getShuo_id() {
		return shuo_id;
	}
	public void setShuo_id(String shuo_id) {
		this.shuo_id = shuo_id;
	}

}
