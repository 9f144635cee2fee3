/*
 * Holds a text body and a list of ImgObjectBase pictures; it is shaped like DpDetailVo but uses
 * the shared image type instead of a nested one.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class MemoRemarkVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String content;
	private List<ImgObjectBase> pics;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<ImgObjectBase> getPics() {
		return pics;
	}

	public void setPics(List<ImgObjectBase> pics) {
		this.pics = pics;
	}

}
