/*
 * Extends BaseResult with one MemoTagsData payload; getData returns null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.MemoTagsData;

public class MemoTagsResult extends BaseResult {

	private MemoTagsData data;

	public MemoTagsData getData() {
		return data;
	}

	public void setData(MemoTagsData data) {
		this.data = data;
	}

	
}
