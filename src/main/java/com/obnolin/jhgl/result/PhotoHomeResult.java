/*
 * Carries one PhotoHomeVo as data on top of BaseResult's members; getData returns null until
 * setData runs.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.PhotoHomeVo;

/**
 * 拍照主页返回值
 */
public class PhotoHomeResult extends BaseResult {

	private PhotoHomeVo data;

	public PhotoHomeVo getData() {
		return data;
	}

	public void setData(PhotoHomeVo data) {
		this.data = data;
	}
}
