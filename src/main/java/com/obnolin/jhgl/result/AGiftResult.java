/*
 * Response model whose data node is a gift entry with a numeric id, a title and a content list.
 * The content reuses the CT element type from ActivityDetailResult, so gift content has the same
 * shape as activity detail content. Gift is an inner class, tied to an enclosing AGiftResult
 * instance.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class AGiftResult extends BaseResult{
	private Gift data;

	public Gift getData() {
		return data;
	}

	public void setData(Gift data) {
		this.data = data;
	}

	public class Gift{
		private int agift_id;
		private String agift_title;
		private List<ActivityDetailResult.ActivityDetail.CT> agift_content;//文先 图片
		
		public int getAgift_id() {
			return agift_id;
		}
		public String getAgift_title() {
			return agift_title;
		}
		public List<ActivityDetailResult.ActivityDetail.CT> getAgift_content() {
			return agift_content;
		}
		public void setAgift_id(int agift_id) {
			this.agift_id = agift_id;
		}
		public void setAgift_title(String agift_title) {
			this.agift_title = agift_title;
		}
		public void setAgift_content(List<ActivityDetailResult.ActivityDetail.CT> agift_content) {
			this.agift_content = agift_content;
		}
	}
}
