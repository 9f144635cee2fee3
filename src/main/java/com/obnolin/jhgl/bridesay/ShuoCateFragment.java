/*
 * Loads one category's posts for a given user, page by page, into a pull-to-refresh list, and lets
 * the user like a post. Pulling down resets mPage to 0 and pulling up keeps it, and both call
 * doRequest, which runs ShuoHomeoTask off the UI thread. On success, initData merges the page into
 * mData, advances mPage and picks which pull directions stay enabled. ItemAdapter renders mData,
 * and a like tap runs SupportTask, which on success reloads from page 0.
 */
package com.obnolin.jhgl.bridesay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.result.BrideSayHomeResult;
import com.obnolin.jhgl.result.SupportResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.vo.Selected;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint("InflateParams")
public class ShuoCateFragment extends BaseFragment {

	private PullToRefreshListView mListView;
	private ItemAdapter mItemAdapter;
	/**
	 * Category and user ids come from the fragment arguments and are sent with every list request.
	 */
	private String mCateId;
	private String mUserId;
	/**
	 * Zero-based index of the next page to request; initData advances it after each page that
	 * carries data.
	 */
	private int mPage;
	private ShuoHomeoTask mShuoHomeoTask;
	/**
	 * Shared by initData, which fills it, and ItemAdapter, which reads it; both run on the UI
	 * thread.
	 */
	private List<Selected> mData = new ArrayList<Selected>();

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.shuo_cate_fragment, null);

		Bundle bundle = getArguments();
		// The fragment must be created with an arguments Bundle, because getString is called on it
		// without a null check.
		mCateId = bundle.getString("mCateId");
		mUserId = bundle.getString("mUserId");

		mListView = (PullToRefreshListView) view.findViewById(R.id.pl_shuo);
		return view;
	}

	@Override
	protected void addListeners() {
		mListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// With mPage at 0, initData clears mData before adding, so a pull-down
						// replaces the list instead of appending to it.
						mPage = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// mPage is left as it is, so the request asks for the page after the last
						// one loaded.
						doRequest();
					}
				});

		mBaseActivity.onListSlidingToBottom(mListView);
	}

	@Override
	protected void initViews() {
		mItemAdapter = new ItemAdapter();
		mListView.setAdapter(mItemAdapter);
	}

	@Override
	protected void requestonViewCreated() {
		// Puts the list into its refreshing state as soon as the view exists, which is how the
		// first load is started.
		mListView.setRefreshing();
	}

	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mListView.setVisibility(View.VISIBLE);
			mShuoHomeoTask = new ShuoHomeoTask(mBaseActivity, 2);
			mShuoHomeoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			mBaseActivity.showNetErr();
			// No task runs on this path, so nothing else would call onRefreshComplete; without
			// this the refresh indicator would stay open.
			mListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}

	// 时间轴列表数据
	private class ShuoHomeoTask extends
			ObSimpleTask<BrideSayHomeResult> {

		public ShuoHomeoTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected BrideSayHomeResult doInBackground(Void... params) {

			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("uid", mUserId);
			hashMap.put("cate_id", mCateId);
			// Sends the current mPage value; for example, after two successful loads this is 2.
			hashMap.put("_pn", mPage); // pn 分页页
			// Page size is fixed at 20 items per request.
			hashMap.put("_sz", "20");

			// The accessor receives the map returned by getAppUsign, not hashMap itself.
			HashMap<String, Object> map = RequestUtil.getAppUsign(
					"GET", Settings.USER_SHUO_USER_SHUO, hashMap,
					mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_USER_SHUO_URL, map,
					BrideSayHomeResult.class);
		}

		@Override
		protected void onPostFirst() {
			// Closes the pull indicator before the result is handled.
			mListView.onRefreshComplete();
		}

		@Override
		protected void resultCodeOk(BrideSayHomeResult result) {
			initData(result);
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	private void initData(BrideSayHomeResult result) {
		if (result.getData() != null) {
			if (result.getData().getData() != null) {
				// Clearing only for page 0 lets pull-up pages append while refreshes start over.
				if (mPage == 0) {
					mData.clear();
				}
				mData.addAll(result.getData().getData());
				// Advanced only when the response holds a data list, so a reply without one
				// requests the same page again next time.
				mPage++;

				if (result.getData().getTotal() == 0) {
					mListView.setVisibility(View.VISIBLE);
					mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else if (result.getData().getTotal() == mData.size()) {
					mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					mListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
				mItemAdapter.notifyDataSetChanged();
			} else {
				mListView.setVisibility(View.VISIBLE);
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}
	}

	private class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mData.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so each branch below sets visibility, text and listeners
			// explicitly; otherwise a reused row would keep the previous post's state.
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.shuo_cate_fragment_item, null);
			}
			TextView time = ViewHold.get(convertView, R.id.tv_time);
			ImageView bigIv = ViewHold.get(convertView, R.id.iv_big);
			UnscrollableGridView gridView = ViewHold.get(convertView,
					R.id.gv_small);
			TextView tv_like_num = ViewHold.get(convertView, R.id.tv_like_num);
			TextView tv_comment_num = ViewHold.get(convertView,
					R.id.tv_comment_num);
			TextView tv_tag = ViewHold.get(convertView, R.id.tv_tag);
			TextView tv_comment = ViewHold.get(convertView, R.id.tv_comment);
			final Selected data = mData.get(position);
			// A null entry leaves the recycled row's old contents in place.
			if (data != null) {
				// 时间
				setText(time, data.getTime());

				// 图片
				if (TextUtils.equals(data.getShuo_img_type(), "big")) { // 大图,取第一张
					// For "big" posts only the first image is shown, at display width; the grid is
					// hidden.
					gridView.setVisibility(View.GONE);
					// Each step guards against a missing list, an empty list, a null first entry
					// or a null image URL before loading.
					if (data.getShuo_imgs() != null
							&& !data.getShuo_imgs().isEmpty()
							&& data.getShuo_imgs().get(0) != null
							&& data.getShuo_imgs().get(0).getOrigin_img() != null) {
						bigIv.setVisibility(View.VISIBLE);
						mBaseActivity.loadImage(data.getShuo_imgs().get(0)
								.getOrigin_img(), bigIv, Settings.DISPLAY_WIDTH,
								0);
					} else {
						bigIv.setVisibility(View.GONE);
					}
				} else if (TextUtils.equals(data.getShuo_img_type(), "small")) { // 小图，多张
					bigIv.setVisibility(View.GONE);
					if (data.getShuo_imgs() != null) {
						gridView.setVisibility(View.VISIBLE);
						// A new grid adapter is built for each bind so the grid shows this post's
						// images.
						gridView.setAdapter(new GridImageAdapter(data
								.getShuo_imgs()));
					} else {
						gridView.setVisibility(View.GONE);
					}
				} else {
					bigIv.setVisibility(View.GONE);
					gridView.setVisibility(View.GONE);
				}

				// 赞
				if (data.getSupport_num() > 0) {
					setText(tv_like_num, data.getSupport_num() + "");
				} else {
					tv_like_num.setText("");
				}
				// The listener is reattached on every bind so it captures this row's post, not the
				// post of a row the view was used for earlier.
				tv_like_num.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Any earlier like request is stopped before a new one starts, so only the
						// latest tap's task stays referenced.
						if (mSupportTask != null) {
							mSupportTask.stop();
						}
						mSupportTask = new SupportTask(mBaseActivity,
								1, data.getShuo_id());
						mSupportTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				});

				// 评论
				if (data.getPost_num() > 0) {
					setText(tv_comment_num, data.getPost_num() + "");
				} else {
					tv_comment_num.setText("");
				}
				tv_comment_num.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
					}
				});

				// 标签
				if (TextUtils.equals(data.getShuo_type(), "0")) {
					// Types "1" and "2" share the same label and differ only in background; "0"
					// and any other value hide the tag.
					tv_tag.setVisibility(View.GONE);
				} else if (TextUtils.equals(data.getShuo_type(), "1")) {
					tv_tag.setVisibility(View.VISIBLE);
					tv_tag.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_or_normal)); // 背景
					tv_tag.setText("订单点评");
				} else if (TextUtils.equals(data.getShuo_type(), "2")) {
					tv_tag.setVisibility(View.VISIBLE);
					tv_tag.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.shape_red_normal)); // 背景
					tv_tag.setText("订单点评");
				} else {
					tv_tag.setVisibility(View.GONE);
				}

				// 内容
				setText(tv_comment, data.getShuo_content());
			}
			return convertView;
		}
	}

	private SupportTask mSupportTask;

	// 赞
	private class SupportTask extends ObSimpleTask<SupportResult> {

		private String shuo_id;

		public SupportTask(Context context, int dataSource,
				String shuo_id) {
			super(context, dataSource);
			this.shuo_id = shuo_id;
		}

		@Override
		protected SupportResult doInBackground(Void... params) {
			HashMap<String, Object> hashMap = new HashMap<String, Object>();
			hashMap.put("shuo_id", shuo_id);
			HashMap<String, Object> map = RequestUtil.getAppUsign(
					"POST", Settings.USER_SHUO_SUPPORT, hashMap,
					mBaseActivity);
			return mAccessor.execute(Settings.USER_SHUO_SUPPORT_URL, map,
					SupportResult.class);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected void resultCodeOk(SupportResult result) {
			// A success without data shows no toast and does not reload.
			if (result.getData() != null) {
				showToast(result.getData().getMsg());
				// Reloads from page 0 so the list reflects the new like.
				mPage = 0;
				doRequest();
			}
		}

		@Override
		protected void networkUnavailable() {
		}
	}

	// 点评图片adapter
	private class GridImageAdapter extends BaseAdapter {

		private List<Selected.ShuoImage> shuoImages;
		/**
		 * Three columns share the display width minus 20 dp. For example, with DISPLAY_WIDTH 1080
		 * and dp2px returning 60, width is (1080 - 60) / 3.00 = 340, and height is the same, so
		 * cells are square.
		 */
		private int width = (int) ((Settings.DISPLAY_WIDTH - DensityUtils.dp2px(
				mBaseActivity, 20)) / 3.00);
		private int height = width;

		public GridImageAdapter(List<Selected.ShuoImage> shuoImages) {
			this.shuoImages = shuoImages;
		}

		@Override
		public int getCount() {
			return shuoImages.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.home_shuo_grid_image_item, null);
			}
			ImageView iv_iamge = ViewHold.get(convertView, R.id.iv_iamge);
			// The size is set on every bind, including recycled views, so each cell matches the
			// computed square.
			iv_iamge.getLayoutParams().width = width;
			iv_iamge.getLayoutParams().height = height;
			Selected.ShuoImage shuoImage = shuoImages.get(position);
			if (shuoImage != null) {
				mBaseActivity.loadImage(shuoImage.getOrigin_img(), iv_iamge,
						width, height);
			}

			return convertView;
		}

	}
}
