/*
 * Carries a list of TitleInfo entries as the data payload, each pairing an int fcate_id and its
 * fcate_name with a cate_id.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class GonglueTitleResult extends BaseResult{
	
	private List<TitleInfo> data;

	public List<TitleInfo> getData() {
		return data;
	}

	public void setData(List<TitleInfo> data) {
		this.data = data;
	}
	
	public class TitleInfo{
		private int fcate_id;
		private String fcate_name;
		/**
		 * cate_id is a String while fcate_id is an int, so the two are not directly comparable.
		 */
		private String cate_id;
		public int getFcate_id() {
			return fcate_id;
		}
		public void setFcate_id(int fcate_id) {
			this.fcate_id = fcate_id;
		}
		public String getFcate_name() {
			return fcate_name;
		}
		public void setFcate_name(String fcate_name) {
			this.fcate_name = fcate_name;
		}
		public String getCate_id() {
			return cate_id;
		}
		public void setCate_id(String cate_id) {
			this.cate_id = cate_id;
		}
	}

}
