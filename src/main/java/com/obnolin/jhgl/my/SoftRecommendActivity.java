/*
 * Shows a pull-to-refresh list of recommended apps loaded from the server, each with an icon,
 * title, description and a download button. Opening the screen calls setRefreshing on the list,
 * and loading itself happens in doRequest, which the refresh listener calls to start a SoftTask. A
 * good result replaces mSofts in full and notifies SoftAdapter, which reads mSofts directly.
 * Tapping a row's button opens DownLoadActivity with that item's link.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.DownLoadActivity;
import com.obnolin.jhgl.result.SoftResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SoftRecommendActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private PullToRefreshListView mPullLv;
	private SoftAdapter mSoftAdapter;
	/**
	 * Backing data for SoftAdapter; only resultCodeOk writes to it, and each successful load
	 * replaces it in full rather than appending.
	 */
	private List<SoftResult.SoftData.Soft> mSofts = new ArrayList<SoftResult.SoftData.Soft>();

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.soft_recommend_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mPullLv = (PullToRefreshListView) findViewById(R.id.lv_soft);
		// Only pull-down is enabled, so the list always reloads from the top and there is no
		// paging.
		mPullLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Both directions run the same full reload; with the mode set above, pull-up is not
		// offered to the user.
		mPullLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});
	}

	@Override
	protected void initViews() {
		mSoftAdapter = new SoftAdapter();
		mPullLv.setAdapter(mSoftAdapter);
	}

	@Override
	protected void requestOnCreate() {
		mPullLv.setRefreshing(); // 主动调用刷新
	}

	private void doRequest() {
		// A new SoftTask is built for each refresh, and the 2 is handed to ObSimpleTask unchanged
		// as its method argument.
		new SoftTask(mBaseActivity, 2).execute();
	}

	private class SoftAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mSofts.size();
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
			// Rows are recycled: a view is inflated only when the list has none to reuse, and
			// every field and listener below is rebound for the current position.
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.soft_recommend_item, null);
			}
			ImageView imageicon = ViewHold.get(convertView, R.id.iv_icon);
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView info = ViewHold.get(convertView, R.id.tv_info);
			Button button = ViewHold.get(convertView, R.id.btn_load);

			final SoftResult.SoftData.Soft soft = mSofts.get(position);
			if (soft != null) {
				// The icon is drawn as a 90 dp square converted to pixels for this screen's
				// density, with a corner value of 20 passed to loadCornerImage.
				int width = DensityUtils.dp2px(mBaseActivity, 90);
				int height = width;
				loadCornerImage(soft.getIcon(), imageicon, width, height, 20);
				setText(name, soft.getTitle());
				setText(info, soft.getIdesc());
				// The listener is reset on every bind, so a recycled button opens the link of the
				// row now shown, not the row it was first bound to.
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Items without a link leave the button doing nothing.
						if (!TextUtils.isEmpty(soft.getLink())) {
							Intent intent = new Intent();
							intent.setClass(mBaseActivity, DownLoadActivity.class);
							intent.putExtra("EXTRA_WEB_TITLE", "下载");
							intent.putExtra("EXTRA_WEB_URL", soft.getLink());
							startActivity(intent);
						}
					}
				});
			}
			return convertView;
		}
	}

	private class SoftTask extends ObSimpleTask<SoftResult> {
		public SoftTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected SoftResult doInBackground(Void... params) {
			// Builds the signed GET parameters for the recommendation endpoint; the null adds no
			// extra request fields.
			HashMap<String, Object> map = RequestUtil.getAppUsign("GET", Settings.COMMON_APP_JHGL_SOFTREC, null, mBaseActivity);
			return mAccessor.execute(Settings.COMMON_APP_JHGL_SOFTREC_URL, map, SoftResult.class);
		}

		@Override
		protected void resultCodeOk(SoftResult result) {
			// If the response has no data or no list, mSofts and the rows on screen stay as they
			// were.
			if (result.getData() != null && result.getData().getList() != null) {
				mSofts.clear();
				mSofts.addAll(result.getData().getList());
				mSoftAdapter.notifyDataSetChanged();
			}
		}

		@Override
		protected void onPostFirst() {
			// Ends the pull indicator started by setRefreshing or by a user pull.
			mPullLv.onRefreshComplete();
		}

		@Override
		protected void networkUnavailable() {

		}
	}
}
