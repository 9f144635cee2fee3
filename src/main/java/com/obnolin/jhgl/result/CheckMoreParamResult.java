/*
 * Response wrapper whose data is a list of titled groups. Each non-static Attrs pairs a title with
 * ProductDetailResult.DATA.Data entries, so its items share the product detail response's shape.
 */
package com.obnolin.jhgl.result;

import java.util.List;

public class CheckMoreParamResult extends BaseResult {
	private List<Attrs> data;

	public List<Attrs> getData() {
		return data;
	}

	public void setData(List<Attrs> data) {
		this.data = data;
	}
	
	public class Attrs {
		private String title;
		private List<ProductDetailResult.DATA.Data> data;
		public String getTitle() {
			return title;
		}
		public List<ProductDetailResult.DATA.Data> getData() {
			return data;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setData(List<ProductDetailResult.DATA.Data> data) {
			this.data = data;
		}
	}
}
