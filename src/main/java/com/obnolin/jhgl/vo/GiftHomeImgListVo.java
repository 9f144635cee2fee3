/*
 * Wraps an ArrayList of GiftHomeInfoVo items; getList returns the stored list itself, or null
 * before setList is called.
 */
package com.obnolin.jhgl.vo;

import java.util.ArrayList;

public class GiftHomeImgListVo {
	private ArrayList<GiftHomeInfoVo> list;

	public ArrayList<GiftHomeInfoVo> getList() {
		return list;
	}

	public void setList(ArrayList<GiftHomeInfoVo> list) {
		this.list = list;
	}

}
