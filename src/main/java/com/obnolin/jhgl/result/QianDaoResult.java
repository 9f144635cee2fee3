/*
 * Extends BaseResult with a QianDaoInfo data field, read and written through a plain getter and
 * setter.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.QianDaoInfo;

public class QianDaoResult extends BaseResult {
	private QianDaoInfo data;

	public QianDaoInfo getData() {
		return data;
	}

	public void setData(QianDaoInfo data) {
		this.data = data;
	}

}
