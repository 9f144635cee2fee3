/*
 * Models the case list response as BaseResult fields plus a CaseListData payload that pairs a
 * total with a list of ExamplesList entries. CaseListItem is declared inside CaseListData as a
 * flat set of string fields for one case, while the list itself holds ExamplesList objects.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.vo.ExamplesList;

import java.util.List;

/**
 * 此类对应案例列表返回的数据
 * 
 */
public class CaseListResult extends BaseResult{
	private CaseListData data;

	public CaseListData getData() {
		return data;
	}

	public void setData(CaseListData data) {
		this.data = data;
	}
	
	/**
	 * Non-static inner class, so each instance keeps a reference to an enclosing CaseListResult.
	 * Code that builds one by hand needs an outer instance, as in result.new CaseListData().
	 */
	public class CaseListData {
		/**
		 * The total count is kept as a String, so callers wanting a number must parse it and
		 * handle null or non-numeric text themselves.
		 */
		private String total;
		private List<ExamplesList> list;
		public String getTotal() {
			return total;
		}
		public void setTotal(String total) {
			this.total = total;
		}
		public List<ExamplesList> getList() {
			return list;
		}
		public void setList(List<ExamplesList> list) {
			this.list = list;
		}
		
		
		/**
		 * Every field, ids and dates included, is a plain String with no parsing or validation.
		 * Because it is nested two levels deep without static, constructing one needs both a
		 * CaseListResult and a CaseListData instance.
		 */
		public class CaseListItem {
			private String example_id;
			private String cover_img;
			private String example_title;
			private String wedding_date;
			private String hall_id;
			private String groom_name;
			private String bride_name;
			private String create_time;
			private String status;
			private String hall_name;
			public String getExample_id() {
				return example_id;
			}
			public void setExample_id(String example_id) {
				this.example_id = example_id;
			}
			public String getCover_img() {
				return cover_img;
			}
			public void setCover_img(String cover_img) {
				this.cover_img = cover_img;
			}
			public String getExample_title() {
				return example_title;
			}
			public void setExample_title(String example_title) {
				this.example_title = example_title;
			}
			public String getWedding_date() {
				return wedding_date;
			}
			public void setWedding_date(String wedding_date) {
				this.wedding_date = wedding_date;
			}
			public String getHall_id() {
				return hall_id;
			}
			public void setHall_id(String hall_id) {
				this.hall_id = hall_id;
			}
			public String getGroom_name() {
				return groom_name;
			}
			public void setGroom_name(String groom_name) {
				this.groom_name = groom_name;
			}
			public String getBride_name() {
				return bride_name;
			}
			public void setBride_name(String bride_name) {
				this.bride_name = bride_name;
			}
			public String getCreate_time() {
				return create_time;
			}
			public void setCreate_time(String create_time) {
				this.create_time = create_time;
			}
			public String getStatus() {
				return status;
			}
			public void setStatus(String status) {
				this.status = status;
			}
			public String getHall_name() {
				return hall_name;
			}
			public void setHall_name(String hall_name) {
				this.hall_name = hall_name;
			}
			
			
		}
	}
	
}
