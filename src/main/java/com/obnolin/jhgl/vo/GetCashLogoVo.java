/*
 * Wraps a list of LogoVo items kept in the field banner but exposed through getList and setList.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class GetCashLogoVo {
	private List<LogoVo> banner;

	public List<LogoVo> getList() {
		return banner;
	}

	public void setList(List<LogoVo> list) {
		this.banner = list;
	}

}
