/*
 * Pairs a title with a list of CarLittleVo items; setContent keeps the list reference it is given,
 * so the list may be null or shared with the caller.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class CarAdviserExpoVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String title;
	private List<CarLittleVo> content;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<CarLittleVo> getContent() {
		return content;
	}

	public void setContent(List<CarLittleVo> content) {
		this.content = content;
	}

}
