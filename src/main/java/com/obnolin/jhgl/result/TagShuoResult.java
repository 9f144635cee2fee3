/*
 * Extends BaseResult with a TagShuoData data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.TagShuoData;

public class TagShuoResult extends BaseResult {
	private TagShuoData data;

	public TagShuoData getData() {
		return data;
	}

	public void setData(TagShuoData data) {
		this.data = data;
	}

}
