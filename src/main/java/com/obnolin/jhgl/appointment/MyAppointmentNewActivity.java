/*
 * Shows the user's appointments in a pull-to-refresh list that loads one page at a time. When the
 * server reports no appointments, it shows a list of followed stores instead, or a grid of
 * categories. A pull-down resets mPage and calls doRequest, which starts an AppointmentListTask.
 * That task's result goes through ResultHandler2 to initData, which appends rows to
 * mAppointmentVos, advances mPage and turns pull-up paging on or off. When initData gets an empty
 * result it starts a CollectListTask, and that task's callback picks the panel to show. The three
 * adapters read the shared lists mAppointmentVos, mCollectBeans and Lists, which are filled before
 * notifyDataSetChanged or setAdapter is called.
 */
package com.obnolin.jhgl.appointment;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.bean.MyAppointmentInfoBean;
import com.obnolin.jhgl.bean.MyAppointmentListBean;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.db.dao.StoreBookDao;
import com.obnolin.jhgl.db.dao.StoreBookList;
import com.obnolin.jhgl.param.AppointmentParam;
import com.obnolin.jhgl.result.CollectListBean;
import com.obnolin.jhgl.result.HomeAllResult;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler2;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyAppointmentNewActivity extends BaseActivity {

	private CommonTitlebar mCommonTitlebar;
	private PullToRefreshListView mPullToRefreshListView;
	/**
	 * Zero-based page index sent as _pn on the next appointment request. The pull-down listener
	 * resets it to 0, and initData adds 1 after each page it appends.
	 */
	private int mPage;
	private AppointmentAdapter mAppointmentAdapter;
	/**
	 * The appointment request in flight, if any. AppointmentListTask.stop() cancels it and sets
	 * this field back to null.
	 */
	private AppointmentListTask mAppointmentListTask;
	/**
	 * Appointment rows from every page loaded so far, backing AppointmentAdapter. initData clears
	 * it only when the page being applied is page 0.
	 */
	private List<MyAppointmentInfoBean> mAppointmentVos = new ArrayList<MyAppointmentInfoBean>();
	private boolean mHasGetData;
	/**
	 * Categories copied from the cached home data in getIntentData. CateAdapter draws the fallback
	 * grid from this list.
	 */
	private List<GuessVo> Lists = new ArrayList<GuessVo>();
	/**
	 * Followed stores from the last successful CollectListTask, backing AttentionAdapter.
	 */
	private List<CollectListBean.CollectBean> mCollectBeans = new ArrayList<CollectListBean.CollectBean>();
	private PullToRefreshListView mAttentionLv;
	private LinearLayout mDbLi;
	private UnscrollableGridView mGridView;
	private StoreBookDao mStoreBookDao;
	private List<StoreBookList> mStoreBookLists = new ArrayList<StoreBookList>();
	private ScrollView mScrollView;
	private LinearLayout mGridLi;
	private SharedPreferences mPreferences;

	@Override
	protected void requestOnCreate() {
		// Needs mPullToRefreshListView, which findViews sets, so findViews must have run before
		// this.
		mPullToRefreshListView.setRefreshing();
	}

	@Override
	protected void getIntentData() {
		mPreferences = getSharedPreferences("prefsFile", Context.MODE_PRIVATE);
		// Reads cached home data stored under COMMON_HOME_ALL. When it has no categories, Lists
		// keeps its earlier content, which starts out empty.
		HomeAllResult homeResult = mBaseActivity.getJsonData(Settings.COMMON_HOME_ALL, HomeAllResult.class);
		
		if (homeResult != null && homeResult.getData().getCategory()  != null&& homeResult.getData().getCategory().size() > 0) {
			// Clearing first makes a repeat call replace the categories rather than duplicate
			// them.
			Lists.clear();
			Lists.addAll(homeResult.getData().getCategory());
		}
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_appointment_layout);

		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.pl_appointment);
		// Starts with pull-down only. initData switches to BOTH while more pages remain on the
		// server.
		mPullToRefreshListView
				.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mGridView = (UnscrollableGridView) findViewById(R.id.gv_cate);
		mAttentionLv = (PullToRefreshListView) findViewById(R.id.lv_attention);
		// Pull gestures are set off on the followed-stores list. Its data comes from
		// CollectListTask, which initData starts.
		mAttentionLv.setMode(PullToRefreshBase.Mode.DISABLED);
		mScrollView= (ScrollView) findViewById(R.id.mScrollview);
		mDbLi = (LinearLayout) findViewById(R.id.li_db);
		mGridLi = (LinearLayout) findViewById(R.id.li_grid);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mPullToRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A pull-down restarts from page 0, so initData clears the old rows before
						// adding the new ones.
						mPage = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// A pull-up keeps mPage, so the request asks for the page after the last
						// one loaded.
						doRequest();

					}
				});
		mAttentionLv
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						new CollectListTask().execute();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {

					}
				});

		mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {

				// The cast relies on AppointmentAdapter.getItem returning the
				// MyAppointmentInfoBean for the row.
				MyAppointmentInfoBean myAppointmentInfoBean = (MyAppointmentInfoBean) parent
						.getItemAtPosition(position);
				if (myAppointmentInfoBean != null) {
					Intent intent = new Intent();
					int stutas = myAppointmentInfoBean.getStatus();
					// open the detail page that matches the appointment status
					switch (stutas) {
						// Statuses 0, 2, 4, 6 and 7 all open WaitConfirmActivity, and 1, 3 and 5
						// each open their own page. Any other status does nothing. Each passes the
						// reserve id as EXTRA_ORDER_ID without converting it.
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
							intent.setClass(mBaseActivity,BusinessCancelActivity.class);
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
		mAppointmentAdapter = new AppointmentAdapter();
		mPullToRefreshListView.setAdapter(mAppointmentAdapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list, the followed-stores panel and the grid are hidden before reloading, so the
		// previous result is not shown while the request runs.
		mPullToRefreshListView.setVisibility(View.GONE);
		mDbLi.setVisibility(View.GONE);
		mGridView.setVisibility(View.GONE);
		// Offline, only the error is shown and the panels hidden above stay hidden.
		if (isNetworkAvailable()) {
			mPullToRefreshListView.setRefreshing();
		} else {
			showNetErr();
		}
	}

	/**
	 * Rebuilds the list from appointment JSON cached under MALL_MY_ORDER_GET_APPOINTS in the base
	 * activity's preferences. A missing entry does nothing, and malformed JSON is only logged.
	 */
	private void getLocalData(){
		String json = ((BaseActivity) mBaseActivity).mPreferences.getString(
				Settings.MALL_MY_ORDER_GET_APPOINTS, null);
		if(json!=null){
			MyAppointmentListBean bean = null;
			try {
				bean = new MyAppointmentListBean().parseJsonInBaseBean(new JSONObject(json));
				if(bean!=null){
					initData(bean);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			// Shows the appointment list and hides the other panels. initData or CollectListTask
			// may switch panels again once the result arrives.
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			mDbLi.setVisibility(View.GONE);
			mScrollView.setVisibility(View.GONE);
			mGridLi.setVisibility(View.GONE);
			if (mAppointmentListTask != null) {
				// This must run before the field is reassigned. stop() cancels the old task and
				// sets mAppointmentListTask to null, so calling it after the assignment would
				// cancel the new task instead.
				mAppointmentListTask.stop();
			}
			mAppointmentListTask = new AppointmentListTask();
			mAppointmentListTask.execute();
		} else {
			mBaseActivity.showNetErr();
			// onRefreshComplete is posted 100 ms later, so it runs after the refresh callback that
			// called doRequest has returned.
			mPullToRefreshListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
				}
			}, 100);
		}

	}

	/**
	 * Loads the followed stores and chooses between the followed-stores panel and the category
	 * grid. It is started from initData on an empty appointment result and from the pull-down
	 * listener on mAttentionLv.
	 */
	private class CollectListTask extends
			AsyncTask<Void, Void, CollectListBean> {
		/**
		 * Created once per task. stop() releases it and sets it to null, so a second stop() does
		 * nothing.
		 */
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CollectListBean doInBackground(Void... params) {
			AppointmentParam param = new AppointmentParam(mBaseActivity);
			RequestUtil.setAppUsign("GET",
					Settings.MALL_MY_ORDER_FOLLOW_LIST, param);
			return accessor
					.parseJSON(Settings.MALL_MY_ORDER_FOLLOW_LIST_URL, param,
							new CollectListBean());
		}

		@Override
		protected void onPostExecute(final CollectListBean result) {
			super.onPostExecute(result);
			// Releases the accessor and ends the refresh indicator before handling the result,
			// whatever the outcome.
			stop();
			mAttentionLv.onRefreshComplete();

			new ResultHandler2<CollectListBean>(mBaseActivity, result,
					new ResultHandler2.ResultCodeListener<CollectListBean>() {

						@Override
						public void resultCodeOk(CollectListBean result) {
							// A non-empty follow list shows the followed-stores panel. An empty
							// list shows the category grid. A null list also shows the category
							// grid.
							if (result.getDatas() != null) {
								mCollectBeans.clear();
								mCollectBeans.addAll(result.getDatas());
								if (mCollectBeans.size() != 0) {
									mPullToRefreshListView.setVisibility(View.GONE);
									mDbLi.setVisibility(View.VISIBLE);
									mScrollView.setVisibility(View.GONE);
									mGridLi.setVisibility(View.GONE);
									mAttentionLv.setAdapter(new AttentionAdapter());
								} else {
									mPullToRefreshListView.setVisibility(View.GONE);
									mDbLi.setVisibility(View.GONE);
									mScrollView.setVisibility(View.VISIBLE);
									mGridLi.setVisibility(View.VISIBLE);

									mGridView.setVisibility(View.VISIBLE);
									CateAdapter adapter = new CateAdapter();
									mGridView.setAdapter(adapter);
								}
							} else {
								mPullToRefreshListView.setVisibility(View.GONE);
								mDbLi.setVisibility(View.GONE);
								mScrollView.setVisibility(View.VISIBLE);
								mGridLi.setVisibility(View.VISIBLE);
								mGridView.setVisibility(View.VISIBLE);
								mGridView.setAdapter(new CateAdapter());
							}
						}

						@Override
						public void networkUnavailable() {
							// Without network the category grid is shown, the same as for an empty
							// follow list.
							mPullToRefreshListView.setVisibility(View.GONE);
							mDbLi.setVisibility(View.GONE);
							mScrollView.setVisibility(View.VISIBLE);
							mGridLi.setVisibility(View.VISIBLE);
							mGridView.setVisibility(View.VISIBLE);
							mGridView.setAdapter(new CateAdapter());
						}
					});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
		}

	}

	/**
	 * Rows of the followed-stores panel, one per entry in mCollectBeans. getItem returns null, so
	 * clicks are handled by listeners set on views inside each row.
	 */
	class AttentionAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mCollectBeans.size();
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
				// A view is inflated only when none is recycled. Otherwise the fields below are
				// rewritten so the row shows the current store.
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.attention_item, null);
			}
			LinearLayout li = ViewHold.get(convertView, R.id.li);
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView score = ViewHold.get(convertView, R.id.tv_score);
			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			TextView commentnum = ViewHold.get(convertView, R.id.tv_comment_num);
			TextView personnum = ViewHold.get(convertView, R.id.tv_person_num);
			TextView activity = ViewHold.get(convertView, R.id.tv_activity);
			Button button = ViewHold.get(convertView, R.id.button);
			final CollectListBean.CollectBean collectBean = mCollectBeans.get(position);
			if (collectBean != null) {
					setText(name, collectBean.getStore_name());
					// These fields are cleared when absent, so a recycled row never keeps the
					// previous store's text.
					if(collectBean.getDp_score() != null){
						score.setText("评价 : " + collectBean.getDp_score());
					} else {
						score.setText("");
					}
					if (collectBean.getDp_num() != null) {
						commentnum.setText("订单点评：" + collectBean.getDp_num().getAll());
					} else {
						commentnum.setText("");
					}
					if (collectBean.getReserve_num() != null) {
						personnum.setText("已有"+collectBean.getReserve_num()+"人预约");
					} else {
						personnum.setText("");
					}
					// The gift line shows only when the gift title is non-null and non-empty.
					// Otherwise it is hidden, which also hides a line left visible on a recycled
					// row.
					if (collectBean.getAgift() != null && collectBean.getAgift().getAgift_title() != null && !"".equals(collectBean.getAgift().getAgift_title())) {
						gift.setVisibility(View.VISIBLE);
						gift.setText("进店有礼  : " +collectBean.getAgift().getAgift_title().trim());
					} else {
						gift.setVisibility(View.GONE);
					}
					if (collectBean.getActivity() != null && collectBean.getActivity().getActivity_title() != null && !"".equals(collectBean.getActivity().getActivity_title())) {
						activity.setVisibility(View.VISIBLE);
						activity.setText("最新活动  : " +collectBean.getActivity().getActivity_title().trim());
					} else {
						activity.setVisibility(View.GONE);
					}

					// Listeners are set again on each bind so they capture this row's collectBean,
					// not the bean of the row the view was recycled from.
					button.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mBaseActivity, BookToSellerActivity.class);
							// The store id is passed as INTENT_STORE_ID here, while the detail
							// page below receives it as store_id.
							intent.putExtra("INTENT_STORE_ID", collectBean.getStore_id());
							mBaseActivity.startActivity(intent);
						}
					});
					li.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (collectBean.getStore_id() != null) {
								Intent intent = new Intent(mBaseActivity, SellerDetailActivity.class);
								intent.putExtra("store_id", collectBean.getStore_id());
								startActivity(intent);
							}
						}
					});
					activity.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (collectBean.getActivity() != null) {
								Intent intent = new Intent(mBaseActivity, TuWenDetailActivity.class);
								// The activity id is passed as product_id, while the appointment
								// rows send it as HUODONG_ID.
								intent.putExtra("product_id", collectBean.getActivity().getActivity_id());
								startActivity(intent);
							}
						}
					});

			}

			return convertView;
		}
	}

	/**
	 * Category grid shown when there are no appointments and no followed stores. Its items come
	 * from Lists.
	 */
	class CateAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return Lists.size();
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
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.no_appoint_item, null);
			}

			final ImageView imageView = ViewHold.get(convertView, R.id.button);
			TextView no_appoint_item_title= ViewHold.get(convertView,
					R.id.no_appoint_item_title);

			// Each tile is square with side (DISPLAY_WIDTH - 150dp) / 3. For example, at 1080 px
			// wide and 3 px per dp, 150 dp is 450 px, so the side is (1080 - 450) / 3 = 210 px.
			imageView.getLayoutParams().width=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(MyAppointmentNewActivity.this.mBaseActivity,
					150)) / 3;
			imageView.getLayoutParams().height=(Settings.DISPLAY_WIDTH - DensityUtils.dp2px(MyAppointmentNewActivity.this.mBaseActivity,
					150)) / 3;



			final GuessVo guessVo = Lists.get(position);
			if (guessVo!=null) {
				no_appoint_item_title.setText(guessVo.getTitle());
				// The image is requested at the tile size set above, using the height for both
				// sides.
				mBaseActivity.loadImage(guessVo.getImg_url(), imageView,imageView.getLayoutParams().height,imageView.getLayoutParams().height);
				imageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// A tap opens the category's link in an inner page titled with the
						// category title.
						mBaseActivity.gotoInerPage(guessVo.getTitle(), guessVo.getLink());

					}
				});
			}

			return convertView;
		}
	}

	/**
	 * Applies one page of appointments and decides the next state. It either appends rows and
	 * adjusts paging, or falls back to the follow list when the result type is "empty".
	 */
	private void initData(MyAppointmentListBean result){
		if (result.getData() != null && result.getData().getList() != null) {
			// Only a result for page 0 clears the list, so pages loaded by pulling up accumulate.
			if (mPage == 0)
				mAppointmentVos.clear();
			mAppointmentVos.addAll(result.getData().getList());
			// mPage advances only when a list came back, so a response without a list makes the
			// next pull-up ask for the same page again.
			mPage++;
			mAppointmentAdapter.notifyDataSetChanged();
			// A total of 0 with type "empty" hides the appointment list and loads the follow list.
			// A zero total of any other type leaves the view as it is.
			if(result.getData().getTotal()==0) {
				if(result.getType() != null  && "empty".equals(result.getType())){
					mPullToRefreshListView.setVisibility(View.GONE);
					mAttentionLv.setVisibility(View.VISIBLE);
					new CollectListTask().execute();
				}
			} else {
				// Pull-up stays on until the loaded count equals the total. With a total of 45 and
				// pages of 20, counts of 20 and 40 give BOTH, and 45 gives PULL_FROM_START.
				if ((result.getData().getTotal() == mAppointmentVos.size())) {
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					mPullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
				}
			}
		} else {
			// With no data or no list there is nothing left to page through, so pull-up is turned
			// off.
			mPullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			if(result.getType() != null  && "empty".equals(result.getType())){
				mPullToRefreshListView.setVisibility(View.GONE);
				// Here the followed-stores panel is shown at once, before CollectListTask decides
				// whether it stays or the grid replaces it.
				mDbLi.setVisibility(View.VISIBLE);
				mScrollView.setVisibility(View.GONE);
				mGridLi.setVisibility(View.GONE);
				new CollectListTask().execute();
			}
		}
	}
	/**
	 * Fetches page mPage of appointments, 20 per page, with the loading dialog shown meanwhile.
	 * Cancelling the dialog stops the task.
	 */
	private class AppointmentListTask extends
			AsyncTask<Void, Void, MyAppointmentListBean> {
		ObStringAccessor accessor = new ObStringAccessor(mBaseActivity, 2);

		protected void onPreExecute() {
			super.onPreExecute();
			// The dialog is set up only when it exists and is not already showing, so overlapping
			// requests do not show it a second time.
			if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				mLoadingDialog.show();
			}
		}

		@Override
		protected MyAppointmentListBean doInBackground(Void... params) {
			AppointmentParam param = new AppointmentParam(mBaseActivity);
			// mPage is read when the background work runs, so the request uses the value at that
			// moment, not the value when the task was created.
			param.set_pn(mPage);
			param.set_sz(20);
			RequestUtil.setAppUsign("GET",
					Settings.MALL_MY_ORDER_GET_APPOINTS, param);

			return accessor
					.parseJSON(Settings.MALL_MY_ORDER_GET_APPOINTS_URL, param,
							new MyAppointmentListBean());
		}

		@Override
		protected void onPostExecute(final MyAppointmentListBean result) {
			super.onPostExecute(result);
			// Calling cancel on a finished AsyncTask has no effect. Here stop() therefore just
			// releases the accessor and clears mAppointmentListTask.
			stop();
			mLoadingDialog.dismiss();
			mPullToRefreshListView.onRefreshComplete();

			new ResultHandler2<MyAppointmentListBean>(mBaseActivity, result,
					new ResultHandler2.ResultCodeListener<MyAppointmentListBean>() {

						@Override
						public void resultCodeOk(MyAppointmentListBean result) {
							initData(result);
						}

						@Override
						public void networkUnavailable() {

						}
					});
		}

		/**
		 * Releases the accessor, then cancels and clears whatever task mAppointmentListTask holds.
		 * doRequest calls this on the old task before assigning a new one.
		 */
		private void stop() {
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
	 * Appointment rows from mAppointmentVos. getItem returns the bean so the item click listener
	 * set in addListeners can read it.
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
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.appointment_item, null);
			}
			RelativeLayout rl = ViewHold.get(convertView, R.id.rl);
			TextView title = ViewHold.get(convertView, R.id.tv_title);
			TextView type= ViewHold.get(convertView, R.id.tv_type);
			TextView date = ViewHold.get(convertView, R.id.tv_date);
			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			LinearLayout activityLi = ViewHold.get(convertView, R.id.li_activity);
			TextView activity = ViewHold.get(convertView, R.id.tv_activity);
			Button button = ViewHold.get(convertView, R.id.btn_see);
				final MyAppointmentInfoBean myAppointmentInfoBean = mAppointmentVos.get(position);
				if (myAppointmentInfoBean != null) {
					// The server time is in seconds and is scaled to milliseconds. A value that
					// parses to 0 clears the date text.
					Long datetime = ParseUtil.parseLong(myAppointmentInfoBean.getAppoint_date_time()) *1000;
					if (datetime != 0) {
						String time = DateUtilLj.millisecondsToString(2, datetime);
						// The formatted string is split on spaces into a date part and a time
						// part.
						String[] times = time.split(" ");
						// drop the time part when it is exactly midnight
						if(times!=null && times.length >1 && times[1].equals("00:00:00")){
							date.setText(times[0]);
						}else {
							// Any other time, or a string without a space, is shown whole and
							// trimmed.
							date.setText(time==null? "":time.trim());
						}
					} else {
						date.setText("");
					}
					if(myAppointmentInfoBean.getStore() != null) {
						title.setText(myAppointmentInfoBean.getStore().getStore_name()==null? "":myAppointmentInfoBean.getStore().getStore_name().trim());
					}
					if (myAppointmentInfoBean.getAgift() != null && myAppointmentInfoBean.getAgift().getAgift_title() != null && !"".equals(myAppointmentInfoBean.getAgift().getAgift_title())) {
						gift.setVisibility(View.VISIBLE);
						gift.setText("进店有礼:" +myAppointmentInfoBean.getAgift().getAgift_title().trim());
					} else {
						gift.setVisibility(View.GONE);
					}
					// The whole activity block is hidden through activityLi, which is also the
					// click target set below.
					if (myAppointmentInfoBean.getActivity() != null && myAppointmentInfoBean.getActivity().getActivity_title() != null && !"".equals(myAppointmentInfoBean.getActivity().getActivity_title())) {
						activityLi.setVisibility(View.VISIBLE);
						activity.setText("最新活动:" + myAppointmentInfoBean.getActivity().getActivity_title().trim());
					} else {
						activityLi.setVisibility(View.GONE);
					}

					type.setText(myAppointmentInfoBean.getStatus_desc()==null? "":myAppointmentInfoBean.getStatus_desc().trim());
					// status label color
					switch (myAppointmentInfoBean.getStatus()) {
						case 0:
						case 5:
						case 6:
							type.setBackgroundColor(getResources().getColor(R.color.brown_normal));
							break;
						case 1:
							type.setBackgroundColor(getResources().getColor(R.color.c_purple));
							break;
						case 2:
							type.setBackgroundColor(getResources().getColor(R.color.c_blue));
							break;
						case 3:
						case 7:
							type.setBackgroundColor(getResources().getColor(R.color.red_normal));
							break;
						case 4:
							type.setBackgroundColor(getResources().getColor(R.color.hotel_return));
							break;

						// A status outside 0 to 7 gets a white label.
						default:
							type.setBackgroundColor(getResources().getColor(R.color.common_white));
							break;
					}

					// The row click uses its own status map. Statuses 0, 4, 5 and 6 open
					// BusinessCancelActivity, 1 opens WaitArrangeActivity, 2 opens
					// WaitConfirmActivity, 3 opens ArrivedStoreActivity and 7 opens
					// CommentedActivity.
					rl.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							int stutas = myAppointmentInfoBean.getStatus();
							switch (stutas) {
								case 0:
									intent.setClass(mBaseActivity, BusinessCancelActivity.class);
									// Concatenation turns the reserve id into a String extra.
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 1:
									intent.setClass(mBaseActivity, WaitArrangeActivity.class);
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 2:
									intent.setClass(mBaseActivity, WaitConfirmActivity.class);
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 3:
									// Status 3 needs the store for the shop name and the verify
									// flag, so without a store it shows a toast and opens nothing.
									if(myAppointmentInfoBean.getStore() == null){
										mBaseActivity.showToast("店铺已关闭");return;
									}
									intent.setClass(mBaseActivity, ArrivedStoreActivity.class);
									// This page takes the id as EXTRA_RESERVE_ID rather than
									// EXTRA_ORDER_ID.
									intent.putExtra("EXTRA_RESERVE_ID",  "" + myAppointmentInfoBean.getReserve_id());
									// verify_cash is added only when the store's verify object
									// exists and reports true. Otherwise the extra is absent.
									if(myAppointmentInfoBean.getStore().getVerify()!= null && myAppointmentInfoBean.getStore().getVerify().isVerify_cash()){
										intent.putExtra("verify_cash", true);
									}
									intent.putExtra("mShop", myAppointmentInfoBean.getStore().getStore_name());
									startActivity(intent);
									break;
								case 4:
									intent.setClass(mBaseActivity, BusinessCancelActivity.class);
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 5:
									intent.setClass(mBaseActivity, BusinessCancelActivity.class);
									intent.putExtra("EXTRA_ORDER_ID", "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 6:
									intent.setClass(mBaseActivity, BusinessCancelActivity.class);
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								case 7:
									intent.setClass(mBaseActivity, CommentedActivity.class);
									intent.putExtra("EXTRA_ORDER_ID",  "" + myAppointmentInfoBean.getReserve_id());
									startActivity(intent);
									break;
								default:
									break;
							}
						}
					});

					activityLi.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (myAppointmentInfoBean.getActivity() != null) {
								Intent intent = new Intent(mBaseActivity,TuWenDetailActivity.class);
								// The activity id is sent wrapped by Integer.valueOf under
								// HUODONG_ID.
								intent.putExtra("HUODONG_ID",Integer.valueOf(myAppointmentInfoBean.getActivity().getActivity_id()));
								startActivity(intent);
							}
						}
					});
			}
			return convertView;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dialog is dismissed and dropped first, then any running appointment request is
		// stopped, which cancels it and clears mAppointmentListTask.
		if(mLoadingDialog !=null){
			mLoadingDialog.dismiss();
			mLoadingDialog=null;
		}
		if (mAppointmentListTask != null) {
			mAppointmentListTask.stop();
		}
	}

}
