/*
 * Shows the user's appointments in a pull-to-refresh list that is loaded from the server one page
 * at a time by an AsyncTask. onResume hides every content area and starts a refresh. The refresh
 * listener resets or keeps mPage and calls doRequest, which runs AppointmentListTask. An OK result
 * goes through ResultHandler2 to initData, which adds the page and sets the pull mode. When a page
 * comes back empty, the screen shows stored shop records from the local database instead, or a
 * grid of suggestions read from shared preferences if there are none. Tapping a row opens a detail
 * screen chosen by the appointment status.
 */
package com.obnolin.jhgl.appointment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.MyAppointmentInfoBean;
import com.obnolin.jhgl.bean.MyAppointmentListBean;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.dao.StoreBookDao;
import com.obnolin.jhgl.db.dao.StoreBookList;
import com.obnolin.jhgl.param.AppointmentParam;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler2;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GuessVo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/*
 * 我的预约列表 
 */
public class MyAppointmentActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private PullToRefreshListView mPullToRefreshListView;
	/**
	 * Rows read directly by AppointmentAdapter; cleared when page 0 arrives and appended to for
	 * every later page.
	 */
	private List<MyAppointmentInfoBean> mAppointmentVos = new ArrayList<MyAppointmentInfoBean>();
	private AppointmentAdapter mAppointmentAdapter;
	/**
	 * Request in flight, if any; the task's own stop() sets it back to null, so doRequest only
	 * stops a task that has not finished.
	 */
	private AppointmentListTask mAppointmentListTask;
	/**
	 * Page index sent as _pn; set to 0 on pull-down and increased by initData after each page it
	 * accepts.
	 */
	private int mPage;
	private boolean mHasGetData;

	private UnscrollableGridView mGridView;
	private PullToRefreshListView mAttentionLv;
	private LinearLayout mDbLi;
	private StoreBookDao mStoreBookDao;

	/**
	 * Stored shop records loaded from StoreBookDao when the server returns an empty page;
	 * AttentionAdapter reads this list.
	 */
	private List<StoreBookList> mStoreBookLists = new ArrayList<StoreBookList>();
	private SharedPreferences mPreferences;
	/**
	 * Suggestion items decoded from shared preferences; CateAdapter counts a null list as zero
	 * items.
	 */
	private List<GuessVo> result;

	@Override
	protected void getIntentData() {
		// Reads the JSON saved under PREFS_KEY_GUESSVO; with the empty default Gson returns null
		// instead of a list.
		mPreferences = getSharedPreferences("prefsFile", MODE_PRIVATE);
		String str = mPreferences.getString("PREFS_KEY_GUESSVO", "");

		// The anonymous TypeToken subclass keeps the generic type List<GuessVo>, so Gson builds
		// GuessVo elements rather than maps.
		result = new Gson().fromJson(str, new TypeToken<List<GuessVo>>() {
		}.getType());

	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_appointment_layout);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);

		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pl_appointment);
		// Only pull-down is allowed at first; initData turns on pull-up once it knows more rows
		// exist.
		mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

		mGridView = (UnscrollableGridView) findViewById(R.id.gv_cate);

		mAttentionLv = (PullToRefreshListView) findViewById(R.id.lv_attention);
		// The stored-shops list is filled in a single pass and cannot be pulled.
		mAttentionLv.setMode(PullToRefreshBase.Mode.DISABLED);

		mDbLi = (LinearLayout) findViewById(R.id.li_db);

	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// Pull-down restarts from page 0 so initData replaces the old rows. Pull-up keeps mPage,
		// which already points at the page after the last one loaded.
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

		mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MyAppointmentInfoBean myAppointmentInfoBean = (MyAppointmentInfoBean) parent.getItemAtPosition(position);

				// A null item opens nothing.
				if (null != myAppointmentInfoBean) {
					
					Intent intent = new Intent();
					int stutas = myAppointmentInfoBean.getStatus();

					// 按预约状态打开对应的详情页
					switch (stutas) {
					// Statuses 0, 2, 4, 6 and 7 open WaitConfirmActivity, 1 opens
					// WaitArrangeActivity, 3 opens ArrivedStoreActivity and 5 opens
					// BusinessCancelActivity. Each passes reserve_id as EXTRA_ORDER_ID; any other
					// status opens nothing.
					case 0:
						intent.setClass(mBaseActivity, WaitConfirmActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						break;

					case 1:
						intent.setClass(mBaseActivity, WaitArrangeActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						break;
						
					case 2:
						intent.setClass(mBaseActivity, WaitConfirmActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						
						break;
						
					case 3:
						intent.setClass(mBaseActivity, ArrivedStoreActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						
						break;
						
					case 4:
						intent.setClass(mBaseActivity, WaitConfirmActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						break;
					case 5:
						intent.setClass(mBaseActivity, BusinessCancelActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						break;
						
					case 6:
						
						intent.setClass(mBaseActivity, WaitConfirmActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						
						break;
						
					case 7:
						intent.setClass(mBaseActivity, WaitConfirmActivity.class);
						intent.putExtra("EXTRA_ORDER_ID", myAppointmentInfoBean.getReserve_id());
						startActivity(intent);
						
						break;
						

					default:
						break;
					}
					
				
				}

			}
		});

	}

	@Override
	protected void initViews() {
		// The adapter reads mAppointmentVos directly, so after initData changes that list it only
		// needs notifyDataSetChanged.
		mAppointmentAdapter = new AppointmentAdapter();
		mPullToRefreshListView.setAdapter(mAppointmentAdapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// All three content areas are hidden on every resume; doRequest shows the list again, and
		// initData may swap it for a fallback view, so the screen reloads each time it returns to
		// the front.
		mPullToRefreshListView.setVisibility(View.GONE);
		mDbLi.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		// Without a network nothing is loaded; only the error is shown.
		if (isNetworkAvailable()) {
			mPullToRefreshListView.setRefreshing();
		} else {
			showNetErr();
		}
	}

	/**
	 * Nothing is loaded here; onResume starts the first load.
	 */
	@Override
	protected void requestOnCreate() {

	}

	/**
	 * 发请求
	 */
	private void doRequest() {
		if (isNetworkAvailable()) {

			mPullToRefreshListView.setVisibility(View.VISIBLE);

			// An earlier task still in flight is stopped, so two responses cannot both be
			// appended.
			if (mAppointmentListTask != null) {
				mAppointmentListTask.stop();
			}

			mAppointmentListTask = new AppointmentListTask();
			mAppointmentListTask.execute();

		} else {
			showNetErr();
			// When offline, the refresh indicator is closed 100 ms later so it does not stay in
			// the refreshing state.
			mPullToRefreshListView.postDelayed(new Runnable() {

				@Override
				public void run() {

					mPullToRefreshListView.onRefreshComplete();

				}
			}, 100);
		}
	}

	/**
	 * 初始化数据
	 * 
	 * @param result
	 */
	private void initData(MyAppointmentListBean result) {
		// If the data or its list is missing, the rows stay as they are and only pull-down is
		// allowed.
		if (result.getData() != null && result.getData().getList() != null) {

			// Page 0 replaces the rows; later pages are appended.
			if (mPage == 0) {
				mAppointmentVos.clear();
			}

			// An empty page hides the appointment list and shows the stored shops, or the
			// suggestion grid when the database has none. It then still goes on to the append and
			// page increment below.
			if (result.getData().getList().size() == 0) {

				try {

					// If getOrder throws, the list has already been cleared, so the suggestion
					// grid is shown.
					mStoreBookDao = new StoreBookDao(mBaseActivity.mMyApplication.getmHelper());
					mStoreBookLists.clear();
					mStoreBookLists.addAll(mStoreBookDao.getOrder());
				} catch (SQLException e) {
					e.printStackTrace();
				}

				if (mStoreBookLists.size() != 0) {
					mPullToRefreshListView.setVisibility(View.GONE);
					mDbLi.setVisibility(View.VISIBLE);
					mGridView.setVisibility(View.GONE);
					
					mAttentionLv.setAdapter(new AttentionAdapter());
				} else {
					mPullToRefreshListView.setVisibility(View.GONE);
					mDbLi.setVisibility(View.GONE);
					mGridView.setVisibility(View.VISIBLE);
					mGridView.setAdapter(new CateAdapter());

				}

			}

			mAppointmentVos.addAll(result.getData().getList());

			// Counts the pages that loaded, so after page 0 the next pull-up asks for _pn 1.
			mPage++;
			mAppointmentAdapter.notifyDataSetChanged();

			// Pull-up stays on while fewer rows are held than the total. For example, with total
			// 45: 20 rows gives BOTH, 40 gives BOTH, and 45 returns to pull-down only.
			if (result.getData().getTotal() == mAppointmentVos.size()) {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			} else {
				mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}

		} else {
			mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		}

	}

	/**
	 * 获取预约列表
	 * 
	 */
	private class AppointmentListTask extends AsyncTask<Void, Void, MyAppointmentListBean> {
		/**
		 * Used for this task's single request; stop() halts it and drops it.
		 */
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected MyAppointmentListBean doInBackground(Void... params) {
			// 设置请求参数
			AppointmentParam param = new AppointmentParam(mBaseActivity);

			// Page index from the activity, with 20 rows per page.
			param.set_pn(mPage);
			param.set_sz(20);
			// 设置数字签名
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_APPOINTS, param);
			// 返回请求结果
			return accessor.parseJSON(Settings.MALL_MY_ORDER_GET_APPOINTS_URL, param, new MyAppointmentListBean());
		}

		@Override
		protected void onPostExecute(MyAppointmentListBean result) {
			super.onPostExecute(result);

			// Runs before the result is handled. It releases the accessor and clears
			// mAppointmentListTask, so doRequest will not try to stop a finished task; cancel on a
			// task that has already finished has no effect.
			stop();

			// The refresh header is closed whatever the result is.
			mPullToRefreshListView.onRefreshComplete();

			// 开启内部类ResultCodeListener处理请求结果
			new ResultHandler2<MyAppointmentListBean>(mBaseActivity, result,
			        new ResultHandler2.ResultCodeListener<MyAppointmentListBean>() {

				        @Override
				        public void resultCodeOk(MyAppointmentListBean result) {
					        mHasGetData = true;
					        initData(result);

				        }

				        @Override
				        public void networkUnavailable() {

				        }
			        });

		}

		 /**
		 * 取消Obstring异步
		 */
		private void stop() {
			// Called from doRequest to abort a running task, and from onPostExecute after the task
			// completes. Clearing the outer field is what lets doRequest see that no task is
			// running.
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mAppointmentListTask != null) {
				mAppointmentListTask.cancel(true);
				mAppointmentListTask = null;
			}

		}
	}

	/**
	 * 预约列表
	 */
	class AppointmentAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mAppointmentVos.size();
		}

		@Override
		public Object getItem(int position) {
			return mAppointmentVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.appointment_item, null);
			}

			TextView title = ViewHold.get(convertView, R.id.tv_title);
			TextView type = ViewHold.get(convertView, R.id.tv_type);
			TextView date = ViewHold.get(convertView, R.id.tv_date);
			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			LinearLayout activityLi = ViewHold.get(convertView, R.id.li_activity);
			TextView activity = ViewHold.get(convertView, R.id.tv_activity);
			final Button btn_see = ViewHold.get(convertView, R.id.btn_see);

			MyAppointmentInfoBean myAppointmentInfoBean = mAppointmentVos.get(position);

			// The gift and activity lines are hidden when their titles are missing, because
			// recycled rows may still show earlier values.
			if (myAppointmentInfoBean != null) {
				if (myAppointmentInfoBean.getStore() != null) {
					title.setText(myAppointmentInfoBean.getStore().getStore_name() == null ? "" : myAppointmentInfoBean
					        .getStore().getStore_name().trim());
				}

				if (myAppointmentInfoBean.getAgift() != null && myAppointmentInfoBean.getAgift().getAgift_title() != null) {

					gift.setVisibility(View.VISIBLE);
					gift.setText("进店有礼:" + myAppointmentInfoBean.getAgift().getAgift_title().trim());

				} else {
					gift.setVisibility(View.GONE);
				}

				if (myAppointmentInfoBean.getActivity() != null
				        && myAppointmentInfoBean.getActivity().getActivity_title() != null) {
					activityLi.setVisibility(View.VISIBLE);
					activity.setText("最新活动:" + myAppointmentInfoBean.getActivity().getActivity_title().trim());
				} else {
					activityLi.setVisibility(View.GONE);
				}

				type.setText(myAppointmentInfoBean.getStatus_desc() == null ? "" : myAppointmentInfoBean
				        .getStatus_desc().trim());
				int stutas = myAppointmentInfoBean.getStatus();

				// Only status 3 shows the button, labelled for a shop review; every other status
				// hides it, which also resets recycled rows.
				switch (stutas) {
				case 3:
					btn_see.setText("探店点评");
					btn_see.setVisibility(View.VISIBLE);

					break;

				default:
					btn_see.setVisibility(View.GONE);
					break;
				}

			}

			return convertView;
		}

	}

	/**
	 * Grid of suggestions backed by result, shown when the user has no appointments and no stored
	 * shops; getItem returns null and each image handles its own click.
	 */
	class CateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return result == null ? 0 : result.size();
		}

		@Override
		public Object getItem(int position) {

			return null;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.no_appoint_item, null);
			}

			ImageView imageView = ViewHold.get(convertView, R.id.button);

			TextView no_appoint_item_title = ViewHold.get(convertView, R.id.no_appoint_item_title);

			// Height is a quarter of the screen width minus 34dp. For example, 1080 px wide at 3x
			// density gives (1080 - 102) / 4 = 244 px in integer division.
			imageView.getLayoutParams().height = (Settings.DISPLAY_WIDTH - DensityUtils.dp2px(mBaseActivity, 34)) / 4;

			final GuessVo guessVo = result.get(position);

			if (guessVo != null) {
				no_appoint_item_title.setText(guessVo.getTitle());
				loadImage(guessVo.getImg_url(), imageView, imageView.getLayoutParams().width,
				        imageView.getLayoutParams().height);

				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Opens the item's link through gotoInerPage, with its title.
						gotoInerPage(guessVo.getTitle(), guessVo.getLink());

					}
				});

			}

			return convertView;
		}

	}

	/**
	 * One row per stored shop record in mStoreBookLists.
	 */
	class AttentionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mStoreBookLists.size();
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
				convertView = getLayoutInflater().inflate(R.layout.attention_item, null);
			}

			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView score = ViewHold.get(convertView, R.id.tv_score);
			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			TextView commentNum = ViewHold.get(convertView, R.id.tv_comment_num);
			TextView personNum = ViewHold.get(convertView, R.id.tv_person_num);
			TextView activity = ViewHold.get(convertView, R.id.tv_activity);
			Button button = ViewHold.get(convertView, R.id.button);

			final StoreBookList storeBookList = mStoreBookLists.get(position);
			if (storeBookList != null) {
				
				setText(name, storeBookList.getStore_name());
				// A missing gift or activity name shows empty text rather than hiding the line.
				gift.setText(storeBookList.getGift_name() == null ? "" : "进店有礼  : "
				        + storeBookList.getGift_name().trim());
				activity.setText(storeBookList.getActivity_name() == null ? "" : "最新活动  : "
				        + storeBookList.getActivity_name().trim());

				button.setOnClickListener(new View.OnClickListener()

				{

					@Override
					public void onClick(View v) {

						// Every row's button opens the same BookToSellerActivity; the row's record
						// is not passed to it.
						goToActivity(BookToSellerActivity.class);

					}
				});

			}

			return convertView;
		}

	}

}
