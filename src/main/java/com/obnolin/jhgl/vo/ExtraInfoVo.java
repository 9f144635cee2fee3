/*
 * Holds extra display info: a bg string, a display_order_num kept as text, a recommended activity
 * and an arrival gift, the last two as nested types.
 */
package com.obnolin.jhgl.vo;

public class ExtraInfoVo {
	
	private String bg;
	
	private String display_order_num;
	
	/**
	 * recommend_activity and arrival_gift stay null until set, and the getters return the held
	 * reference.
	 */
	private Recommend recommend_activity;
	
	private Gift arrival_gift;

	public String getBg() {
		return bg;
	}

	public void setBg(String bg) {
		this.bg = bg;
	}

	public String getDisplay_order_num() {
		return display_order_num;
	}

	public void setDisplay_order_num(String display_order_num) {
		this.display_order_num = display_order_num;
	}

	public Recommend getRecommend_activity() {
		return recommend_activity;
	}

	public void setRecommend_activity(Recommend recommend_activity) {
		this.recommend_activity = recommend_activity;
	}

	public Gift getArrival_gift() {
		return arrival_gift;
	}

	public void setArrival_gift(Gift arrival_gift) {
		this.arrival_gift = arrival_gift;
	}

	/**
	 * A non-static inner class, so each Gift instance belongs to an enclosing ExtraInfoVo and
	 * needs one to be created.
	 */
	private class Gift{
		private String agift_id;
		private String agift_title;
		public String getAgift_id() {
			return agift_id;
		}
		public void setAgift_id(String agift_id) {
			this.agift_id = agift_id;
		}
		public String getAgift_title() {
			return agift_title;
		}
		public void setAgift_title(String agift_title) {
			this.agift_title = agift_title;
		}
		
	}
	
	/**
	 * Like Gift, a private non-static inner class; create_time is a plain string with no parsing.
	 */
	private class Recommend{
		private String activity_id;
		private String activity_title;
		private String create_time;
		public String getActivity_id() {
			return activity_id;
		}
		public void setActivity_id(String activity_id) {
			this.activity_id = activity_id;
		}
		public String getActivity_title() {
			return activity_title;
		}
		public void setActivity_title(String activity_title) {
			this.activity_title = activity_title;
		}
		public String getCreate_time() {
			return create_time;
		}
		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}
		
	}
}
