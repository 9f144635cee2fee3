/*
 * Loads a paged list of QaVo rows from a remote service and shows it in a pull-to-refresh list.
 * Pulling down sets mPage to 0 and pulling up keeps it, and both go through doRequest. doRequest
 * replaces any running QListTask with a new one. When a task succeeds, initData replaces or
 * appends rows, advances mPage and sets whether pulling up is still allowed. The network-error
 * layout appears only while no page has ever loaded, which mHasGetData tracks.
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
 * 我的回答
 */
public class MyAnswerFragment extends BaseFragment {
	private PullToRefreshListView mPullToRefreshListView;
	/**
	 * Set to true on the first successful result and never reset; once true, later network
	 * failures keep the error layout hidden over existing rows.
	 */
	private boolean mHasGetData = false;
	private QAdapter mQadapter;
	/**
	 * Zero-based page index sent as _pn; it advances only after a page with a non-null list has
	 * been added.
	 */
	private int mPage;
	private List<QaVo> mQaVos = new ArrayList<QaVo>();
	private RelativeLayout mNetErrRl;
	/**
	 * The task now running, or null; the task's stop() clears it.
	 */
	private QListTask mQListTask;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.my_question_fragment, null);
		mNetErrRl = (RelativeLayout) view.findViewById(R.id.rl_include);
		mPullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.lv_vp_content);
		return view;

	}

	@Override
	protected void addListeners() {
		mPullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// With the page back at 0, initData clears the old rows before adding the result
				// instead of appending to them.
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				// mPage already points past the last page that loaded, so the same call fetches
				// the next page.
				doRequest();

			}
		});
	}

	@Override
	protected void initViews() {
		mQadapter = new QAdapter();
		mPullToRefreshListView.setAdapter(mQadapter);
	}

	@Override
	protected void requestonViewCreated() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// The list is put into refreshing state here rather than calling doRequest directly.
			mPullToRefreshListView.setRefreshing();
		} else {
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}

	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// stop() on the previous task stops its accessor, cancels it and clears mQListTask, so
			// its late result cannot be applied over the new request.
			if (mQListTask != null) {
				mQListTask.stop();
			}
			mQListTask = new QListTask();
			mQListTask.execute();
		} else {
			// When offline with rows already shown, the rows stay and no error layout is shown.
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}

	private void initData(QaResult result) {
		// A missing data block or list disables pull-up and leaves the rows and mPage unchanged.
		if (result.getData() == null || result.getData().getList() == null) {
			mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		} else {
			if (mPage == 0) {
				mQaVos.clear();
			}
			mQaVos.addAll(result.getData().getList());
			mPage++;
			mQadapter.notifyDataSetChanged();

			// Example: total 45 and pages of 20, 20 and 5 give sizes 20, 40 and 45; only at 45
			// does pull-up get switched off.
			if (result.getData().getTotal() == mQaVos.size()) {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		}

	}

	/**
	 * getItem returns null and every id is 0, so rows are read straight from mQaVos by position.
	 */
	class QAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mQaVos.size();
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
						R.layout.my_question_item, null);
			}
			ImageView image = ViewHold.get(convertView, R.id.image);
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView date = ViewHold.get(convertView, R.id.tv_date);
			TextView comment_num = ViewHold.get(convertView, R.id.tv_qa_num);
			TextView info = ViewHold.get(convertView, R.id.tv_info);
			QaVo qaVo = mQaVos.get(position);
			if (qaVo != null) {
				// The avatar (80 by 80) and the name come from the logged-in user's info, not from
				// the item, so every row shows the same ones.
				mBaseActivity.loadHeadImage(
						mBaseActivity.mMyApplication.mUserInfoVo.getOrigin(),
						image, 80, 80);
				name.setText(mBaseActivity.mMyApplication.mUserInfoVo
						.getUsername() == null ? "" : mBaseActivity.mMyApplication.mUserInfoVo
						.getUsername().trim());
				date
						.setText(qaVo.getCreate_time() == null ? "" : qaVo
								.getCreate_time().trim());
				comment_num.setText(qaVo.getReply_num());
				info.setText(qaVo.getTopic_title() == null ? "" : qaVo
						.getTopic_title().trim());
			}
			return convertView;
		}

	}

	private class QListTask extends AsyncTask<Void, Void, QaResult> {
		/**
		 * A new accessor for each task; stop() nulls it once the task ends or is replaced.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected QaResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			LetterListParam param = new LetterListParam(mBaseActivity);
			param.set_pn(mPage);
			// Fixed page size of 20 rows per request.
			param.set_sz(20);
			// The parameters are passed to RequestUtil.setAppUsign with the method and list key
			// before the request is sent.
			RequestUtil.setAppUsign("GET", Settings.ZONE_MY_ASK_Q_LISTS, param);
			return accessor.execute(Settings.ZONE_MY_ASK_Q_LISTS_URL, param,
					QaResult.class);
		}

		@Override
		protected void onPostExecute(QaResult result) {
			super.onPostExecute(result);
			// The pull indicator is completed before the result is examined, so it ends on success
			// and on failure alike.
			mPullToRefreshListView.onRefreshComplete();
			// Clearing mQListTask here means the next doRequest finds no task to cancel.
			stop();
			// The variable is never read; only the construction with the listener below matters.
			@SuppressWarnings("unused")
			ResultHandler<QaResult> handler = new ResultHandler<QaResult>(
					mBaseActivity, result,
					new ResultHandler.ResultCodeListener<QaResult>() {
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
		 * 停止异步任务
		 */
		private void stop() {
			// Nulling the fields makes a second call a no-op.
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
}
