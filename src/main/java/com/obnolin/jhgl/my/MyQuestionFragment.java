/*
 * Lists the current user's questions in a pull-to-refresh list, loaded page by page at 20 items
 * per request. Pull-down resets mPage to 0 and pull-up keeps it; both go through doRequest, which
 * stops any running QListTask and starts a new one. On success, initData either replaces mQaVos
 * (page 0) or appends to it, advances mPage, and turns pull-up off once the server's total is
 * reached. mHasGetData decides whether a failed or offline load shows the network-error overlay,
 * which happens only while nothing has been loaded yet.
 */
package com.obnolin.jhgl.my;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obnolin.jhgl.param.LetterListParam;
import com.obnolin.jhgl.result.QaResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.vo.QaVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的提问
 * 
 */
public class MyQuestionFragment extends BaseFragment {

	private RelativeLayout mNetErrRl;

	private PullToRefreshListView mPullToRefreshListView;

	private QAdapter mQadapter;

	/**
	 * Index of the next page to request; 0 means the first page, and it is incremented only after
	 * a non-empty result.
	 */
	private int mPage;

	/** 是否已请求到数据 */
	private boolean mHasGetData = false;

	private QListTask mQListTask;

	/**
	 * Backing list for QAdapter, changed only in initData on the UI thread, followed by
	 * notifyDataSetChanged.
	 */
	private List<QaVo> mQaVos = new ArrayList<QaVo>();

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_question_fragment, null);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mPullToRefreshListView = (PullToRefreshListView) view.findViewById(R.id.lv_vp_content);
		return view;
	}

	@Override
	protected void addListeners() {

		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});
	}

	/**
	 * 发起请求动作
	 */
	@Override
	protected void requestonViewCreated() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mPullToRefreshListView.setRefreshing();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Stopping the previous task keeps two responses from both reaching initData, which
			// could append a page twice or advance mPage twice.
			if (mQListTask != null) {
				mQListTask.stop();
			}
			mQListTask = new QListTask();
			mQListTask.execute();
		} else {
			// When offline after data has already been shown, the list stays visible; the overlay
			// only covers an empty screen.
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// Ends the pull gesture so the refresh indicator does not keep spinning when no
			// request is sent.
			mPullToRefreshListView.onRefreshComplete();
		}
	}

	@Override
	protected void initViews() {
		mQadapter = new QAdapter();
		mPullToRefreshListView.setAdapter(mQadapter);
	}

	private class QListTask extends AsyncTask<Void, Void, QaResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected QaResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);

			LetterListParam param = new LetterListParam(mBaseActivity);
			// Page index and page size are sent to the server; with size 20, page 2 covers items
			// 41 to 60.
			param.set_pn(mPage);
			param.set_sz(20);
			// Signs the parameters for a GET on this endpoint before the accessor sends them.
			RequestUtil.setAppUsign("GET", Settings.ZONE_MY_ASK_Q_LISTS, param);
			return accessor.execute(Settings.ZONE_MY_ASK_Q_LISTS_URL, param, QaResult.class);
		}

		@Override
		protected void onPostExecute(final QaResult result) {
			super.onPostExecute(result);
			mPullToRefreshListView.onRefreshComplete();
			// Releases the accessor and clears mQListTask, so a later doRequest does not try to
			// stop a task that has already finished.
			stop();

			new ResultHandler<QaResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<QaResult>() {

				@Override
				public void resultCodeOk(QaResult result) {
					mHasGetData = true;
					initData(result);
				}

				@Override
				public void networkUnavailable() {
					if (!mHasGetData) {
						mNetErrRl.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		/**
		 * When called from doRequest, mQListTask is still this task, so this stops its network
		 * access, cancels it and clears the field before a new task replaces it.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mQListTask != null) {
				mQListTask.cancel(true);
				mQListTask = null;
			}
		}
	}

	/**
	 * 初始化数据
	 * 
	 * @param result
	 */
	private void initData(QaResult result) {
		// Null data or a null list counts as no more pages: on the first page the old list is
		// emptied, and in every case pull-up is turned off.
		if (result.getData() == null || result.getData().getList() == null) { // 已取完
			if (mPage == 0) {
				mQaVos.clear();
				mQadapter.notifyDataSetChanged();
			}
			mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			if (mPage == 0) {
				mQaVos.clear();
			}
			mQaVos.addAll(result.getData().getList());
			mPage++;
			mQadapter.notifyDataSetChanged();
			// With a total of 45: after pages 0 and 1 there are 40 items, so the mode stays BOTH;
			// after page 2 there are 45, so only pull-down remains.
			if (result.getData().getTotal() == mQaVos.size()) {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}

	}

	class QAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mQaVos.size();
		}

		/**
		 * Rows read mQaVos by position directly, so getItem and getItemId are not used.
		 */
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
				convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.my_question_item, null);
			}
			ImageView image = (ImageView) ViewHold.get(convertView, R.id.image);
			TextView name = (TextView) ViewHold.get(convertView, R.id.tv_name);
			TextView date = (TextView) ViewHold.get(convertView, R.id.tv_date);
			TextView comment_num = (TextView) ViewHold.get(convertView, R.id.tv_qa_num);
			TextView info = (TextView) ViewHold.get(convertView, R.id.tv_info);
			QaVo qaVo = mQaVos.get(position);
			if (qaVo != null) {
				// The avatar and name come from the application's user info rather than from qaVo,
				// so every row shows the same user.
				mBaseActivity.loadHeadImage(mBaseActivity.mMyApplication.mUserInfoVo.getOrigin(), image, 80, 80);
				name.setText(mBaseActivity.mMyApplication.mUserInfoVo.getUsername() == null ? "" : mBaseActivity.mMyApplication.mUserInfoVo.getUsername().trim());
				date.setText(qaVo.getCreate_time() == null ? "" : qaVo.getCreate_time().trim());
				comment_num.setText(qaVo.getReply_num());
				info.setText(qaVo.getTopic_title() == null ? "" : qaVo.getTopic_title().trim());
			}
			return convertView;
		}
	}

}
