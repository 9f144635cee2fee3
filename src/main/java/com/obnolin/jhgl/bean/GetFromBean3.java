/*
 * Parses order details: the detail object under data, or data itself when it has no detail, goes
 * through OrderDetail.parse. That method copies the scalar fields as strings, turns contract_pic
 * into a list of strings and turns each object in other into an Other. The outer bean sets itself
 * as data, so callers reach the result through getData().getDetail().
 */
package com.obnolin.jhgl.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情：data.detail 为订单详情 {@link OrderDetail}（data 里没有 detail 时 data 本身即详情）。
 * 解析后 getData() 返回本对象。
 */
public class GetFromBean3 extends BaseBean<GetFromBean3> {

	private OrderDetail detail;

	@Override
	public GetFromBean3 parseJson(JSONObject json) {
		if (json != null) {
			JSONObject data = json.optJSONObject("data");
			if (data != null) {
				JSONObject detailJson = data.optJSONObject("detail");
				// detail stays null when data is absent or not an object. Example:
				// {"data":{"order_id":"7"}} has no detail key, so data itself is parsed and
				// order_id becomes "7".
				detail = new OrderDetail().parse(detailJson != null ? detailJson : data);
			}
		}
		setData(this);
		return this;
	}

	public OrderDetail getDetail() {
		return detail;
	}

	/**
	 * 订单详情（字段名与返回 JSON 的键相同）：order_status 订单状态，is_service 是否已申请服务（"0" 未申请），
	 * is_dp 是否已点评（"0" 未点评），client_souse 下单来源，contract_pic 合同照片，other 其余表单项
	 */
	public static class OrderDetail implements Serializable {
		private static final long serialVersionUID = 1L;
		private String status_desc;
		private String order_id;
		private String reserve_id;
		private String create_time;
		private String client_souse;
		private String store_name;
		private String remark_id;
		private String phone;
		private String order_price;
		private String remark;
		private String order_status;
		private String is_service;
		private String is_dp;
		private String return_type;
		private List<String> contract_pic;
		private List<Other> other;

		/**
		 * Expects non-null input; each string field is null when its key is missing, so callers
		 * must check for null before comparing values such as is_service or is_dp.
		 */
		OrderDetail parse(JSONObject json) {
			status_desc = json.optString("status_desc", null);
			order_id = json.optString("order_id", null);
			reserve_id = json.optString("reserve_id", null);
			create_time = json.optString("create_time", null);
			client_souse = json.optString("client_souse", null);
			store_name = json.optString("store_name", null);
			remark_id = json.optString("remark_id", null);
			phone = json.optString("phone", null);
			order_price = json.optString("order_price", null);
			remark = json.optString("remark", null);
			order_status = json.optString("order_status", null);
			is_service = json.optString("is_service", null);
			is_dp = json.optString("is_dp", null);
			return_type = json.optString("return_type", null);
			// contract_pic and other stay null when their arrays are absent, but become empty
			// lists for empty arrays, so null and empty reflect different responses.
			JSONArray pics = json.optJSONArray("contract_pic");
			if (pics != null) {
				contract_pic = new ArrayList<String>();
				for (int i = 0; i < pics.length(); i++) {
					// optString turns each element into text, so numeric entries become strings
					// too; the list keeps one entry per array slot.
					contract_pic.add(pics.optString(i));
				}
			}
			JSONArray others = json.optJSONArray("other");
			if (others != null) {
				other = new ArrayList<Other>();
				for (int i = 0; i < others.length(); i++) {
					JSONObject item = others.optJSONObject(i);
					// Entries of other that are not objects are skipped, so the list can be
					// shorter than the raw array.
					if (item != null) {
						other.add(new Other().parse(item));
					}
				}
			}
			return this;
		}

		public String getStatus_desc() {
			return status_desc;
		}

		public String getOrder_id() {
			return order_id;
		}

		public String getReserve_id() {
			return reserve_id;
		}

		public String getCreate_time() {
			return create_time;
		}

		public String getClient_souse() {
			return client_souse;
		}

		public String getStore_name() {
			return store_name;
		}

		public String getRemark_id() {
			return remark_id;
		}

		public String getPhone() {
			return phone;
		}

		public String getOrder_price() {
			return order_price;
		}

		public String getRemark() {
			return remark;
		}

		public String getOrder_status() {
			return order_status;
		}

		public String getIs_service() {
			return is_service;
		}

		public String getIs_dp() {
			return is_dp;
		}

		public String getReturn_type() {
			return return_type;
		}

		public List<String> getContract_pic() {
			return contract_pic;
		}

		public List<Other> getOther() {
			return other;
		}
	}

	/** 订单的其余表单项：key / name 名称，value 值，value_desc 值的说明 */
	public static class Other implements Serializable {
		private static final long serialVersionUID = 1L;
		private String key;
		private String value_desc;
		private String value;
		private String name;

		/**
		 * Copies the four keys as strings, leaving a field null when its key is missing.
		 */
		Other parse(JSONObject json) {
			key = json.optString("key", null);
			value_desc = json.optString("value_desc", null);
			value = json.optString("value", null);
			name = json.optString("name", null);
			return this;
		}

		public String getKey() {
			return key;
		}

		public String getValue_desc() {
			return value_desc;
		}

		public String getValue() {
			return value;
		}

		public String getName() {
			return name;
		}
	}
}
