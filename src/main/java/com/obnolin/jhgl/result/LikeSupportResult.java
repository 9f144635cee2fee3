/*
 * Holds one TagShuoDataVo payload; unlike the other results here, it extends no base type.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.TagShuoDataVo;

public class LikeSupportResult {

	private TagShuoDataVo data;

	public TagShuoDataVo getData() {
		return data;
	}

	public void setData(TagShuoDataVo data) {
		this.data = data;
	}

	
}
