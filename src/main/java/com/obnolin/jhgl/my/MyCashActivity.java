/*
 * Shows the user's QR code image and a paged pull-to-refresh list of the user's cash coupons
 * requested with status "normal". Every resume puts the list into refreshing state. Pulling down
 * sets mPage to 0 and pulling up keeps it, and both call doRequest, which replaces any running
 * GetMyCashHTask. On success, initData decides which of the network-error, no-cash and has-cash
 * layouts is visible. It allows pulling up only after a full page of 20 arrives. Tapping a row
 * opens the detail screen with that coupon's code, and the two buttons open the used-coupon and
 * all-coupon screens.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cashcoupons.CashCouponActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetMyCashParam;
import com.obnolin.jhgl.result.GetCashListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CashVo;

import java.util.ArrayList;
import java.util.List;

public class MyCashActivity extends BaseActivity {
	private PullToRefreshListView mCashLv;
	private TextView mCodeTv;
	private ImageView mCodeIv;
	private Button mAllCashBtn, mUsedCashBtn;
	/**
	 * Created in initViews; the adapter reads it and getItem hands its entries to the item click
	 * handler.
	 */
	private List<CashVo> mCashVos;
	private MyCashAdapter mMyCashAdapter;
	private CommonTitlebar mCommonTitlebar;
	private RelativeLayout mNetErrRl;
	private GetMyCashHTask mGetMyCashHTask;
	/**
	 * Zero-based page index sent as _pn, reset to 0 only by pulling down.
	 */
	private int mPage;
	/**
	 * The request and result handling keep at most one of these two layouts and mNetErrRl visible
	 * at a time.
	 */
	private LinearLayout mNoCashLi, mHasCashLi;

	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_cash_layout);
		mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
		mCommonTitlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mCodeIv = (ImageView) findViewById(R.id.iv_code);
		// Square side of 140/640 of the display width; for a 1080-pixel display, 1080 * 140 / 640
		// = 236 after integer division.
		mCodeIv.getLayoutParams().width = Settings.DISPLAY_WIDTH * 140 / 640;
		mCodeIv.getLayoutParams().height = mCodeIv.getLayoutParams().width;

		mCodeTv = (TextView) findViewById(R.id.tv_code);
		mNoCashLi = (LinearLayout) findViewById(R.id.li_no_cash);
		mHasCashLi = (LinearLayout) findViewById(R.id.li_has_cash);
		mCashLv = (PullToRefreshListView) findViewById(R.id.lv_cash);
		// Pull-up stays off until a full page has arrived.
		mCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mUsedCashBtn = (Button) findViewById(R.id.btn_has_use);
		mAllCashBtn = (Button) findViewById(R.id.btn_all);
	}

	@Override
	protected void addListeners() {
		mCommonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mCodeTv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		mCashLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CashVo cashVo = (CashVo) parent.getAdapter().getItem(position);
				Intent intent = new Intent(MyCashActivity.this,
						MyCashDetailActivity.class);
				// A null row still opens the detail screen, just without the coupon code extra.
				if (cashVo != null) {
					intent.putExtra("EXTRA_COUPON_CODE", cashVo
							.getCoupon_code());
				}
				startActivity(intent);
			}
		});

		mCashLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				mPage = 0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				doRequest();

			}
		});

		mUsedCashBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MyCashActivity.this,
						MyUsedCashActivity.class));
			}
		});

		mAllCashBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MyCashActivity.this,
						CashCouponActivity.class));
			}
		});

	}

	@Override
	protected void initViews() {
		mCashVos = new ArrayList<CashVo>();
		mMyCashAdapter = new MyCashAdapter();
		mCashLv.setAdapter(mMyCashAdapter);
		// Without a QR image URL the view keeps whatever the layout gives it; with one, a
		// placeholder shows until a non-null bitmap replaces it.
		if (mMyApplication.mUserInfoVo.getQrcode_img() != null) {
			mCodeIv.setImageDrawable(getResources().getDrawable(
					R.drawable.image_defult));
			mImageLoader.loadImage(mMyApplication.mUserInfoVo.getQrcode_img(),
					mCodeIv, Settings.DISPLAY_WIDTH * 140 / 640,
					Settings.DISPLAY_WIDTH * 140 / 640,
					new ImageLoader.OnLoadListener() {

						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (bitmap != null) {
								((ImageView) targetView)
										.setImageBitmap(bitmap);
							}
						}
					});
		}
	}

	/**
	 * Nothing is requested here; loading is tied to the refreshing state set in onResume.
	 */
	@Override
	protected void requestOnCreate() {
	}

	private void doRequest() {
		// Online, the list layout is shown before the result arrives, and any earlier task is
		// stopped so its result is discarded.
		if (isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNoCashLi.setVisibility(View.INVISIBLE);
			mHasCashLi.setVisibility(View.VISIBLE);
			if (mGetMyCashHTask != null) {
				mGetMyCashHTask.stop();
			}
			mGetMyCashHTask = new GetMyCashHTask();
			mGetMyCashHTask.execute();
		} else {
			// Offline, the pull indicator is completed right away, and the error layout replaces
			// both content layouts even when rows are already loaded.
			mCashLv.onRefreshComplete();
			mNetErrRl.setVisibility(View.VISIBLE);
			mNoCashLi.setVisibility(View.INVISIBLE);
			mHasCashLi.setVisibility(View.INVISIBLE);
		}
	}

	private void initData(GetCashListResult result) {
		// With no data block or list, the current rows stay, the list layout is shown and pull-up
		// is turned off.
		if (result.getData() == null || result.getData().getList() == null) {
			mCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			mNetErrRl.setVisibility(View.INVISIBLE);
			mNoCashLi.setVisibility(View.INVISIBLE);
			mHasCashLi.setVisibility(View.VISIBLE);
		} else {
			// An empty first page swaps to the no-cash layout. The existing rows and mPage are left
			// unchanged.
			if (result.getData().getList().size() == 0 && mPage == 0) {
				mNetErrRl.setVisibility(View.INVISIBLE);
				mHasCashLi.setVisibility(View.INVISIBLE);
				mNoCashLi.setVisibility(View.VISIBLE);
			} else {
				mNetErrRl.setVisibility(View.INVISIBLE);
				mHasCashLi.setVisibility(View.VISIBLE);
				mNoCashLi.setVisibility(View.INVISIBLE);
				// A page of 20 rows means more may follow, so both directions are allowed; a
				// shorter one, for example 7, ends paging.
				if (result.getData().getList().size() != 20) {
					mCashLv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				} else {
					mCashLv.setMode(PullToRefreshBase.Mode.BOTH);
				}
				if (mPage == 0) {
					mCashVos.clear();
				}
				mCashVos.addAll(result.getData().getList());
				mPage++;
				mMyCashAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling the in-flight task keeps its result from being delivered to this destroyed
		// activity.
		if (mGetMyCashHTask != null) {
			mGetMyCashHTask.stop();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, the first one included, so the list enters refreshing state each
		// time the screen is shown.
		mCashLv.setRefreshing();
	}

	class MyCashAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mCashVos.size();
		}

		/**
		 * The row itself is returned, and the item click handler casts it to CashVo.
		 */
		@Override
		public Object getItem(int position) {
			return mCashVos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A ViewHolder is built once per inflated row and kept in its tag, so recycled rows
			// skip the findViewById lookups.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(MyCashActivity.this,
						R.layout.my_cash_item_layout, null);
				viewHolder.image = (ImageView) convertView
						.findViewById(R.id.iv_image);
				// Logo side is 120/640 of the display width, for example 120 pixels on a 640-pixel
				// display.
				viewHolder.image.getLayoutParams().width = Settings.DISPLAY_WIDTH * 120 / 640;
				viewHolder.image.getLayoutParams().height = viewHolder.image
						.getLayoutParams().width;
				viewHolder.name = (TextView) convertView
						.findViewById(R.id.tv_name);
				viewHolder.number = (TextView) convertView
						.findViewById(R.id.tv_number);
				viewHolder.limit = (TextView) convertView
						.findViewById(R.id.tv_limit);
				viewHolder.money = (TextView) convertView
						.findViewById(R.id.tv_money);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			CashVo cashVo = mCashVos.get(position);
			if (cashVo != null) {
				// A recycled row may still show the previous row's logo, so a white fill or the
				// placeholder is set before any load.
				if (cashVo.getStore() == null
						|| cashVo.getStore().getLogo() == null) {
					viewHolder.image.setImageDrawable(new ColorDrawable(Color
							.WHITE));
				} else {
					viewHolder.image.setImageDrawable(getResources()
							.getDrawable(R.drawable.image_defult));
					mImageLoader.loadImage(cashVo.getStore().getLogo(),
							viewHolder.image,
							Settings.DISPLAY_WIDTH * 120 / 640,
							Settings.DISPLAY_WIDTH * 120 / 640,
							new ImageLoader.OnLoadListener() {

								@Override
								public void onLoad(Bitmap bitmap, View targetView) {
									if (null != bitmap) {
										((ImageView) targetView)
												.setImageBitmap(bitmap);
										((ImageView) targetView)
												.setScaleType(ImageView.ScaleType.FIT_XY);
									}
								}
							});
				}
				viewHolder.name
						.setText(cashVo.getTitle() == null ? "" : cashVo
								.getTitle());
				viewHolder
						.money
						.setText(cashVo.getPrice() == null ? "" : cashVo
								.getPrice());
				// Null fields become empty text rather than a bare label.
				viewHolder.number.setText(cashVo.getCoupon_code() == null ? ""
						: "现金券号：" + cashVo.getCoupon_code());
				viewHolder.limit.setText(cashVo.getValid_start_date() == null ? ""
						: "有效期：" + cashVo.getValid_start_date());
			}
			return convertView;
		}

		class ViewHolder {
			private ImageView image;
			private TextView name;
			private TextView number;
			private TextView limit;
			private TextView money;
		}

	}

	private class GetMyCashHTask extends
			AsyncTask<Void, Void, GetCashListResult> {
		/**
		 * A new accessor for each task; stop() nulls it so a stopped task cannot reuse it.
		 */
		JSONAccessor accessor = new JSONAccessor(MyCashActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetCashListResult doInBackground(Void... params) {
			// The field is read once into a local, so stop() nulling it on the main thread cannot
			// null it midway here. A task stopped before this runs returns null.
			JSONAccessor accessor = this.accessor;
			if (accessor == null) {
				return null;
			}
			accessor.enableJsonLog(true);
			GetMyCashParam param = new GetMyCashParam(MyCashActivity.this);
			param.set_pn(mPage);
			param.set_sz(20);
			// Only coupons with status "normal" are requested.
			param.setStatus("normal");
			RequestUtil.setAppUsign("GET", Settings.MALL_MY_COUPON_LISTS,
					param);
			return accessor.execute(Settings.MALL_MY_COUPON_LISTS_URL, param,
					GetCashListResult.class);
		}

		@Override
		protected void onPostExecute(GetCashListResult result) {
			super.onPostExecute(result);
			mCashLv.onRefreshComplete();
			// Releases the accessor and clears mGetMyCashHTask, so the next doRequest has no task
			// to cancel.
			stop();

			@SuppressWarnings("unused")
			ResultHandler<GetCashListResult> handler = new ResultHandler<GetCashListResult>(
					MyCashActivity.this, result,
					new ResultHandler.ResultCodeListener<GetCashListResult>() {
						@Override
						public void resultCodeOk(GetCashListResult result) {
							initData(result);
						}

						@Override
						public void networkUnavailable() {
							// A network failure shows the error layout over any rows already
							// loaded.
							mNetErrRl.setVisibility(View.VISIBLE);
							mNoCashLi.setVisibility(View.INVISIBLE);
							mHasCashLi.setVisibility(View.INVISIBLE);
						}
					});
		}

		/**
		 * 停止异步任务
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetMyCashHTask != null) {
				mGetMyCashHTask.cancel(true);
				mGetMyCashHTask = null;
			}
		}
	}
}
