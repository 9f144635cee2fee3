/*
 * Extends BaseResult with one NoticeListData payload, null until setData is called.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.NoticeListData;

public class NoticeListResult extends BaseResult {

	private NoticeListData data;

	public NoticeListData getData() {
		return data;
	}

	public void setData(NoticeListData data) {
		this.data = data;
	}

	
}
