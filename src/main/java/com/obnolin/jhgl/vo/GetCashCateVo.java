/*
 * Wraps one list of CashCateVo under cates, null until set.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class GetCashCateVo {
	
	private List<CashCateVo> cates;

	public List<CashCateVo> getCates() {
		return cates;
	}

	public void setCates(List<CashCateVo> cates) {
		this.cates = cates;
	}

}
