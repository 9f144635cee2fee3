/*
 * Shows a pull-to-refresh list of featured guide topics that are fetched from the server for three
 * category values passed in the "temp" argument. createView splits that argument and then starts a
 * refresh. The refresh listener runs doRequest, which checks connectivity, stops any running
 * GetListTask and starts a new one. The task sends a signed GET request built from the three
 * values, and on success it replaces mList and installs a fresh adapter that reads mList directly.
 * The host activity must be a GonglueSelectActivity, because onAttach casts to it and the adapter
 * loads row images through it.
 */
package com.obnolin.jhgl.cate.product.photo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GonglueDetailParam;
import com.obnolin.jhgl.result.GonglueJxResult;
import com.obnolin.jhgl.result.GonglueJxResult.GonglueJxInfo.JxListInfo;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述 此类描述的是： 攻略 精选碎片
 */
public class GonglueSelectFragment extends BaseFragment {

	/**
	 * Built from the host activity in onAttach; createView and the adapter use it instead of the
	 * inflater passed to createView.
	 */
	private LayoutInflater mInflater;
	private GonglueSelectActivity mActivity;
	private PullToRefreshListView mListView;
	private RelativeLayout mNetErrRl;
	private GonelueSelectListAdapter mAdapter;
	/**
	 * Filled in createView: index 0 becomes fcate_id, index 1 becomes setting and index 2 becomes
	 * cate_id of each list request.
	 */
	private String[] temp = new String[3];
	/**
	 * The request in flight, or null; doRequest replaces it, and both onDestroy and the task's own
	 * stop clear it.
	 */
	private GetListTask mGetListTask;
	/**
	 * The adapter reads this on every call, so assigning a new list here changes what the rows
	 * show once a new adapter is set.
	 */
	private List<JxListInfo> mList = new ArrayList<JxListInfo>();
	/**
	 * Stays true until the first response arrives; while true, a refresh made while offline also
	 * shows the network error layout.
	 */
	private boolean mIsFirst = true;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException if the fragment is attached to any other activity type.
		mActivity = (GonglueSelectActivity) activity;
		mInflater = LayoutInflater.from(mActivity);
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = mInflater.inflate(R.layout.fragment_gonglue_select, null);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mListView = (PullToRefreshListView) view
				.findViewById(R.id.gonglue_select_listview);
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		// doRequest is reached only through this listener, both for a user pull and for the
		// refresh started in requestOnCreate.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			};
		});
		// The arguments must contain "temp". For example, "5#1#12" gives {"5","1","12"}, while
		// "5#1" or "5#1#" yields only two parts, because split drops trailing empty strings, so
		// the defaults {"0","1","0"} are used.
		temp = getArguments().getString("temp").split("#");
		if (temp.length<3) {
			temp = new String[]{"0","1","0"};
		}
		requestOnCreate();
		return view;
	}
	
	/**
	 * When online, shows the list and enters the refreshing state; when offline, ends any refresh
	 * and shows the error layout instead.
	 */
	protected void requestOnCreate() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			mListView.setRefreshing();
		} else {
			mListView.onRefreshComplete();
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setVisibility(View.VISIBLE);
			// Stops the previous request so that only the newest one can fill the list.
			if (null != mGetListTask) {
				mGetListTask.stop();
			}
			mGetListTask = new GetListTask();
			mGetListTask.execute();
		} else {
			// After the first load, an offline pull keeps the rows already shown and only ends the
			// spinner.
			if (mIsFirst) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Completion is posted 100 ms later on a Handler for the current thread rather than
			// being called inside the refresh callback.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100L);
		}
	}
	
	/**
	 * Returns true as soon as any network from getAllNetworkInfo is CONNECTED, and false when the
	 * array is null or no entry is connected.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager mgr = (ConnectivityManager) mActivity
				.getSystemService(Activity.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = mgr.getAllNetworkInfo();
		if (info != null) {
			for (int i = 0; i < info.length; i++) {
				if (info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void addListeners() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// getItemAtPosition goes through the list view's own adapter, so header or footer
				// rows return null, and the check below skips them.
				JxListInfo jxListInfo = (JxListInfo) parent
						.getItemAtPosition(position);
				if (jxListInfo !=null) {
					Map<String,String> m= new HashMap<String, String>();
					// The analytics map holds one entry, topic id to title, and the event is sent
					// with value 0.
					m.put(""+jxListInfo.getTopic_id(), jxListInfo.getTopic_title());
					MobclickAgent.onEventValue(mActivity, "攻略精选详细", m, 0);
					Intent intent = new Intent(mActivity,
							GonglueDetailActivity.class);
					try {
						intent.putExtra("TOPIC_ID",
								jxListInfo.getTopic_id());
					} catch (Exception e) {
					}
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void initViews() {
		mAdapter = new GonelueSelectListAdapter();
		mListView.setAdapter(mAdapter);
	}

	@Override
	public void onDestroy() {
		// Stops an unfinished list request when the fragment is destroyed.
		if (null != mGetListTask) {
			mGetListTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void requestonViewCreated() {

	}
	
	/**
	 * Passing true shows the layout with the no-result text and image. Passing false hides it and
	 * puts back the network-error text and image, so a later offline refresh shows the right
	 * message.
	 */
	public void setNetErr(boolean type,RelativeLayout mNetErrRl) {
		if (type) {
			mNetErrRl.setVisibility(View.VISIBLE);
			((TextView)mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.no_result));
			((ImageView)mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.fangdajing);
		}else {
			mNetErrRl.setVisibility(View.GONE);
			((TextView)mNetErrRl.findViewById(R.id.n_e_l_text)).setText(getString(R.string.net_error_text));
			((ImageView)mNetErrRl.findViewById(R.id.n_e_l_img)).setBackgroundResource(R.drawable.new_error_img);
		}
	}

	private class GetListTask extends
			AsyncTask<GonglueDetailParam, Void, GonglueJxResult> {
		/**
		 * Set to null by stop, so each task instance can send one request.
		 */
		JSONAccessor accessor = null;

		public GetListTask() {
			accessor = new JSONAccessor(mActivity, 2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected GonglueJxResult doInBackground(GonglueDetailParam... params) {
			accessor.enableJsonLog(true);
			GonglueDetailParam param = new GonglueDetailParam(mActivity);
			param.setFcate_id(temp[0]);
			param.setSetting(temp[1]);
			param.setCate_id(temp[2]);
			// Adds the app signature for a GET request to the list endpoint onto param after the
			// three values are set.
			RequestUtil.setAppUsign("GET",
					Settings.MALL_STORE_GL_LIST, param);
			return accessor.execute(Settings.MALL_STORE_GL_LIST_URL, param,
					GonglueJxResult.class);
		}

		@Override
		protected void onPostExecute(GonglueJxResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears mGetListTask, so doRequest has nothing left to
			// stop.
			stop();
			// Cleared after any response, whether successful or not.
			mIsFirst = false;
			mListView.onRefreshComplete();
			// Only the success callback changes the list; the network-unavailable callback does
			// nothing here.
			new ResultHandler<GonglueJxResult>(mActivity, result,
					new ResultHandler.ResultCodeListener<GonglueJxResult>() {

						@Override
						public void resultCodeOk(GonglueJxResult result) {
							mList = result.getData().getList();
							// A null or empty list shows the no-result layout in place of rows.
							setNetErr(mList == null || mList.size() == 0 ? true : false, mNetErrRl);
							// Sets a new adapter instead of notifying the old one, which also
							// resets the list's scroll position.
							mAdapter = new GonelueSelectListAdapter();
							mListView.setAdapter(mAdapter);
						}

						@Override
						public void networkUnavailable() {
						}
					});

		}

		private void stop() {
			if (null != accessor) {
				accessor.stop();
				accessor = null;
			}
			if (null != mGetListTask) {
				mGetListTask.cancel(true);
				mGetListTask = null;
			}

		}
	}

	private class GonelueSelectListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns 0 for a null list, because a response can set mList to null.
			return mList == null ? 0 : mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row id is 0, so the click handler finds the item by position.
			return 0;
		}

		@SuppressLint("InflateParams")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row on every call and never reuses convertView.
			ViewHolder holder = new ViewHolder();
			View view = mInflater.inflate(R.layout.item_gonelue_select, null);
			holder.title = (TextView) view
					.findViewById(R.id.item_gonglue_select_title);
			holder.time = (TextView) view
					.findViewById(R.id.item_gonglue_select_time);
			holder.icon = (ImageView) view
					.findViewById(R.id.item_gonglue_select_icon);
			holder.title.setText(mList.get(position).getTopic_title() + "");
			holder.time.setText("最近更新 ：" + mList.get(position).getCreate_time());
			// Loads the row icon at 120 by 120 through the host activity.
			mActivity.loadImageForSon(mList.get(position).getImg_url(), holder.icon,120,120);// 图片加载
			return view;
		}

		private class ViewHolder {
			TextView title;
			TextView time;
			ImageView icon;
		}
	}

}
