/*
 * Pairs an article title string with a primitive int id, so a missing id reads as 0 rather than
 * null.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class GuidVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String article_title;
	private int article_id;

	public String getArticle_title() {
		return article_title;
	}

	public void setArticle_title(String article_title) {
		this.article_title = article_title;
	}

	public int getArticle_id() {
		return article_id;
	}

	public void setArticle_id(int article_id) {
		this.article_id = article_id;
	}

}
