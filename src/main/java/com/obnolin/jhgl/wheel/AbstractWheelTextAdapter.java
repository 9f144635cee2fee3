package com.obnolin.jhgl.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 以文字显示条目的滚轮适配器基类：子类给出条目个数与文字（getItemText），
 * 可在 configureTextView 里改变条目的样式。
 * setType 标明滚轮是年（1）、月（2）还是日（3）以及所选年月相对当前年月的先后（1 之后 0 当月 -1 之前），
 * 已过去的日期显示为灰色。
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

	/** 默认文字颜色 */
	public static final int DEFAULT_TEXT_COLOR = 0xFF101010;

	/** 已过去的日期的文字颜色 */
	public static final int PAST_TEXT_COLOR = 0xFFAAAAAA;

	/** 默认字号（sp） */
	public static final int DEFAULT_TEXT_SIZE = 24;

	protected Context context;

	private int textColor = DEFAULT_TEXT_COLOR;

	private int textSize = DEFAULT_TEXT_SIZE;

	private int type;

	private int oldYear;

	private int oldMonth;

	private final List<DataSetObserver> datasetObservers = new ArrayList<DataSetObserver>();

	protected AbstractWheelTextAdapter(Context context) {
		this.context = context;
	}

	/** 第 index 个条目的文字 */
	public abstract CharSequence getItemText(int index);

	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	public int getTextSize() {
		return textSize;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	/**
	 * @param type 1 年 2 月 3 日
	 * @param oldYear 所选年份相对今年：1 之后 0 今年 -1 之前
	 * @param oldMonth 所选月份相对本月：1 之后 0 本月 -1 之前
	 */
	public void setType(int type, int oldYear, int oldMonth) {
		this.type = type;
		this.oldYear = oldYear;
		this.oldMonth = oldMonth;
	}

	/** 当前条目所在的年/月是否已经过去 */
	private boolean isPast() {
		if (type == 1) {
			return oldYear < 0;
		}
		if (type == 2 || type == 3) {
			return oldYear < 0 || (oldYear == 0 && oldMonth < 0);
		}
		return false;
	}

	/** 设置条目文字的样式 */
	protected void configureTextView(TextView view) {
		view.setTextColor(isPast() ? PAST_TEXT_COLOR : textColor);
		view.setGravity(Gravity.CENTER);
		view.setTextSize(textSize);
		view.setLines(1);
		view.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		if (index < 0 || index >= getItemsCount()) {
			return null;
		}
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		CharSequence text = getItemText(index);
		textView.setText(text == null ? "" : text);
		int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
		textView.setPadding(0, padding, 0, padding);
		configureTextView(textView);
		return textView;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		textView.setText("");
		return textView;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		datasetObservers.add(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		datasetObservers.remove(observer);
	}

	/** 通知滚轮数据已变化 */
	protected void notifyDataChangedEvent() {
		for (DataSetObserver observer : new ArrayList<DataSetObserver>(datasetObservers)) {
			observer.onChanged();
		}
	}
}
