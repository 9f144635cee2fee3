/*
 * Adds one LetterListData payload to BaseResult; getData returns null until setData has run.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.LetterListData;

public class LetterListResult extends BaseResult {

	private LetterListData data;

	public LetterListData getData() {
		return data;
	}

	public void setData(LetterListData data) {
		this.data = data;
	}

	
}
