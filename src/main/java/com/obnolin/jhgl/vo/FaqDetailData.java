/*
 * Holds faq_content as a list of untyped string-keyed maps, so callers look up keys and cast each
 * Object value themselves.
 */
package com.obnolin.jhgl.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 接口数据实体（字段名与返回 JSON 的键相同）
 */
public class FaqDetailData implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HashMap<String, Object>> faq_content;

	public List<HashMap<String, Object>> getFaq_content() {
		return faq_content;
	}

	public void setFaq_content(List<HashMap<String, Object>> faq_content) {
		this.faq_content = faq_content;
	}

}
