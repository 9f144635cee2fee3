package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.MyApplication;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.listeners.OnMyPageChangeListener;
import com.obnolin.jhgl.param.NoticeListParam;
import com.obnolin.jhgl.result.AllReadResult;
import com.obnolin.jhgl.result.NoticeListResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.NoticeListVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Two pages share one pager: page 0 lists unread notices and page 1 the rest. Each page has a tab,
 * a list and an error overlay.
 */
public class MyNoticeActivity extends BaseActivity {
	private CommonTitlebar mCommonTitlebar;

	private TextView mNoticeTv, mQaTv, mPostTv;
	private LinearLayout cash_no_data;
	/**
	 * Position in this list equals the pager index; onPageSelected selects tabs by that index.
	 */
	private List<TextView> mTextViews = new ArrayList<TextView>();

	private ViewPager mViewPager;

	private List<PagerData> mPagerDatas = new ArrayList<>();

	private MyPagerAdapter mMyPagerAdapter;

	/**
	 * Page shown in the pager. initData writes results into this page, not the page that made the
	 * request.
	 */
	private int mItem;

	@Override
	protected void getIntentData() {		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_notice_layout);
		cash_no_data = (LinearLayout) findViewById(R.id.cash_no_data);
		mCommonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);

		mNoticeTv = (TextView)findViewById(R.id.tv_notice);
		mQaTv = (TextView)findViewById(R.id.tv_qa);
		mPostTv = (TextView)findViewById(R.id.tv_post);

		mViewPager = (ViewPager)findViewById(R.id.vp_notice);

		mTextViews.add(mNoticeTv);
		mTextViews.add(mQaTv);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mCommonTitlebar.setRightTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks all notices read on the server; on success the screen moves to page 1.
				new AllReadTask(mBaseActivity, 1).execute();
		
			}
		});

		mViewPager.setOnPageChangeListener(new OnMyPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// When page 1 is selected, this ends a spinner still running on page 0. Its
				// response would be written into the newly selected page.
				if(position != 0){
					if (mPagerDatas.get(position - 1).pullToRefreshListView.isRefreshing()) {
						mPagerDatas.get(position - 1).pullToRefreshListView.onRefreshComplete();
					}
				}

				mItem = position;
				for(int i = 0; i < mTextViews.size(); i++) {
					mTextViews.get(i).setSelected(i == position);
				}
				// An empty page is fetched when selected; a page that already has rows is kept
				// until pulled down.
				if(mPagerDatas.get(position).noticeListVos.size() == 0) {
					mPagerDatas.get(position).pullToRefreshListView.setRefreshing();
				} 
			}
		});

		for(TextView textView : mTextViews) {
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					switch (v.getId()) {
					case R.id.tv_notice:
						cash_no_data.setVisibility(View.GONE);
						mViewPager.setCurrentItem(0);
						break;
					case R.id.tv_qa:
						cash_no_data.setVisibility(View.GONE);
						mViewPager.setCurrentItem(1);
						break;
					default:
						break;
					}
				}
			});
		}
	}

	@Override
	protected void initViews() {
		mNoticeTv.setSelected(true);
		initPagers();
	}

	private void initPagers() {
		// Exactly two pages; indexes 0 and 1 are used directly in onPostExecute and AllReadTask.
		for(int i = 0; i < 2; i++) {
			PagerData pagerData = new PagerData();
			pagerData.view = getLayoutInflater().inflate(R.layout.my_notice_vp_layout, null);
			pagerData.netErrRl = (RelativeLayout)pagerData.view.findViewById(R.id.rl_include);
			pagerData.pullToRefreshListView = (PullToRefreshListView)pagerData.view.findViewById(R.id.lv_vp_content);
			// Pull-down only: the notice request has no page parameter, so each fetch returns the
			// whole list.
			pagerData.pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			pagerData.itemAdapter = new ItemAdapter(pagerData.noticeListVos);
			pagerData.pullToRefreshListView.setAdapter(pagerData.itemAdapter);
			// Does nothing; row clicks go through the ItemClick set on each row in getView.
			pagerData.pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				}
			});

			// Each listener carries its page index, which doRequest passes to NoticeListTask.
			pagerData.pullToRefreshListView.setOnRefreshListener(new OnListener(i));

			mPagerDatas.add(pagerData);
		}
		mMyPagerAdapter = new MyPagerAdapter();
		mViewPager.setAdapter(mMyPagerAdapter);
	}

	@Override
	protected void requestOnCreate() {		
	}	

	@Override
	protected void onResume() {
		super.onResume();
		if (isNetworkAvailable()) {
			mPagerDatas.get(mItem).netErrRl.setVisibility(View.INVISIBLE);
			mPagerDatas.get(mItem).pullToRefreshListView.setRefreshing();
		} else {
			mPagerDatas.get(mItem).netErrRl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * type is the page index. Only one request runs across both pages, so starting one cancels the
	 * other. Offline, the page is emptied and its overlay shown.
	 */
	private void doRequest(int type) {
		if (isNetworkAvailable()) {
			mPagerDatas.get(type).netErrRl.setVisibility(View.INVISIBLE);
			if(mNoticeListTask != null) {
				mNoticeListTask.stop();
			}
			mNoticeListTask = new NoticeListTask(type);
			mNoticeListTask.execute(new Void[0]);
		} else {
			mPagerDatas.get(type).netErrRl.setVisibility(View.VISIBLE);
			mPagerDatas.get(type).noticeListVos.clear();
			mPagerDatas.get(type).itemAdapter.notifyDataSetChanged();

		}
	}

	/**
	 * Replaces the selected page's rows. If the result has no list, the rows and the empty-state
	 * view are left unchanged.
	 */
	private void initData(NoticeListResult result) {
		if(result.getData() != null && result.getData().getList() != null) {
			mPagerDatas.get(mItem).noticeListVos.clear();
			mPagerDatas.get(mItem).noticeListVos.addAll(result.getData().getList());
			mPagerDatas.get(mItem).itemAdapter.notifyDataSetChanged();
			if(mPagerDatas.get(mItem).noticeListVos.size() == 0) {
				cash_no_data.setVisibility(View.VISIBLE);
			} else {
				cash_no_data.setVisibility(View.GONE);
			}
		}
	}

	class PagerData {
		View view;

		RelativeLayout netErrRl;

		PullToRefreshListView pullToRefreshListView;

		ItemAdapter itemAdapter;

		List<NoticeListVo> noticeListVos = new ArrayList<NoticeListVo>();
	}

	/**
	 * Holds the same list instance as its PagerData, so clearing or filling that list shows up
	 * after notifyDataSetChanged.
	 */
	class ItemAdapter extends BaseAdapter {

		private List<NoticeListVo> noticeListVos;

		public ItemAdapter(List<NoticeListVo> noticeListVos) {
			super();
			this.noticeListVos = noticeListVos;
		}

		@Override
		public int getCount() {
			return noticeListVos.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns no item and id 0; clicks are handled per row, not through the list's
			// item-click callback.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if(convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.my_notice_vp_lv_item_layout, null);
			}

			TextView name = (TextView)ViewHold.get(convertView, R.id.tv_name);
			TextView date = (TextView)ViewHold.get(convertView, R.id.tv_date);
			TextView info = (TextView)ViewHold.get(convertView, R.id.tv_info);
			NoticeListVo noticeListVo = noticeListVos.get(position);
			if(noticeListVo != null) {
				name.setText(noticeListVo.getSend_uname() == null ? "" : noticeListVo.getSend_uname().trim());
				String str = null;
				if(noticeListVo.getSend_time() != null) {
					 str = DateUtilLj.getNewTimeString(mBaseActivity, noticeListVo.getSend_time());
				}
				str = str == null ? "" : str;
				date.setText(str);
				info.setText(noticeListVo.getContent() == null ? "" : Html.fromHtml(noticeListVo.getContent().trim()));			
				// Set on every bind so a recycled row opens the notice it currently shows.
				convertView.setOnClickListener(new ItemClick(noticeListVo));
			}
			return convertView;
		}

		private class ItemClick implements View.OnClickListener {

			private NoticeListVo itemvo;

			public ItemClick(NoticeListVo result) {
				itemvo = result;
			}

			@Override
			public void onClick(View view) {
				 Intent intent_detail = new Intent(mBaseActivity,MyNoticeDetailActivity.class);
				 // The whole object is sent as an extra, so NoticeListVo has to stay Serializable
				 // or Parcelable.
				 intent_detail.putExtra("result",itemvo);
				 startActivity(intent_detail);
			}
		}
	}
	private class MyPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mPagerDatas.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The page view itself is the key returned by instantiateItem.
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Page views are built once in initPagers and kept in mPagerDatas. A destroyed page is
			// re-added with its list and rows intact.
			container.addView(mPagerDatas.get(position).view);
			return mPagerDatas.get(position).view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
	}


	class OnListener implements PullToRefreshBase.OnRefreshListener2<ListView> {

		private int mType;

		public OnListener(int type) {
			mType = type;
		}

		@Override
		public void onPullDownToRefresh(
				PullToRefreshBase<ListView> refreshView) {
			doRequest(mType);
		}

		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		}
	}

	private NoticeListTask mNoticeListTask;

	private class NoticeListTask extends AsyncTask<Void, Void, NoticeListResult> {

		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);

		private int mType;

		public NoticeListTask(int type) {
			// Page 0 requests unread notices (unread = 1), page 1 the rest
			mType = (type == 0 ? 1 : 0);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected NoticeListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			NoticeListParam param = new NoticeListParam(mBaseActivity);
			param.setUnread(mType);
			RequestUtil.setAppUsign("GET",
					Settings.USER_MY_NOTICE_LISTS, param);
			return accessor.execute(Settings.USER_MY_NOTICE_LISTS_URL,
					param, NoticeListResult.class);
		}

		@Override
		protected void onPostExecute(NoticeListResult result) {
			super.onPostExecute(result);
			// One task serves both pages, so any spinner still running is closed whatever page the
			// request came from.
			if (mPagerDatas.get(0).pullToRefreshListView.isRefreshing()) {
				mPagerDatas.get(0).pullToRefreshListView.onRefreshComplete();
			}
			if (mPagerDatas.get(1).pullToRefreshListView.isRefreshing()) {
				mPagerDatas.get(1).pullToRefreshListView.onRefreshComplete();
			}
			stop();
			new ResultHandler<NoticeListResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<NoticeListResult>(){
				@Override
				public void resultCodeOk(NoticeListResult result) {
					initData(result);
				}
				@Override
				public void networkUnavailable() {
				}
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mNoticeListTask != null) {
				mNoticeListTask.cancel(true);
				mNoticeListTask = null;
			}
		}
	}

	private class AllReadTask extends ObSimpleTask<AllReadResult> {

		public AllReadTask(Context context, int method) {
			super(context, method);
		}

		@Override
		protected AllReadResult doInBackground(Void... params) {			
			HashMap<String, Object> map = RequestUtil.getAppUsign("POST",
					Settings.USER_MY_NOTICE_BATCHREAD, null, mBaseActivity);
			return mAccessor.execute(
					Settings.USER_MY_NOTICE_BATCHREAD_URL, map, AllReadResult.class);
		}

		@Override
		protected void onPostFirst() {
		}

		@Override
		protected void resultCodeOk(AllReadResult result) {
			// On success, page 0 is emptied locally rather than fetched again, and page 1 is
			// refreshed to show the notices just marked read.
			if (result.getData() != null) {
				if("ok".equals(result.getData().getStatus())){

					showToast(result.getData().getMsg());
					mPagerDatas.get(1).pullToRefreshListView.setRefreshing();
					mPagerDatas.get(0).noticeListVos.clear();
					mPagerDatas.get(0).itemAdapter.notifyDataSetChanged();
					mViewPager.setCurrentItem(1);
					((MyApplication)getApplicationContext()).mUserInfoVo.setNotic_num(0);
				}
			}
		}

		@Override
		protected void networkUnavailable() {

		}
	}
}
