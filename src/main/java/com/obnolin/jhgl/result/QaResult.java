/*
 * Extends BaseResult with a QaData data field exposed through a plain getter and setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.QaData;

public class QaResult extends BaseResult {
	private QaData data;

	public QaData getData() {
		return data;
	}

	public void setData(QaData data) {
		this.data = data;
	}

}
