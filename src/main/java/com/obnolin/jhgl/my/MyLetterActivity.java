/*
 * Shows the signed-in user's letters as a paged, pull-to-refresh list and opens a sender's detail
 * screen when a row is tapped. onResume asks the list to refresh. A pull down resets mPage to 0
 * and a pull up keeps it, and both call doRequest, which replaces any running LetterListTask with
 * a new one. That task fetches page mPage, 20 rows at a time, and on success hands the result to
 * initData. initData fills mLetterListVos, which LetterAdapter reads, and advances mPage.
 * mHasGetData decides whether network failures cover the list with the error layout.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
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
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.LetterListParam;
import com.obnolin.jhgl.result.LetterListResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.LetterListVo;

import java.util.ArrayList;
import java.util.List;

public class MyLetterActivity extends BaseActivity {
	private CommonTitlebar mCommonTitlebar;

	private PullToRefreshListView mListView;

	private LetterAdapter mLetterAdapter;

	private List<LetterListVo> mLetterListVos = new ArrayList<LetterListVo>();

	private RelativeLayout mNetErrRl;

	/**
	 * Zero-based index of the next page to request. For example, after two successful pages of 20
	 * it is 2, so a pull up asks for page 2.
	 */
	private int mPage;

	/**
	 * Becomes true after the first successful response. From then on, network failures leave
	 * earlier rows visible instead of showing the error layout.
	 */
	private boolean mHasGetData = false;

	@Override
    protected void getIntentData() {		
	}

	@Override
    protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_letter_layout);
		mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
		mNetErrRl = (RelativeLayout)findViewById(R.id.rl_include);
		mListView = (PullToRefreshListView)findViewById(R.id.lv_letter);
	}

	@Override
    protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {			
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Going back to page 0 also makes initData clear the old rows before adding the
				// new ones.
				mPage = 0;
				doRequest();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// mPage is left as the last success set it, so this fetches the next page and
				// appends it.
				doRequest();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				LetterListVo letterListVo = (LetterListVo)parent.getItemAtPosition(position);
				// Rows without a user open nothing. The uid is narrowed to int for the extra.
				if (letterListVo != null && letterListVo.getUser() != null) {
					Intent intent = new Intent(mBaseActivity, PersonalDetailMessage.class);
					intent.putExtra("uid", (int)letterListVo.getUser().getUid());
					startActivity(intent);
				}
			}
		});
	}

	@Override
    protected void initViews() {
		mLetterAdapter = new LetterAdapter();
		mListView.setAdapter(mLetterAdapter);
	}

	@Override
    protected void onResume() {
		super.onResume();
		// The list reloads every time the screen resumes, not just the first time.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setRefreshing();
		} else {
			showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
    protected void requestOnCreate() {
	}
	
	private void doRequest() {
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Cancelling the old task first keeps two responses from both being applied with the
			// same mPage.
			if (mLetterListTask != null) {
				mLetterListTask.stop();
			}
			mLetterListTask = new LetterListTask();
			mLetterListTask.execute(new Void[0]);
		} else {
			showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// No request runs here, so the refresh indicator that the pull started has to be ended
			// by hand, after 100 ms.
			mListView.postDelayed(new Runnable() {				
				@Override
				public void run() {
					mListView.onRefreshComplete();					
				}
			}, 100);
		}
	}

	/**
	 * If the response has no data or no list, rows stay unchanged and pull-up is turned off.
	 * Otherwise pull-up stays on until the row count equals the total. For example, with a total
	 * of 45 it stays on at 20 and 40 rows and turns off at 45.
	 */
	private void initData(LetterListResult result) {
		if(result.getData() != null && result.getData().getList() != null) {
			if(mPage == 0) {
				mLetterListVos.clear();
			}
			mLetterListVos.addAll(result.getData().getList());
			mPage++;
			mLetterAdapter.notifyDataSetChanged();
			if(result.getData().getTotal() == mLetterListVos.size()) {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
		} else {
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}
	}

	class LetterAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mLetterListVos.size();
		}

		@Override
		public Object getItem(int position) {
			return mLetterListVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.my_letter_item, null);
			}
			ImageView head = (ImageView)ViewHold.get(convertView, R.id.iv_head);
			TextView name = (TextView)ViewHold.get(convertView, R.id.tv_name);
			TextView date = (TextView)ViewHold.get(convertView, R.id.tv_date);
			TextView info = (TextView)ViewHold.get(convertView, R.id.tv_info);
			TextView un_read = (TextView)ViewHold.get(convertView, R.id.un_read_tv);
			LetterListVo letterListVo = mLetterListVos.get(position);
			if(letterListVo != null) {
				if(letterListVo.getUser() != null && letterListVo.getUser().getAvatar() != null) {
					loadHeadImage(letterListVo.getUser().getAvatar().getOrigin(), head, 80, 80);
				} else {
					head.setImageResource(R.drawable.head_default);
				}
				if(letterListVo.getUser() != null) {
					name.setText(letterListVo.getUser().getUname() == null ? "" : letterListVo.getUser().getUname().trim());
				} else {
					name.setText("");
				}
				// Views are recycled, so the date is cleared first; otherwise a row with no or
				// zero send_time would show the previous row's date.
				date.setText("");
				if(letterListVo.getSend_time() != null) {
					// send_time is in seconds; for example "1500000000" becomes 1500000000000 ms.
					// A zero result leaves the date text empty.
					Long datetime = ParseUtil.parseLong(letterListVo.getSend_time())*1000L;
					if(datetime != 0) {
						String time = DateUtilLj.millisecondsToString(7, datetime);
						date.setText(time == null ? "" : time.trim());
					}
				}

				// The unread badge is set in both branches for the same recycling reason.
				if(!letterListVo.isIs_read()){
					un_read.setVisibility(View.VISIBLE);
				}else{
					un_read.setVisibility(View.GONE);
				}

				// Content is rendered as HTML, not plain text.
				info.setText(letterListVo.getContent() == null ? "" : Html.fromHtml(letterListVo.getContent().trim()));
			}
			return convertView;
		}
	}

	private LetterListTask mLetterListTask;

	/**
	 * Performs one fetch of the page given by mPage and applies it on the UI thread.
	 */
	private class LetterListTask extends AsyncTask<Void, Void, LetterListResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected LetterListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			LetterListParam param = new LetterListParam(mBaseActivity);
			// mPage is read when the background work runs, not when the task is created.
			param.set_pn(mPage);
			param.set_sz(20);
			// Signs the parameters with the method and endpoint name before the request is sent.
			RequestUtil.setAppUsign("GET", Settings.USER_MY_LETTER_LISTS, param);
			return accessor.execute(Settings.USER_MY_LETTER_LISTS_URL, param, LetterListResult.class);
		}

		@Override
		protected void onPostExecute(LetterListResult result) {
			super.onPostExecute(result);
			// stop() here clears mLetterListTask, so a later doRequest has no finished task to
			// cancel.
			mListView.onRefreshComplete();
			stop();
			new ResultHandler<LetterListResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<LetterListResult>(){
				@Override
				public void resultCodeOk(LetterListResult result) {
					// Set before initData so that any later failure keeps the loaded rows instead
					// of showing the error layout.
					mHasGetData = true;
					initData(result);
				}
				@Override
				public void networkUnavailable() {
					if(!mHasGetData) {
						mNetErrRl.setVisibility(View.VISIBLE);
					}
				}
			});
		}

		/**
		 * Stops the accessor, then cancels and nulls whatever task mLetterListTask points to.
		 * doRequest calls it before assigning the new task, so it never clears the new one.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mLetterListTask != null) {
				mLetterListTask.cancel(true);
				mLetterListTask = null;
			}
		}
	}
}
