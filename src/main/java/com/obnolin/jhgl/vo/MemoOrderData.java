/*
 * Pairs a MemoRemarkVo list and a MemoOrderVo list with a tips string; each is stored and returned
 * as given, so unset fields read as null.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class MemoOrderData {
	private List<MemoRemarkVo> remark;
	private List<MemoOrderVo> order;
	private String tips;
	
	public List<MemoRemarkVo> getRemark() {
		return remark;
	}
	public void setRemark(List<MemoRemarkVo> remark) {
		this.remark = remark;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	public List<MemoOrderVo> getOrder() {
		return order;
	}
	public void setOrder(List<MemoOrderVo> order) {
		this.order = order;
	}
	
}
