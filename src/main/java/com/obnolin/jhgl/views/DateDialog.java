package com.obnolin.jhgl.views;

import android.content.Context;

/**
 * 订单、酒店搜索等处选择日期的底部对话框：年（1960 起）、月、日三个滚轮，
 * 行为与 {@link DateDialog2} 相同（updateDays 传入 yyyy-MM-dd，getCurrentYear/Month/Day 读出所选日期）。
 */
public class DateDialog extends DateDialog2 {

	/**
	 * @param hasDim 是否加深对话框以外的区域
	 */
	public DateDialog(Context context, boolean hasDim) {
		super(context, hasDim);
	}
}
