/*
 * Response wrapper carrying a CollectionData payload in data beside the BaseResult fields.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.CollectionData;

public class CollectionResult extends BaseResult {

	private CollectionData data;

	public CollectionData getData() {
		return data;
	}

	public void setData(CollectionData data) {
		this.data = data;
	}
}
