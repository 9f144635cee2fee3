/*
 * Turns a nested JSON reply into appointment details by walking it from the top down: the root's
 * "data" object, then its "datas" object, which fills an AppointmentVo, whose "other" array fills
 * a list of Other entries. Each level has its own parseJson that reads only its own keys, hands
 * sub-objects to the next level, and returns itself so calls can chain. A level that is missing or
 * is not an object is skipped without an error, so the fields below it keep whatever they held
 * before. AppointmentVo and Other are non-static inner classes, so each instance is tied to an
 * enclosing AppointmentDetailResult.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppointmentDetailResult extends BaseBean<AppointmentDetailResult>{
	/**
	 * Stays null unless parseJson finds both "data" and "datas" as JSON objects.
	 */
	private AppointmentVo datas;
	
	
	
	public AppointmentVo getDatas() {
		return datas;
	}

	public void setData(AppointmentVo data) {
		this.datas = data;
	}
	
	/**
	 * Calling this again on the same instance replaces datas only when the nested object is
	 * present; otherwise the earlier value survives.
	 */
	@Override
	public AppointmentDetailResult parseJson(JSONObject inputJsonObj) {
		if(inputJsonObj!=null){
			JSONObject temp = inputJsonObj.optJSONObject("data");
			if(temp!=null){
				JSONObject temp2 = temp.optJSONObject("datas");
				if(temp2!=null){
					datas = new AppointmentVo();
					datas.parseJson(temp2);
				}
				
			}
			
			
		}
		setData(this);
		return this;
	}


	/**
	 * Every value is kept as a String, including numeric-looking ones such as order_price and
	 * distance, so callers must parse them before comparing or calculating.
	 */
	public class AppointmentVo extends BaseBean<AppointmentVo>{
		private String reserve_id;
		private String store_name;
		private String status;
		private String remark_id;
		public String getRemark_id() {
			return remark_id;
		}

		public void setRemark_id(String remark_id) {
			this.remark_id = remark_id;
		}
		public String getOrder_price() {
			return order_price;
		}

		public void setOrder_price(String order_price) {
			this.order_price = order_price;
		}

		private String is_dp;
		private String is_to_order;
		private String appoint_time;
		private String appoint_date;
		private String address;
		private String order_price;
		public String getReserve_id() {
			return reserve_id;
		}

		public void setReserve_id(String reserve_id) {
			this.reserve_id = reserve_id;
		}

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getIs_dp() {
			return is_dp;
		}

		public void setIs_dp(String is_dp) {
			this.is_dp = is_dp;
		}

		public String getIs_to_order() {
			return is_to_order;
		}

		public void setIs_to_order(String is_to_order) {
			this.is_to_order = is_to_order;
		}



		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getAppoint_time() {
			return appoint_time;
		}

		public void setAppoint_time(String appoint_time) {
			this.appoint_time = appoint_time;
		}

		public String getAppoint_date() {
			return appoint_date;
		}

		public void setAppoint_date(String appoint_date) {
			this.appoint_date = appoint_date;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getCreate_time() {
			return create_time;
		}

		public void setCreate_time(String create_time) {
			this.create_time = create_time;
		}

		public String getStatus_desc() {
			return status_desc;
		}

		public void setStatus_desc(String status_desc) {
			this.status_desc = status_desc;
		}

		private String create_time;
		private String status_desc;
	
		
		
		public String getStore_tel() {
			return store_tel;
		}

		public void setStore_tel(String store_tel) {
			this.store_tel = store_tel;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

		private String store_tel;
		private String distance;

		public List<Other> getOther() {
			return other;
		}

		public void setOther(List<Other> other) {
			this.other = other;
		}

		/**
		 * Null until a parse sees an "other" array; an empty array gives an empty list, not null.
		 */
		private List<Other> other; 
		/**
		 * optString does not throw on a missing key and yields an empty string instead, so a
		 * sparse reply leaves fields empty rather than null. The "other" list differs: it is
		 * replaced only when the array is present.
		 */
		public AppointmentVo parseJson(JSONObject inputJsonObj) {
			if(inputJsonObj!=null){
				reserve_id = inputJsonObj.optString("reserve_id");
				store_name = inputJsonObj.optString("store_name");
				status = inputJsonObj.optString("status");
				is_dp = inputJsonObj.optString("is_dp");
				is_to_order = inputJsonObj.optString("is_to_order");
				appoint_time = inputJsonObj.optString("appoint_time");
				appoint_date = inputJsonObj.optString("appoint_date");
				address = inputJsonObj.optString("address");
				create_time = inputJsonObj.optString("create_time");
				status_desc = inputJsonObj.optString("status_desc");
				store_tel = inputJsonObj.optString("store_tel");
				distance = inputJsonObj.optString("distance");
				order_price = inputJsonObj.optString("order_price");
				JSONArray tempArr = inputJsonObj.optJSONArray("other");
				if(tempArr!=null){
					
					other = new ArrayList<Other>();
					// Entries that are not JSON objects are skipped, so the list can be shorter
					// than the array. For example, an array of three items where one is a number
					// gives a list of two.
					for(int i =0,len=tempArr.length(); i<len;i++){
						JSONObject tempObj = tempArr.optJSONObject(i);
						if(tempObj!=null){
							// new Other() compiles here because Other is an inner class of the
							// same enclosing result that this AppointmentVo belongs to.
							other.add(new Other().parseJson(tempObj));
						}
					}
				}
				
				
			}
			return this;
		}
	}
	
		/**
		 * Creating one of these outside this file needs an AppointmentDetailResult instance to
		 * qualify the new.
		 */
		public class Other extends BaseBean<Other>{
			private String key;
			private String name;

			public String getKey() {
				return key;
			}

			public void setKey(String key) {
				this.key = key;
			}

			public String getName() {
				return name;
			}

			public void setName(String name) {
				this.name = name;
			}

			public String getValue_desc() {
				return value_desc;
			}

			public void setValue_desc(String value_desc) {
				this.value_desc = value_desc;
			}

			public String getValue() {
				return value;
			}

			public void setValue(String value) {
				this.value = value;
			}

			private String value_desc;
			private String value;
		
			/**
			 * Reads four keys from one array element. A null argument leaves all fields unchanged
			 * and still returns this.
			 */
			public Other parseJson(JSONObject inputJsonObj) {
				if(inputJsonObj!=null){
					key = inputJsonObj.optString("key");
					name = inputJsonObj.optString("name");
					value_desc = inputJsonObj.optString("value_desc");
					value = inputJsonObj.optString("value");
				}
				return this;
			}
			
			
		}
}
