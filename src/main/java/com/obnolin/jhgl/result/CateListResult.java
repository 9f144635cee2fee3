/*
 * Response wrapper whose data is a List of CateListData entries, not one object.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CateListData;

import java.util.List;

public class CateListResult extends BaseResult {

	private List<CateListData> data;

	public List<CateListData> getData() {
		return data;
	}

	public void setData(List<CateListData> data) {
		this.data = data;
	}
	
	
}
