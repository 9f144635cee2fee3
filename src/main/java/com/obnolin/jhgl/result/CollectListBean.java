/*
 * Builds a list of collected-store entries from an org.json object by reading it field by field.
 * The outer parseJson walks data.data and creates one CollectBean per object element. Each
 * CollectBean reads its own scalar fields, then hands the optional agift, activity and dp_num
 * objects to GiftBean, ActivityBean and DpNumBean. Every parseJson fills the receiving instance in
 * place and returns it, and all nested beans are non-static inner classes bound to the object that
 * creates them.
 */
package com.obnolin.jhgl.result;

import com.obnolin.jhgl.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CollectListBean extends BaseBean<CollectListBean> {

	private List<CollectBean> datas;

	public List<CollectBean> getDatas() {
		return datas;
	}

	public void setDatas(List<CollectBean> datas) {
		this.datas = datas;
	}

	/**
	 * Parses inputJsonObj.data.data. If inputJsonObj, the inner data object or the array is
	 * missing, datas keeps its earlier value, which is null on a fresh instance. A present array
	 * replaces datas with a new list, even when the array is empty. Array elements that are not
	 * JSON objects are skipped, so for [{...}, 5, {...}] datas gets two entries.
	 */
	@Override
	public CollectListBean parseJson(JSONObject inputJsonObj) {
		if (inputJsonObj != null) {
			JSONObject data = inputJsonObj.optJSONObject("data");
			if (data != null) {
				JSONArray datas = data.optJSONArray("data");
				if (datas != null) {
					this.datas = new ArrayList<CollectBean>();
					int length = datas.length();
					for (int i = 0; i < length; i++) {
						JSONObject collectItem = datas.optJSONObject(i);
						if (collectItem != null) {
							CollectBean collectBean = new CollectBean();
							// parseJson returns the same instance it fills, so this reassignment
							// keeps the same object.
							collectBean = collectBean.parseJson(collectItem);
							this.datas.add(collectBean);
						}
					}
				}
			}

		}
		// Runs on every call, including null or list-less input, and passes this instance to the
		// BaseBean setData before returning it.
		setData(this);
		return this;
	}

	public class CollectBean extends BaseBean<CollectBean> {
		private String store_id;

		private String store_name;

		private String reserve_num;

		private String order_num;

		private String dp_score;

		private GiftBean agift;

		private ActivityBean activity;

		private DpNumBean dp_num;

		public String getDp_score() {
			return dp_score;
		}

		public void setDp_score(String dp_score) {
			this.dp_score = dp_score;
		}

		public String getStore_id() {
			return store_id;
		}

		public void setStore_id(String store_id) {
			this.store_id = store_id;
		}

		public String getStore_name() {
			return store_name;
		}

		public void setStore_name(String store_name) {
			this.store_name = store_name;
		}

		public String getReserve_num() {
			return reserve_num;
		}

		public void setReserve_num(String reserve_num) {
			this.reserve_num = reserve_num;
		}

		public String getOrder_num() {
			return order_num;
		}

		public void setOrder_num(String order_num) {
			this.order_num = order_num;
		}

		public GiftBean getAgift() {
			return agift;
		}

		public void setAgift(GiftBean agift) {
			this.agift = agift;
		}

		public ActivityBean getActivity() {
			return activity;
		}

		public void setActivity(ActivityBean activity) {
			this.activity = activity;
		}

		public DpNumBean getDp_num() {
			return dp_num;
		}

		public void setDp_num(DpNumBean dp_num) {
			this.dp_num = dp_num;
		}

		/**
		 * optString yields an empty string for a missing key, so absent scalar fields become ""
		 * rather than null. Nested objects are built only when present. For example,
		 * {"store_id":"12","dp_num":{"all":5}} gives store_id "12", store_name "", dp_num.all 5
		 * and dp_num.best 0. It leaves agift and activity as they were, which is null on a new
		 * bean.
		 */
		@Override
		public CollectBean parseJson(JSONObject inputJsonObj) {
			if (inputJsonObj != null) {
				store_id = inputJsonObj.optString("store_id");
				store_name = inputJsonObj.optString("store_name");
				reserve_num = inputJsonObj.optString("reserve_num");
				order_num = inputJsonObj.optString("order_num");
				dp_score = inputJsonObj.optString("dp_score");
				JSONObject data = inputJsonObj.optJSONObject("agift");
				JSONObject data1 = inputJsonObj.optJSONObject("activity");
				JSONObject data2 = inputJsonObj.optJSONObject("dp_num");
				// A new bean is created for each sub-object that is present. An absent sub-object
				// leaves the earlier value in place instead of clearing it.
				if (data != null) {
					GiftBean giftBean = new GiftBean();
					agift = giftBean.parseJson(data);
				}
				if (data1 != null) {
					ActivityBean activityBean = new ActivityBean();
					activity = activityBean.parseJson(data1);
				}
				if (data2 != null) {
					DpNumBean dpNumBean = new DpNumBean();
					dp_num = dpNumBean.parseJson(data2);
				}
			}
			return this;
		}

		public class ActivityBean extends BaseBean<ActivityBean> {
			private String activity_id;

			private String activity_title;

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

			@Override
			public ActivityBean parseJson(JSONObject inputJsonObj) {
				// Missing keys come back from optString as empty strings, not null.
				if (inputJsonObj != null) {
					activity_id = inputJsonObj.optString("activity_id");
					activity_title = inputJsonObj.optString("activity_title");
				}
				return this;
			}
		}

		public class GiftBean extends BaseBean<GiftBean> {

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

			@Override
			public GiftBean parseJson(JSONObject inputJsonObj) {
				if (inputJsonObj != null) {
					agift_id = inputJsonObj.optString("agift_id");
					agift_title = inputJsonObj.optString("agift_title");
				}
				return this;
			}
		}

		public class DpNumBean extends BaseBean<DpNumBean> {
			private int all;

			private int best;

			private int normal;

			private int lousy;

			public int getAll() {
				return all;
			}

			public void setAll(int all) {
				this.all = all;
			}

			public int getBest() {
				return best;
			}

			public void setBest(int best) {
				this.best = best;
			}

			public int getNormal() {
				return normal;
			}

			public void setNormal(int normal) {
				this.normal = normal;
			}

			public int getLousy() {
				return lousy;
			}

			public void setLousy(int lousy) {
				this.lousy = lousy;
			}

			@Override
			public DpNumBean parseJson(JSONObject inputJsonObj) {
				if (inputJsonObj != null) {
					all = inputJsonObj.optInt("all");
					best = inputJsonObj.optInt("best");
					normal = inputJsonObj.optInt("normal");
					lousy = inputJsonObj.optInt("lousy");
				}
				return this;
			}
		}
	}
}
