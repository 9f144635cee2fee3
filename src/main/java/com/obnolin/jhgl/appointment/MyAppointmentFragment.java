/*
 * Shows the signed-in user's appointments in a paged pull-to-refresh list and falls back to other
 * panels when there are none. AppointmentListTask fetches one page at a time, and initData appends
 * it to mAppointmentVos and advances mPage. When the server reports the list as "empty",
 * CollectListTask fetches followed stores: a non-empty result fills the attention list, and an
 * empty or failed one shows a grid of suggestions that onAttach decoded from preferences. Four
 * containers (the appointment list, mDbLi, mScrollView and mGridLi) are switched between VISIBLE
 * and GONE so that one panel shows at a time.
 */
package com.obnolin.jhgl.appointment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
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
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.view.UnscrollableGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.BaseFragment;
import com.obnolin.jhgl.bean.MyAppointmentInfoBean;
import com.obnolin.jhgl.bean.MyAppointmentListBean;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.cate.product.photo.SellerDetailActivity;
import com.obnolin.jhgl.cate.product.photo.TuWenDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.AppointmentParam;
import com.obnolin.jhgl.result.CollectListBean;
import com.obnolin.jhgl.result.CollectListBean.CollectBean;
import com.obnolin.jhgl.utils.DateUtilLj;
import com.obnolin.jhgl.utils.ObStringAccessor;
import com.obnolin.jhgl.utils.ParseUtil;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler2;
import com.obnolin.jhgl.utils.ResultHandler2.ResultCodeListener;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GuessVo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的预约
 * 
 * @ClassName: MyAppointmentFragment
 * 
 */
public class MyAppointmentFragment extends BaseFragment {
	/**
	 * Main appointment list. initData switches its mode between PULL_FROM_START and BOTH depending
	 * on whether more pages remain.
	 */
	private PullToRefreshListView mPullToRefreshListView;

	/**
	 * Rows across all loaded pages. It is cleared only when a page arrives while mPage is 0, so
	 * later pages are appended.
	 */
	private List<MyAppointmentInfoBean> mAppointmentVos = new ArrayList<MyAppointmentInfoBean>();

	/**
	 * Followed stores shown by AttentionAdapter. Each successful CollectListTask result replaces
	 * the whole content.
	 */
	private List<CollectBean> mCollectBeans = new ArrayList<CollectBean>();

	private AppointmentAdapter mAppointmentAdapter;

	/**
	 * The appointment request in flight. doRequest stops it before starting a new one, and its
	 * stop method sets this field back to null.
	 */
	private AppointmentListTask mAppointmentListTask;

	/**
	 * Zero-based page index sent as _pn. Pull-down resets it to 0, and initData increments it
	 * after each page it applies.
	 */
	private int mPage;

	private CommonTitlebar titlebar;

	private ScrollView mScrollView;

	/**
	 * mDbLi holds the followed-stores list; mGridLi, shown together with mScrollView, holds the
	 * suggestion grid.
	 */
	private LinearLayout mDbLi, mGridLi;

	private PullToRefreshListView mAttentionLv;
	private UnscrollableGridView mGridView;
	/**
	 * Suggestions decoded in onAttach. It is null when the preference is missing, because Gson
	 * returns null for an empty string, and CateAdapter then reports zero cells.
	 */
	private List<GuessVo> result;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Gson gson = new Gson();
		// Reads a JSON array stored under PREFS_KEY_GUESSVO and uses a TypeToken so Gson builds a
		// List<GuessVo> instead of raw maps.
		result = gson.fromJson(((BaseActivity) mBaseActivity).mPreferences
				.getString("PREFS_KEY_GUESSVO", ""),
                new TypeToken<List<GuessVo>>() {
                }.getType());
	}

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent; the fragment base class attaches the returned view.
		View view = inflater.inflate(R.layout.my_appointment_layout, null);
		titlebar = (CommonTitlebar) view.findViewById(R.id.titlebar);
		mPullToRefreshListView = (PullToRefreshListView) view
				.findViewById(R.id.pl_appointment);
		// Only pull-down is enabled at first; initData turns on pull-up once the server total
		// exceeds the rows held.
		mPullToRefreshListView.setMode(Mode.PULL_FROM_START);

		mGridView = (UnscrollableGridView) view.findViewById(R.id.gv_cate);
		mAttentionLv = (PullToRefreshListView) view
				.findViewById(R.id.lv_attention);
		// The attention list only supports pull-down, which reloads followed stores.
		mAttentionLv.setMode(Mode.PULL_FROM_START);

		mDbLi = (LinearLayout) view.findViewById(R.id.li_db);

		mScrollView = (ScrollView) view.findViewById(R.id.mScrollview);
		mGridLi = (LinearLayout) view.findViewById(R.id.li_grid);
		return view;
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		titlebar.dismissPup();
		if (!hidden) {
			if ((mBaseActivity.mMyApplication.mUserInfoVo).getAccess_token() != null) {
				mPullToRefreshListView.setVisibility(View.VISIBLE);
				mDbLi.setVisibility(View.GONE);
				mScrollView.setVisibility(View.GONE);
				mGridLi.setVisibility(View.GONE);
				mPullToRefreshListView.setRefreshing();
			}
		}

	}

	@Override
	protected void addListeners() {
		mPullToRefreshListView
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Starting again from page 0 makes initData clear the old rows before
						// adding the new first page.
						mPage = 0;
						doRequest();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-up keeps the current mPage, which initData has already advanced to
						// the next page.
						doRequest();
					}
				});
		mAttentionLv
				.setOnRefreshListener(new OnRefreshListener2<ListView>() {

					@Override
					public void onPullDownToRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Pull-up on this list does nothing; only pull-down refetches the followed
						// stores.
						new CollectListTask().execute();
					}

					@Override
					public void onPullUpToRefresh(
							PullToRefreshBase<ListView> refreshView) {
					}
				});
	}

	@Override
	protected void initViews() {
		// The adapter reads mAppointmentVos directly, so initData only needs notifyDataSetChanged
		// after changing that list.
		mAppointmentAdapter = new AppointmentAdapter();
		mPullToRefreshListView.setAdapter(mAppointmentAdapter);
	}

	@Override
	protected void requestonViewCreated() {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Routes every resume through the same visible-again path, so the list reloads each time
		// the fragment resumes.
		onHiddenChanged(false);
	}

	private void getLocalData() {
		String json = ((BaseActivity) mBaseActivity).mPreferences.getString(
				Settings.MALL_MY_ORDER_GET_APPOINTS, null);
		if (json != null) {
			try {
				MyAppointmentListBean result = new MyAppointmentListBean()
						.parseJsonInBaseBean(new JSONObject(json));
				if (result != null) {
					initData(result);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Offline, it shows the network error and ends the refresh indicator 100 ms later through
	 * postDelayed. Online, it restores the appointment panel and starts a new AppointmentListTask.
	 */
	private void doRequest() {
		if (!mBaseActivity.isNetworkAvailable()) {
			mBaseActivity.showNetErr();
			mPullToRefreshListView.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
				}
			}, 100L);
		} else {
			mPullToRefreshListView.setVisibility(View.VISIBLE);
			mDbLi.setVisibility(View.GONE);
			mScrollView.setVisibility(View.GONE);
			mGridLi.setVisibility(View.GONE);
			// Calling cancel(true) on the earlier task stops its onPostExecute from running, so a
			// late page from a replaced request is never applied.
			if (mAppointmentListTask != null) {
				mAppointmentListTask.stop();
			}
			mAppointmentListTask = new AppointmentListTask();
			mAppointmentListTask.execute();
		}
	}

	/**
	 * Applies one page. Example with total 45 and page size 20: the first call clears the list,
	 * adds 20, sets mPage to 1 and switches to BOTH because 20 differs from 45. The second reaches
	 * 40 and stays in BOTH. The third adds 5, reaches 45 and drops back to PULL_FROM_START.
	 */
	private void initData(MyAppointmentListBean result) {
		if (result.getData() != null
				&& result.getData().getList() != null) {
			if (mPage == 0) {
				mAppointmentVos.clear();
			}
			mAppointmentVos.addAll(result.getData().getList());
			mPage++;
			mAppointmentAdapter.notifyDataSetChanged();
			// A total of 0 means no appointments. The fallback to followed stores runs only when
			// the type is also "empty"; the CollectListTask result then chooses the final panel.
			if (result.getData().getTotal() == 0) {
				if (result.getType() != null && "empty".equals(result.getType())) {
					mPullToRefreshListView.setVisibility(View.GONE);
					mAttentionLv.setVisibility(View.VISIBLE);
					new CollectListTask().execute();
				}
			} else {
				// The test is an exact equality, so the list stays in BOTH until the held count
				// matches the server total.
				if (result.getData().getTotal() == mAppointmentVos.size()) {
					mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
				} else {
					mPullToRefreshListView.setMode(Mode.BOTH);
				}
			}
		} else {
			// With no page list at all, pull-up is disabled. For an "empty" type, the
			// followed-stores container is shown before its data is fetched.
			mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
			if (result.getType() != null && "empty".equals(result.getType())) {
				mPullToRefreshListView.setVisibility(View.GONE);
				mDbLi.setVisibility(View.VISIBLE);
				mScrollView.setVisibility(View.GONE);
				mGridLi.setVisibility(View.GONE);
				new CollectListTask().execute();
			}
		}
	}

	/**
	 * Grid of suggestions backed by result. Each cell shows a title and a 50 dp square image, and
	 * tapping the image opens an inner page built from the item's title and link.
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
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.no_appoint_item, null);

			}
			ImageView imageView = ViewHold.get(convertView, R.id.button);
			TextView no_appoint_item_title = ViewHold.get(convertView,
					R.id.no_appoint_item_title);

			// The size is converted from dp to pixels on each bind. The same pixel height is then
			// passed as both target dimensions for loadImage.
			imageView.getLayoutParams().width = DensityUtils.dp2px(
					mBaseActivity, 50);
			imageView.getLayoutParams().height = DensityUtils.dp2px(
					mBaseActivity, 50);

			final GuessVo guessVo = result.get(position);
			if (guessVo != null) {
				no_appoint_item_title.setText(guessVo.getTitle());
				mBaseActivity.loadImage(guessVo.getImg_url(), imageView,
						imageView.getLayoutParams().height,
						imageView.getLayoutParams().height);
				imageView.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The listener is set again on each bind and captures this cell's guessVo,
						// so a reused view opens the correct link.
						mBaseActivity.gotoInerPage(guessVo.getTitle(),
								guessVo.getLink());
					}
				});

			}

			return convertView;
		}

	}

	/**
	 * Rows for followed stores. The Book button opens the booking screen, the row opens the store
	 * detail, and the activity line opens the activity detail.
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
			// Row views are reused, so each optional field below either sets its text or hides its
			// view, clearing values left by an earlier row.
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater().inflate(
						R.layout.attention_item, null);
			}
			LinearLayout li = ViewHold.get(convertView, R.id.li);
			TextView name = ViewHold.get(convertView, R.id.tv_name);
			TextView score = ViewHold.get(convertView, R.id.tv_score);
			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			TextView commentnum = ViewHold.get(convertView,
					R.id.tv_comment_num);
			TextView personnum = ViewHold.get(convertView,
					R.id.tv_person_num);
			TextView activity = ViewHold.get(convertView,
					R.id.tv_activity);
			Button button = ViewHold.get(convertView, R.id.button);
			final CollectBean collectBean = mCollectBeans.get(position);

			if (collectBean != null) {
				setText(name, collectBean.getStore_name());
				// Score, comment count and reservation count fall back to empty text when missing,
				// and their views stay visible.
				if (collectBean.getDp_score() != null) {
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
					personnum.setText("已有" + collectBean.getReserve_num()
							+ "人预约");
				} else {
					personnum.setText("");
				}

				// The gift line is shown only when a non-empty title exists; the title is trimmed
				// before display.
				if (collectBean.getAgift() != null
						&& collectBean.getAgift().getAgift_title() != null
						&& !"".equals(collectBean.getAgift().getAgift_title())) {
					gift.setVisibility(View.VISIBLE);
					gift.setText("进店有礼"
							+ "  : "
							+ collectBean.getAgift().getAgift_title()
									.trim());
				} else {
					gift.setVisibility(View.GONE);
				}

				if (collectBean.getActivity() != null
						&& collectBean.getActivity().getActivity_title() != null
						&& !""
								.equals(collectBean.getActivity()
										.getActivity_title())) {
					activity.setVisibility(View.VISIBLE);
					activity.setText("最新活动" + "  : "
							+ collectBean.getActivity().getActivity_title().trim());
				} else {
					activity.setVisibility(View.GONE);
				}

				button.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						mBaseActivity.goToActivity(BookToSellerActivity.class);
					}
				});

				li.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The row opens the store detail only when a store id exists, and passes
						// it as store_id.
						if (collectBean.getStore_id() != null) {
							Intent intent = new Intent(mBaseActivity,
									SellerDetailActivity.class);
							intent.putExtra("store_id",
									collectBean.getStore_id());
							startActivity(intent);
						}
					}
				});

				activity.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// The activity id is sent under product_id to the detail screen.
						if (collectBean.getActivity() != null) {
							Intent intent = new Intent(mBaseActivity,
									TuWenDetailActivity.class);
							intent.putExtra("product_id",
									collectBean.getActivity().getActivity_id());
							startActivity(intent);
						}
					}
				});
			}
			return convertView;
		}

	}

	/**
	 * Rows for mAppointmentVos, one per appointment. Each row's status text, color and tap target
	 * all come from the status code.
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
			TextView type = ViewHold.get(convertView, R.id.tv_type);
			TextView date = ViewHold.get(convertView, R.id.tv_date);

			TextView gift = ViewHold.get(convertView, R.id.tv_gift);
			LinearLayout activityLi = ViewHold.get(convertView, R.id.li_activity);
			TextView activity = ViewHold.get(convertView, R.id.tv_activity);

			Button button = ViewHold.get(convertView, R.id.btn_see);
			final MyAppointmentInfoBean myAppointmentInfoBean = mAppointmentVos
					.get(position);
			if (myAppointmentInfoBean != null) {
				// The appointment time arrives in seconds and is converted to milliseconds, for
				// example 1500000000 becomes 1500000000000. A value of 0 clears the date text.
				Long datetime = ParseUtil.parseLong(myAppointmentInfoBean
						.getAppoint_date_time()) * 1000;

				// A zero time clears the date. Otherwise the format 2 string is trimmed, and a
				// null result becomes empty text.
				if (datetime != 0) {
					String time = DateUtilLj.millisecondsToString(2, datetime);
					date.setText(time == null ? "" : time.trim());
				} else {
					date.setText("");
				}
				if(myAppointmentInfoBean.getStore() != null){
					title.setText(myAppointmentInfoBean.getStore().getStore_name() == null ? ""
							: myAppointmentInfoBean.getStore().getStore_name().trim());					
				}
				// The gift line is shown only for a non-empty title and is hidden otherwise, so a
				// reused row does not keep an earlier gift.
				if (myAppointmentInfoBean.getAgift() != null
						&& myAppointmentInfoBean.getAgift().getAgift_title() != null
						&& !"".equals(myAppointmentInfoBean.getAgift()
								.getAgift_title())) {
					gift.setVisibility(View.VISIBLE);
					gift.setText("进店有礼" + ":"
							+ myAppointmentInfoBean.getAgift().getAgift_title().trim());
				} else {
					gift.setVisibility(View.GONE);
				}
				// 活动
				if (myAppointmentInfoBean.getActivity() != null
						&& myAppointmentInfoBean.getActivity().getActivity_title() != null
						&& !"".equals(myAppointmentInfoBean.getActivity()
								.getActivity_title())) {
					activityLi.setVisibility(View.VISIBLE);
					activity.setText("最新活动" + ":"
							+ myAppointmentInfoBean.getActivity().getActivity_title().trim());
				} else {
					activityLi.setVisibility(View.GONE);
				}
				type.setText(myAppointmentInfoBean.getStatus_desc() == null ? ""
						: myAppointmentInfoBean.getStatus_desc().trim());
				// background color by status code
				switch (myAppointmentInfoBean.getStatus()) {
				// Statuses 0, 5 and 6 share brown, 3 and 7 share red, 1, 2 and 4 each have their
				// own color, and any other code gets white.
				case 0:
				case 5:
				case 6:
					type.setBackgroundColor(getResources().getColor(
							R.color.brown_normal));
					break;
				case 1:
					type.setBackgroundColor(getResources().getColor(
							R.color.c_purple));
					break;
				case 2:
					type.setBackgroundColor(getResources().getColor(
							R.color.c_blue));
					break;
				case 3:
				case 7:
					type.setBackgroundColor(getResources().getColor(
							R.color.red_normal));
					break;
				case 4:
					type.setBackgroundColor(getResources().getColor(
							R.color.hotel_return));
					break;

				default:
					type.setBackgroundColor(getResources().getColor(
							R.color.common_white));
					break;
				}
				// A tap routes by status. Codes 0, 4, 5 and 6 open BusinessCancelActivity, 1 opens
				// WaitArrangeActivity, 2 opens WaitConfirmActivity, 3 opens ArrivedStoreActivity
				// with the shop name, 7 opens CommentedActivity, and other codes do nothing. Each
				// passes the reserve id as a string in EXTRA_ORDER_ID.
				rl.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						
						Intent intent = new Intent();
						// The status is read when the tap happens, from the bean captured at bind
						// time.
						int stutas = myAppointmentInfoBean.getStatus();
						switch (stutas) {
						case 0:
							intent.setClass(mBaseActivity,
									BusinessCancelActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 1:
							intent.setClass(mBaseActivity,
									WaitArrangeActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 2:
							intent.setClass(mBaseActivity,
									WaitConfirmActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 3:
							intent.setClass(mBaseActivity,
									ArrivedStoreActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							// mShop is null when the appointment has no store, so the arrived
							// screen must accept a missing name.
							intent.putExtra("mShop",
									myAppointmentInfoBean.getStore() == null ? null
											: myAppointmentInfoBean.getStore().getStore_name());
							startActivity(intent);
							break;
						case 4:
							intent.setClass(mBaseActivity,
									BusinessCancelActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 5:
							intent.setClass(mBaseActivity,
									BusinessCancelActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 6:
							intent.setClass(mBaseActivity,
									BusinessCancelActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						case 7:
							intent.setClass(mBaseActivity,
									CommentedActivity.class);
							intent.putExtra("EXTRA_ORDER_ID",
									"" + myAppointmentInfoBean.getReserve_id());
							startActivity(intent);
							break;
						default:
							break;
						}
					}
				});
				
				// 活动点击
				activityLi.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						if (myAppointmentInfoBean.getActivity() != null) {
							Intent intent = new Intent(mBaseActivity, TuWenDetailActivity.class);
							// Unlike the followed-store rows, this passes the activity id as an
							// Integer under HUODONG_ID.
							intent.putExtra("HUODONG_ID", Integer.valueOf(myAppointmentInfoBean.getActivity().getActivity_id()));
							startActivity(intent);
						}
					}
				});
			}
			return convertView;
		}

	}

	/**
	 * Loads one page of appointments off the main thread. It uses its own ObStringAccessor, which
	 * stop releases.
	 */
	private class AppointmentListTask extends
			AsyncTask<Void, Void, MyAppointmentListBean> {
		private ObStringAccessor accessor;

		public AppointmentListTask() {
			accessor = new ObStringAccessor(mBaseActivity, 2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		

		@Override
		protected MyAppointmentListBean doInBackground(Void... params) {
			AppointmentParam param = new AppointmentParam(mBaseActivity);
			// Sends the page index current when the task runs, with a fixed page size of 20 that
			// matches the paging arithmetic in initData.
			param.set_pn(mPage);
			param.set_sz(20); // 每页20条
			// Signing receives the method, the endpoint key and param before parseJSON sends the
			// request to the matching URL.
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_GET_APPOINTS, param);
			return accessor.parseJSON(Settings.MALL_MY_ORDER_GET_APPOINTS_URL, param,
					new MyAppointmentListBean());
		}

		@Override
		protected void onPostExecute(MyAppointmentListBean result) {
			super.onPostExecute(result);
			// stop runs before the result is applied. It releases the accessor and clears
			// mAppointmentListTask, so a later doRequest does not try to stop this finished task.
			stop();
			mPullToRefreshListView.onRefreshComplete();
			// ResultHandler2 calls resultCodeOk with the parsed bean, which hands it to initData.
			// A network-unavailable outcome changes nothing here beyond the completed refresh.
			new ResultHandler2<MyAppointmentListBean>(mBaseActivity, result,
					new ResultCodeListener<MyAppointmentListBean>() {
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
		 * doRequest also calls this on the previous task, through the field, before replacing it.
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
	 * Fetches followed stores with no paging parameters. Each run replaces mCollectBeans and picks
	 * between the attention list and the suggestion grid.
	 */
	private class CollectListTask extends
			AsyncTask<Void, Void, CollectListBean> {
		private ObStringAccessor accessor;

		public CollectListTask() {
			accessor = new ObStringAccessor(mBaseActivity, 2);
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CollectListBean doInBackground(Void... params) {
			AppointmentParam param = new AppointmentParam(mBaseActivity);
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_ORDER_FOLLOW_LIST, param);
			return accessor.parseJSON(Settings.MALL_MY_ORDER_FOLLOW_LIST_URL, param,
					new CollectListBean());
		}


		@Override
		protected void onPostExecute(CollectListBean result) {
			super.onPostExecute(result);
			// Releases the accessor and stops the attention list's refresh indicator before the
			// result is handled.
			stop();
			mAttentionLv.onRefreshComplete();
			new ResultHandler2<CollectListBean>(mBaseActivity, result,
					new ResultCodeListener<CollectListBean>() {
						@Override
						public void resultCodeOk(CollectListBean result) {
							if (result.getDatas() != null) {
								mCollectBeans.clear();
								mCollectBeans.addAll(result.getDatas());
								// A non-empty result shows the followed-stores container with a
								// fresh AttentionAdapter. An empty result falls through to the
								// suggestion grid.
								if (mCollectBeans.size() != 0) {
									mPullToRefreshListView.setVisibility(View.GONE);
									mDbLi.setVisibility(View.VISIBLE);
									mScrollView.setVisibility(View.GONE);
									mGridLi.setVisibility(View.GONE);

									// A new adapter is set on each result instead of notifying an
									// existing one.
									mAttentionLv
											.setAdapter(new AttentionAdapter());
								} else {
									mPullToRefreshListView.setVisibility(View.GONE);
									mDbLi.setVisibility(View.GONE);
									mScrollView.setVisibility(View.VISIBLE);
									mGridLi.setVisibility(View.VISIBLE);
									mGridView.setAdapter(new CateAdapter());
								}
							} else {
								// With no list in the result the suggestion grid is shown.
								mPullToRefreshListView.setVisibility(View.GONE);
								mDbLi.setVisibility(View.GONE);
								mScrollView.setVisibility(View.VISIBLE);
								mGridLi.setVisibility(View.VISIBLE);
								mGridView.setAdapter(new CateAdapter());
							}
						}

						@Override
						public void networkUnavailable() {
							// When the network is unavailable, the suggestion grid is shown, the
							// same as for an empty result.
							mPullToRefreshListView.setVisibility(View.GONE);
							mDbLi.setVisibility(View.GONE);
							mScrollView.setVisibility(View.VISIBLE);
							mGridLi.setVisibility(View.VISIBLE);
							 mGridView.setAdapter(new CateAdapter());
						}
					});
		}

		/**
		 * Only the accessor is released; no field keeps CollectListTask instances, so there is no
		 * reference to clear.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
		}
	}
}
