/*
 * Shows a paged, pull-to-refresh list of cash coupons for the category from the intent, sorted by
 * "hot", and opens CashDetailActivity with the coupon id of a tapped row. VoucherTask asks for 20
 * coupons of page mPn near the user's latlng and hands the result to saveJsonData. It then appends
 * the page to mList and keeps pull-up paging on while fewer coupons than the server total are
 * loaded. CashAdapter draws each coupon with row sizes scaled from the display width.
 */
package com.obnolin.jhgl.cate.product.photo;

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
import com.obnolin.jhgl.cashcoupons.CashDetailActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GetCashListParam;
import com.obnolin.jhgl.result.GetCashListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.CashVo;

import java.util.ArrayList;
import java.util.List;

public class VoucherActivity extends BaseActivity {

	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;
	private VoucherTask mVoucherTask;
	private int mCateId;
	private String mTitleName;
	private List<CashVo> mList;
	private CashAdapter mAdapter;
	private String mSortStr = "hot";// 排序默认值为热门
	private int mPn = 0;
	private RelativeLayout mNetErrRl;
	/**
	 * Offline requests show the error view only until the first response has arrived.
	 */
	private boolean  mIsFirst=true;
	@Override
	protected void getIntentData() {
		// 0 when the extra is missing, and that 0 is sent as cate_id.
		mCateId = getIntent().getIntExtra("cate_id", 0);
		mTitleName="现金券";
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.voucher_layout);
		mTitleBar=(CommonTitlebar) findViewById(R.id.v_titlebar);
		
		mListView=(PullToRefreshListView) findViewById(R.id.v_l_listview);
		mNetErrRl=(RelativeLayout) findViewById(R.id.p_l_net_error);
	}

	@Override
	protected void addListeners() {
		onListSlidingToBottom(mListView);
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				mPn=0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				doRequest();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 将一覧中的coupon_id传到详情页面 
				CashVo vo=(CashVo) parent.getAdapter().getItem(position);
				// The item comes from the list view's own adapter and is cast to CashVo; a null
				// item opens nothing.
				if(vo!=null){
					Intent intent=new Intent(VoucherActivity.this, CashDetailActivity.class);
					intent.putExtra("EXTRA_COUPON_ID",vo.getCoupon_id());
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void initViews() {
		mTitleBar.getCenterTextView().setText(mTitleName);
		mList = new ArrayList<CashVo>();
		mAdapter = new CashAdapter();
		mListView.setAdapter(mAdapter);
	}

	private void doRequest() {

		if (this.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			// Stopping the old task releases its accessor and cancels it, so only the newest
			// request can update the list.
			if (mVoucherTask != null) {
				mVoucherTask.stop();
			}
			mVoucherTask = new VoucherTask();
			mVoucherTask.execute();
		} else {
			if(mIsFirst){
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			if(mNetErrRl.getVisibility()!=View.VISIBLE){
			}
			// Even offline the pull indicator is ended, 100 ms later, so the list does not stay in
			// its refreshing state.
			mNetErrRl.postDelayed(new Runnable() {
				@Override
				public void run() {
					mListView.onRefreshComplete();
				}
			}, 100);
		}
	}
	@Override
	protected void requestOnCreate() {
		if (this.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.INVISIBLE);
			mListView.setRefreshing();
		} else {
			// Offline at start, any refresh state is ended and the error view shown; online, the
			// list is only put into its refreshing state.
			mListView.onRefreshComplete();
			mNetErrRl.setVisibility(View.VISIBLE);
		}
	}
	private class VoucherTask extends AsyncTask<Void, Void, GetCashListResult> {
		/**
		 * Stays 1, leaving only pull-down, unless a successful response with data shows more
		 * coupons remain.
		 */
		int mode = 1;
		JSONAccessor accessor = new JSONAccessor(VoucherActivity.this, 2);

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected GetCashListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			// Each request asks for 20 coupons of page mPn for mCateId, sorted by mSortStr, with
			// the latlng from the application's user info.
			GetCashListParam param = new GetCashListParam(mBaseActivity);
			param.set_pn(mPn);
			param.set_sz(20);
			param.setCate_id(mCateId);
			param.setSort(mSortStr);
			param.setLatlng(mMyApplication.mUserInfoVo.getLatlng());
			// Signing is applied to param itself with the method and endpoint key, and param is
			// then sent as it stands.
			RequestUtil.setAppUsign("GET", Settings.MALL_COUPON_LISTS, param);
			GetCashListResult result = accessor.execute(Settings.MALL_COUPON_LISTS_URL, param, GetCashListResult.class);
			// The result is passed to saveJsonData under the endpoint key on the background thread
			// before being returned.
			mBaseActivity.saveJsonData(Settings.MALL_COUPON_LISTS, result);
			return result;
		}

		@Override
		protected void onPostExecute(GetCashListResult result) {
			super.onPostExecute(result);
			mIsFirst=false;
			// Releases the accessor and clears mVoucherTask before the result is handled, so the
			// next doRequest starts a fresh task.
			stop();
		new ResultHandler<GetCashListResult>(mBaseActivity, result,
						new ResultHandler.ResultCodeListener<GetCashListResult>() {
							@Override
							public void resultCodeOk(GetCashListResult result) {
								// 如果返回码正确
								if (mPn == 0) {
									// Page 0 replaces the list; later pages are appended.
									mList.clear();
								}
								if (result.getData() != null) {
									List<CashVo> list = result.getData().getList();
									setNetErr((list == null || list.size() == 0), mNetErrRl);
									if (list != null) {
										mList.addAll(list);
									}
									mAdapter.notifyDataSetChanged();
									mPn++;
									mode = hasNextPage(result.getData().getTotal());
								}
							}
							@Override
							public void networkUnavailable() {

							}
						});
			mListView.onRefreshComplete();
			// mode 0 enables pull-up for the next page; otherwise, including a failed or data-less
			// response, only pull-down stays.
			if (mode == 0) {
				mListView.setMode(PullToRefreshBase.Mode.BOTH);
			} else {
				mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			}
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mVoucherTask != null) {
				mVoucherTask.cancel(true);
				mVoucherTask = null;
			}
		}
	}

	// 返回1表示已加载全部数据，0表示还有下一页
	private int hasNextPage(int total) {
		// Compared after the page was appended. Example: total 45 with 40 loaded returns 0; once
		// the next 5 arrive, 45 >= 45 returns 1. A total of 0 returns 1.
		if (this.mList.size() >= total) {
			return 1;
		} else {
			return 0;
		}
	}

	class CashAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mList.size();
		}
		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = View.inflate(VoucherActivity.this,R.layout.cash_coupon_item_layout, null);
				viewHolder.mAllRl = (RelativeLayout) convertView.findViewById(R.id.rl_all);
				// Sizes are fractions of Settings.DISPLAY_WIDTH against a 640 base with integer
				// division; for a width of 1080 the row is 1080*180/640 = 303 high, the image
				// 1080*120/640 = 202 high and 202*460/280 = 331 wide.
				viewHolder.mAllRl.getLayoutParams().height = Settings.DISPLAY_WIDTH * 180 / 640;
				viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_image);
				viewHolder.image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
				viewHolder.image.getLayoutParams().width = viewHolder.image.getLayoutParams().height * 460 / 280;
				viewHolder.mContainLi = (LinearLayout) convertView.findViewById(R.id.li_contain);
				viewHolder.mContainLi.getLayoutParams().height = Settings.DISPLAY_WIDTH * 120 / 640;
				viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
				viewHolder.money = (TextView) convertView.findViewById(R.id.tv_money);
				viewHolder.limit = (TextView) convertView.findViewById(R.id.tv_limit);
				viewHolder.apply = (TextView) convertView.findViewById(R.id.tv_apply);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			CashVo cashVo = mList.get(position);
			if (cashVo != null) {
				// Text and image are reset before binding, so a recycled row shows nothing from
				// the coupon it held before.
				viewHolder.limit.setText("");
				viewHolder.apply.setText("");
				viewHolder.name.setText("");
				viewHolder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
				if (cashVo.getPrice() != null) {
					viewHolder.money.setText(cashVo.getPrice());
				}
				// Remaining count is total minus applied, both parsed from strings; 50 and 12 show
				// 剩余38份. A non-numeric value makes Integer.valueOf throw NumberFormatException.
				if (cashVo.getTotal_num() != null && cashVo.getApply_num() != null) {
					int i = Integer.valueOf(cashVo.getTotal_num())
							- Integer.valueOf(cashVo.getApply_num());
					viewHolder.limit.setText("剩余" + i + "份");
				}
				// Fields left null in the item show empty text.
				if (cashVo.getApply_num() != null) {
					viewHolder.apply.setText("已有" + cashVo.getApply_num() + "人申领");
				}
				if (cashVo.getStore() != null) {
					if (cashVo.getStore().getStore_name() != null) {
						viewHolder.name.setText(cashVo.getStore().getStore_name());
					}
					if (cashVo.getStore().getLogo() != null) {
						// With a store logo present, the row shows image_defult, then loads the
						// coupon's getImg_id() image at the view's current size; only a bitmap
						// that arrives replaces it, stretched with FIT_XY. Without a store the
						// image stays white from the reset.
						viewHolder.image.setImageDrawable(
								getResources().getDrawable(R.drawable.image_defult));
						mImageLoader.loadImage(cashVo.getImg_id(), viewHolder.image,
								viewHolder.image.getWidth(), viewHolder.image.getHeight(),
								new ImageLoader.OnLoadListener() {
									@Override
									public void onLoad(Bitmap bitmap, View v) {
										if (bitmap != null) {
											((ImageView) v).setImageBitmap(bitmap);
											((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
										}
									}
								});
					} else {
						viewHolder.image.setImageDrawable(new ColorDrawable(Color.WHITE));
					}
				}
			}
			return convertView;
		}
		/**
		 * Keeps a row's views once found, so a recycled row skips findViewById.
		 */
		class ViewHolder {
			private ImageView image;
			private TextView name;
			private TextView money;
			private TextView limit;
			private TextView apply;
			private RelativeLayout mAllRl;
			private LinearLayout mContainLi;
		}
	}
}
