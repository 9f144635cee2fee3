/*
 * Response wrapper carrying one AppInstallVo payload in data, read and written through getData and
 * setData.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.AppInstallVo;

public class AppInstallResult extends BaseResult {
	private AppInstallVo data;

	public AppInstallVo getData() {
		return data;
	}

	public void setData(AppInstallVo data) {
		this.data = data;
	}

}
