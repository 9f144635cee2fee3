/*
 * Parses one appointment from the my-appointments list. Scalar fields are read first, then the
 * optional store, agift and activity objects, each through its nested class's parse.
 * MyAppointmentListBean calls parseJson once for each list entry, and the bean sets itself as
 * data.
 */
package com.obnolin.jhgl.bean;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * 我的预约中的一条预约：预约号、状态（数字）与状态说明、预约时间、商家（名称与认证）、到店礼、活动
 */
public class MyAppointmentInfoBean extends BaseBean<MyAppointmentInfoBean> implements Serializable {
	private static final long serialVersionUID = 1L;

	private int status;
	private String reserve_id;
	private String status_desc;
	private String appoint_date_time;
	private Store store;
	private Agift agift;
	private Activity activity;

	@Override
	public MyAppointmentInfoBean parseJson(JSONObject json) {
		if (json != null) {
			// status is 0 when missing or not numeric, so a 0 cannot be told apart from an absent
			// status.
			status = json.optInt("status");
			reserve_id = json.optString("reserve_id", null);
			status_desc = json.optString("status_desc", null);
			appoint_date_time = json.optString("appoint_date_time", null);
			JSONObject storeJson = json.optJSONObject("store");
			// Each nested part is null when its key is missing or not an object, so callers must
			// check store, agift and activity before reading from them.
			store = storeJson != null ? new Store().parse(storeJson) : null;
			JSONObject agiftJson = json.optJSONObject("agift");
			agift = agiftJson != null ? new Agift().parse(agiftJson) : null;
			JSONObject activityJson = json.optJSONObject("activity");
			activity = activityJson != null ? new Activity().parse(activityJson) : null;
		}
		setData(this);
		return this;
	}

	public int getStatus() {
		return status;
	}

	public String getReserve_id() {
		return reserve_id;
	}

	public String getStatus_desc() {
		return status_desc;
	}

	public String getAppoint_date_time() {
		return appoint_date_time;
	}

	public Store getStore() {
		return store;
	}

	public Agift getAgift() {
		return agift;
	}

	public Activity getActivity() {
		return activity;
	}

	/** 预约的商家 */
	public static class Store implements Serializable {
		private static final long serialVersionUID = 1L;
		private String store_name;
		private Verify verify;

		/**
		 * Package-private and expects non-null input; it is only called after the caller's null
		 * check.
		 */
		Store parse(JSONObject json) {
			store_name = json.optString("store_name", null);
			JSONObject verifyJson = json.optJSONObject("verify");
			// verify is built only when a verify object exists, so getVerify returns null
			// otherwise; inside it, verify_cash is false when its key is missing.
			if (verifyJson != null) {
				verify = new Verify();
				// Written directly because Verify has no setter; Java lets code inside the same
				// top-level class reach a nested class's private fields.
				verify.verify_cash = verifyJson.optBoolean("verify_cash");
			}
			return this;
		}

		public String getStore_name() {
			return store_name;
		}

		public Verify getVerify() {
			return verify;
		}

		/** 商家的认证：verify_cash 是否支持现金券 */
		public static class Verify implements Serializable {
			private static final long serialVersionUID = 1L;
			private boolean verify_cash;

			public boolean isVerify_cash() {
				return verify_cash;
			}
		}
	}

	/** 到店礼 */
	public static class Agift implements Serializable {
		private static final long serialVersionUID = 1L;
		private String agift_title;

		Agift parse(JSONObject json) {
			// agift_title is null when the key is missing.
			agift_title = json.optString("agift_title", null);
			return this;
		}

		public String getAgift_title() {
			return agift_title;
		}
	}

	/** 参加的活动 */
	public static class Activity implements Serializable {
		private static final long serialVersionUID = 1L;
		private String activity_title;
		private String activity_id;

		Activity parse(JSONObject json) {
			// Both fields are null when their keys are missing.
			activity_title = json.optString("activity_title", null);
			activity_id = json.optString("activity_id", null);
			return this;
		}

		public String getActivity_title() {
			return activity_title;
		}

		public String getActivity_id() {
			return activity_id;
		}
	}
}
