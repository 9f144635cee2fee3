/*
 * Pairs a MemoRemarkVo list and a MemoReserveVo list with a tips string; MemoOrderData has the
 * same shape but holds MemoOrderVo entries under order.
 */
package com.obnolin.jhgl.vo;

import java.util.List;

public class MemoAppointData {
	private List<MemoRemarkVo> remark;
	private List<MemoReserveVo> order;
	private String tips;
	
	public List<MemoRemarkVo> getRemark() {
		return remark;
	}
	public void setRemark(List<MemoRemarkVo> remark) {
		this.remark = remark;
	}
	public List<MemoReserveVo> getOrder() {
		return order;
	}
	public void setOrder(List<MemoReserveVo> order) {
		this.order = order;
	}
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	
}
