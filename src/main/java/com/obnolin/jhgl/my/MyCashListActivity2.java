/*
 * Shows the signed-in user's coupon list as a pull-to-refresh list that loads 20 rows per page. A
 * pull-down, or the automatic refresh on open, resets paging and runs doRequest, which starts an
 * ApplyedCashTask. The task's result then fills mApplyedCashs, moves the page counters, sets the
 * footer, expiry banner and empty view, and switches the list between pull-down-only and two-way
 * paging. The shared flag chooses the query: 0 asks for type 1 and pages with mPage, while 100,
 * set by tapping the footer, asks for type 0 and pages with mPage2 and mCount2.
 */
package com.obnolin.jhgl.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.ChangLiang;
import com.mitano.hunbohui.MineCashDetailActivity;
import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.data.DownloadParameter;
import com.cyterel.lib.communication.http.DownloadAccessor;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshBase.Mode;
import com.cyterel.lib.listview.PullToRefreshBase.OnRefreshListener2;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.BitmapUtils;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.index.MenuActivity;
import com.obnolin.jhgl.result.ApplyedCashResult;
import com.obnolin.jhgl.result.ApplyedCashResult.ApplyedCashData.ApplyedCash;
import com.obnolin.jhgl.result.CancelCashResult;
import com.obnolin.jhgl.utils.ObSimpleTask;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ResultHandler.ResultCodeListener;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.LoginDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
 * 我的现金券列表
 */
public class MyCashListActivity2 extends BaseActivity {

	private RelativeLayout mNetErrRl;
	private PullToRefreshListView mPullToRefreshListView;
	/**
	 * Index of the next page to request in the normal (flag 0) mode; a pull-down resets it to 0
	 * and each successful load adds one.
	 */
	private int mPage;
	/**
	 * Becomes true after the first list result arrives, so that later offline failures keep the
	 * loaded rows on screen instead of the network-error panel.
	 */
	private boolean mHasGetData;
	private LinearLayout list_no;
	private CommonTitlebar titlebar ;

	private CancelCashHTask mCancelCashHTask;
	private View mHeadView,headView_kongBai;
	private ImageView mCodeIv;
	private Button cash_bt;
	private ItemAdapter mItemAdapter;
	private ApplyedCashTask mApplyedCashTask;
	/**
	 * Rows backing ItemAdapter; item clicks index into it with an offset of 2 and resultCodeOk
	 * appends each page to it.
	 */
	private List<ApplyedCash> mApplyedCashs = new ArrayList<ApplyedCash>();
	private LinearLayout list_ll; // 订单提示条
	private TextView order_tv; // 提示条内容
	private ImageView order_img,close_img; // 提示条叉叉
	private View mFootView;
	private LinearLayout ll_cash_foot;
	private TextView invalited_tv;
	private LinearLayout invalited_layout;
	/**
	 * flag is 0 for the normal query or 100 for the footer query; mPage2 is the page index for the
	 * 100 mode, and invalid_total keeps the last reported invalid count.
	 */
	private int flag=0,mPage2=0,invalid_total=0;
	/**
	 * First visible position and its pixel offset, saved while scrolling and restored in onResume.
	 */
	private int getTop=0,scrollTop=0;
	/**
	 * Number of rows received so far in the flag 100 mode; it is compared with the server total to
	 * decide whether more pages remain.
	 */
	private int mCount2=0;
	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.my_cash_list_layout2);

		titlebar = (CommonTitlebar) findViewById(R.id.titlebar);
		mPullToRefreshListView = (PullToRefreshListView) findViewById(R.id.lv_vp_content);
		// Pull-down only at first; resultCodeOk enables pull-up once the server total shows more
		// pages.
		mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
        mNetErrRl = (RelativeLayout) findViewById(R.id.rl_include);
        list_ll = (LinearLayout) findViewById(R.id.list_ll);
        order_tv = (TextView) findViewById(R.id.order_tv);
        // Inflated but never added as a list header here; its QR image view, invalid-count views
        // and click handler are still wired up from the loaded data.
        mHeadView = mBaseActivity.getLayoutInflater().inflate(R.layout.second_code_item, null);
        headView_kongBai = mBaseActivity.getLayoutInflater().inflate(R.layout.kongbai, null);
        mHeadView.setVisibility(View.VISIBLE);
        order_img = (ImageView)findViewById(R.id.order_img);
        mCodeIv = (ImageView) mHeadView.findViewById(R.id.iv_code);
        // The blank header takes a list position ahead of the coupon rows, which the click
        // handler's offset allows for.
        mPullToRefreshListView.getRefreshableView().addHeaderView(headView_kongBai);
        mPullToRefreshListView.getRefreshableView().setDividerHeight(0);
        list_no = (LinearLayout) findViewById(R.id.list_no);
		cash_bt = (Button)findViewById(R.id.cash_bt);
		mFootView = mBaseActivity.getLayoutInflater().inflate(R.layout.cash_foot, null);
		ll_cash_foot = (LinearLayout) mFootView.findViewById(R.id.ll_cash_foot);
		invalited_layout =  (LinearLayout) mHeadView.findViewById(R.id.invalited_layout);
		invalited_tv =  (TextView) mHeadView.findViewById(R.id.invalited_tv);
		close_img = (ImageView) mHeadView.findViewById(R.id.close_img);
	}

	@Override
	protected void addListeners() {
		mPullToRefreshListView.setOnItemClickListener(new OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Log.e("position", position+"");
				// Positions 0 and 1 carry no coupon; position 2 maps to mApplyedCashs index 0.
				if (position - 2 < 0) {
					return;
				}
				ApplyedCash applyedCash=mApplyedCashs.get(position-2);
				if(applyedCash!=null){
					Intent intent=new Intent(mBaseActivity,MineCashDetailActivity.class);
					intent.putExtra("EXTRA_COUPON_CODE",applyedCash.getCoupon_code());
					startActivity(intent);
				}
			}
		});
		
		titlebar.setLeftTextOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		mPullToRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-down always returns to the normal query from its first page, even after
				// the footer switched to the 100 mode.
				flag=0;
				mPage=0;
				doRequest();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// A pull-up keeps the current flag and the page counter of that mode, so it
				// fetches the next page of whichever query is showing.
				doRequest();
			}
		});

		
		mPullToRefreshListView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// State 0 is SCROLL_STATE_IDLE, so the position is recorded only once scrolling
				// settles; the pixel offset below is taken on every state change.
				if (scrollState == 0) {
					getTop = mPullToRefreshListView.getRefreshableView().getFirstVisiblePosition();// 获取到第一个显示的listView控件的位置
				}
				View v = mPullToRefreshListView.getRefreshableView().getChildAt(0);
				scrollTop = (v == null) ? 0 : v.getTop();
			}
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		
		mFootView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Switches to the flag 100 query from its first page and hides the footer until
				// the result decides whether to show it again.
				mPage2=0;
				mCount2=0;
				flag=100;
				mFootView.setVisibility(View.GONE);
				doRequest();
			}
		});
		

	}

	@Override
	protected void initViews() {
		mItemAdapter = new ItemAdapter();
		// The footer is added before setAdapter so the list wraps the adapter together with it.
		mPullToRefreshListView.getRefreshableView().addFooterView(mFootView);
		mPullToRefreshListView.setAdapter(mItemAdapter);

	}

	@Override
	protected void requestOnCreate() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			// setRefreshing triggers onPullDownToRefresh, so the first load goes through the same
			// reset-and-request path as a manual pull.
			mPullToRefreshListView.setRefreshing(); // 主动加载
		} else {
			mBaseActivity.showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// When the shared ChangLiang.isEnter value is 100, returning to this screen reloads from
		// page 0.
		if(ChangLiang.isEnter==100){
			mPullToRefreshListView.setRefreshing();
		}
		// Restores the scroll position saved by the scroll listener; before any scroll both values
		// are 0, which is the list top.
		mPullToRefreshListView.getRefreshableView().setSelectionFromTop(getTop, scrollTop);
	};

	private void doRequest() {
		if (mBaseActivity.isNetworkAvailable()) {
			mNetErrRl.setVisibility(View.GONE);
			// Stops the earlier list task so that only the newest request's result updates the
			// list and counters.
			if (mApplyedCashTask != null) {
				mApplyedCashTask.stop();
			}
			mApplyedCashTask = new ApplyedCashTask(mBaseActivity,2);
			mApplyedCashTask.execute();
		} else {
			mBaseActivity.showNetErr();
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
			// No task will end the pull gesture when offline, so the indicator is ended here after
			// 100 ms.
			mPullToRefreshListView.postDelayed(new Runnable() {

				@Override
				public void run() {
					mPullToRefreshListView.onRefreshComplete();
					
				}
			}, 100);
		}
	}
	
	
	/**
	 * Downloads one image into the picture directory under the given name, through a temp file,
	 * and shows it in mCodeIv.
	 */
	private class ImageLoaderTask extends AsyncTask<Void, Void, String> {

		private String mImageUrl;
		private String mImageName;

		public ImageLoaderTask(String imageUrl, String imageName) {
			mImageUrl = imageUrl;
			mImageName = imageName;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(Void... params) {
			String savePath = null;
			// A null or empty URL skips the download and returns null, so onPostExecute leaves the
			// image unchanged.
			if (mImageUrl != null && mImageUrl.length() > 0) {
				DownloadParameter parameter = new DownloadParameter();
				parameter.setSaveFilePath(Settings.PIC_PATH + File.separator + mImageName);
				parameter.setTempFilePath(Settings.TEMP_PATH + File.separator + mImageName);
				DownloadAccessor accessor = new DownloadAccessor(mBaseActivity);
				Boolean result = accessor.execute(mImageUrl, parameter);
				// The save path is returned only on an explicit true result; a null or false
				// Boolean means no image is shown.
				if (result != null && result) {
					savePath = parameter.getSaveFilePath();
				}
			}
			return savePath;
		}

		@Override
		protected void onPostExecute(String savePath) {
			if (savePath != null) {
				// Decodes the saved file through BitmapUtils with 100 and 100 as size arguments; a
				// failed decode leaves the old image in place.
				Bitmap bitmap = BitmapUtils.getBitmapFromFile(new File(savePath), 100, 100);
				if (bitmap != null) {
					mCodeIv.setImageBitmap(bitmap);
				}
			}
		}
	}

	
	/**
	 * Binds each coupon to a recycled row through ViewHolder.
	 */
	class ItemAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mApplyedCashs.size();
		}

		@Override
		public Object getItem(int position) {
			return mApplyedCashs.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; the click handler uses the position, not the id.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Row views are inflated only when no recycled view is offered; recycled rows reuse
			// the holder stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = View.inflate(mBaseActivity, R.layout.applyed_cash_item2, null);

				holder.info_tv = (TextView) convertView.findViewById(R.id.info_tv);
				holder.iv_fenge = (ImageView) convertView.findViewById(R.id.img_fenge);
				holder.money_tv = (TextView) convertView.findViewById(R.id.money_tv);
				holder.store_name = (TextView) convertView.findViewById(R.id.store_name);
              holder.deadline_tv = (TextView) convertView.findViewById(R.id.deadline_tv);
				convertView.setTag(holder);

			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final ApplyedCash item = mApplyedCashs.get(position);

			holder.money_tv.setText("￥ " + item.getPrice());
			holder.deadline_tv.setText("有效期至：" + item.getValid_date());
			holder.store_name.setText(item.getStore().getStore_name());

			// Colour and divider are set in two steps: first by for_expo (only "0" gives yellow
			// and the store-only text, any other value gives red and the expo-only text), then an
			// expired, used or invalid status turns the amount and divider gray, keeping the text.
			// Both for_expo and status_notice must be non-null here.
			if (item.getFor_expo().equals("0")) {
				holder.money_tv.setTextColor(getResources().getColor(R.color.car_yellow));
				holder.iv_fenge.setImageResource(R.drawable.my_cash_y);
				holder.info_tv.setText("仅限门店使用");

			} else {
				holder.money_tv.setTextColor(Color.RED);
				holder.iv_fenge.setImageResource(R.drawable.my_cansh_r);
				holder.info_tv.setText("仅限中国婚博会展会现场使用");
			}

			// 已过期、已使用、无效
			if (item.getStatus_notice().equals("已过期")) {
				holder.money_tv.setTextColor(Color.GRAY);
				holder.iv_fenge.setImageResource(R.drawable.my_cansh_g);
			} else if (item.getStatus_notice().equals("已使用")) {
				holder.money_tv.setTextColor(Color.GRAY);
				holder.iv_fenge.setImageResource(R.drawable.my_cansh_g);
			} else if (item.getStatus_notice().equals("无效")) {
				holder.money_tv.setTextColor(Color.GRAY);
				holder.iv_fenge.setImageResource(R.drawable.my_cansh_g);
			}

			return convertView;
		}

		class ViewHolder {
			TextView info_tv; // 仅限某某使用
			TextView money_tv; // 金额
			TextView store_name; // 门店名称
			TextView deadline_tv; // 有效期至
			ImageView iv_fenge; // 上下分割
		}
	}

	/**
	 * Posts a coupon cancellation with a mode value and reports the outcome through a toast or a
	 * confirmation dialog.
	 */
	private class CancelCashHTask extends AsyncTask<Void, Void, CancelCashResult> {
		public int mode;
		private String couponCodeStr;
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 1);

		public CancelCashHTask(int mode, String couponCode) {
			this.mode = mode;
			this.couponCodeStr = couponCode;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected CancelCashResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("coupon_code", couponCodeStr);
			// The mode is sent as a string, like the other signed parameters.
			map.put("mode", mode + "");
			HashMap<String, Object> signedMap = RequestUtil.getAppUsign("POST", Settings.MALL_MY_COUPON_CANCEL, map, mBaseActivity);
			return accessor.execute(Settings.MALL_MY_COUPON_CANCEL_URL, signedMap, CancelCashResult.class);
		}

		@Override
		protected void onPostExecute(CancelCashResult result) {
			super.onPostExecute(result);
			// Releases the accessor and clears the outer mCancelCashHTask reference before the
			// result is handled.
			stop();
			new ResultHandler<CancelCashResult>(mBaseActivity, result, new ResultCodeListener<CancelCashResult>() {
				@Override
				public void resultCodeOk(CancelCashResult t) {
					if (t.getData() != null) {
						// Only an "ok" status counts as success; it shows the server message
						// trimmed, or a default text when none is given, and reloads the list from
						// page 0.
						if ("ok".equals(t.getData().getStatus())) {

							final String msg = (t.getData().getMsg() == null ? "您已取消该现金券的申领！" : t.getData().getMsg().trim());
							showToast(msg);
							mPullToRefreshListView.setRefreshing();
							
						} else {
							// Any other status shows the server message in a dialog; confirming it
							// sends the same coupon again with mode 1.
							final String msg = (t.getData().getMsg() == null ? "" : t.getData().getMsg());
							final LoginDialog loginDialog = new LoginDialog(mBaseActivity, R.style.dim_dialog, "取消申领",msg);
							loginDialog.setWindowParams();
							loginDialog.findViewById(R.id.btn_sure).setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									loginDialog.dismiss();
									mCancelCashHTask = new CancelCashHTask(1,couponCodeStr);
									mCancelCashHTask.execute();
								}
							});
							loginDialog.show();
						}
					}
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
			if (mCancelCashHTask != null) {
				mCancelCashHTask.cancel(true);
				mCancelCashHTask = null;
			}
		}
	}
	

    /**
     * Loads one page of coupons for the current flag mode; it sends the stored latlng with each
     * request and updates the screen state in resultCodeOk.
     */
    class ApplyedCashTask extends ObSimpleTask<ApplyedCashResult> {
		public ApplyedCashTask(Context context, int method) {
			super(context, method);
		}
		@Override
		protected ApplyedCashResult doInBackground(Void... params) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("latlng", mBaseActivity.mMyApplication.mUserInfoVo.getLatlng());
			// Flag 100 asks for type 0 with the mPage2 counter; any other flag asks for type 1
			// with mPage.
			if(flag==100){
				map.put("type", 0);
				map.put("_pn", mPage2 + "");
			}else{
				map.put("type", 1);
				map.put("_pn", mPage + "");
			}
			// The page size is fixed at 20; completeness is judged by comparing the server total
			// with the rows received, not by page size.
			map.put("_sz", "20");
			HashMap<String, Object> signedMap = RequestUtil.getAppUsign("GET", Settings.MALL_MY_COUPON_LISTS, map, mBaseActivity);
			return mAccessor.execute(Settings.MALL_MY_COUPON_LISTS_URL, signedMap, ApplyedCashResult.class);
		}
		
		@Override
		protected void onPostFirst() {
			mPullToRefreshListView.onRefreshComplete();
		}
		@Override
		protected void resultCodeOk(final ApplyedCashResult result) {
			if (result != null&& result.getData() != null) {
				if (result.getData() != null) {
					invalid_total =result.getData().getInvalid_total();
					
					// In the normal mode the footer is offered so the user can switch to the flag
					// 100 list; in that list it stays hidden.
					if(flag==100){
						mFootView.setVisibility(View.GONE);
					}else{
						mFootView.setVisibility(View.VISIBLE);
					}
					
					// A zero invalid_total hides the footer in both modes, overriding the step
					// above.
					if(result.getData().getInvalid_total()==0){
						mFootView.setVisibility(View.GONE);
					}

					// A QR code URL is downloaded into a file named "code" and shown in mCodeIv.
					if (!TextUtils.isEmpty(result.getData().getQrcode())) {
						new ImageLoaderTask(result.getData().getQrcode(),"code").execute();
					}
					// The listener captures this result, so a click opens the QR screen with the
					// code from the latest successful load.
					mHeadView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(mBaseActivity,MySecondCodeActivity2.class);
							intent.putExtra("mCode", result.getData().getQrcode());
							mBaseActivity.startActivity(intent);

						}
					});
					
				}
				// The banner appears only for a positive soon count, and its close icon just hides
				// it; with a zero count it keeps whatever visibility it had.
				if (result.getData() != null && result.getData().getSoon() > 0) {
					list_ll.setVisibility(View.VISIBLE);
					String stdd = "您有" + result.getData().getSoon() + "张现金券即将过期";
					SpannableString sp = new SpannableString(stdd);
					// The span covers the whole count, which starts at index 2, right after "您有".
					sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_normal)), 2, 2 + String.valueOf(result.getData().getSoon()).length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					order_tv.setText(sp);
					order_img.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							list_ll.setVisibility(View.GONE);

						}
					});
				}	
				
				if (result.getData() != null && result.getData().getList() != null) {

					// Clearing depends on mPage alone, which only the normal mode advances, so a
					// page-0 result replaces the rows and later pages are appended.
					if (mPage == 0) {
						mApplyedCashs.clear();
					}
					mApplyedCashs.addAll(result.getData().getList());
					mHasGetData = true;
					// Only the counter of the active mode advances; mCount2 adds this page's row
					// count, for example 20 + 20 + 5 = 45 after three pages.
					if(flag==100){
						mPage2++;
						mCount2 += result.getData().getList().size();
					}else{
						mPage++;	
					}
				
					
					mItemAdapter.notifyDataSetChanged();
					list_no.setVisibility(View.GONE);
					// An empty result on a fresh load shows the no-coupon view, whose button opens
					// MenuActivity with item 2 and toItem 5.
					if (mApplyedCashs.size() == 0) {
						list_no.setVisibility(View.VISIBLE);
						cash_bt.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent intent = new Intent(MyCashListActivity2.this, MenuActivity.class);
								intent.putExtra("item", 2);
								intent.putExtra("toItem", 5);
								startActivity(intent);
							}
						});
						mHeadView.setVisibility(View.GONE);
						mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
					} else if (result.getData().getTotal() == (flag==100 ? mCount2 : mApplyedCashs.size())) {
						mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
					} else {
						mPullToRefreshListView.setMode(Mode.BOTH);

					}

				} else {
					// A result without a list turns off pull-up but keeps the current rows.
					mPullToRefreshListView.setMode(Mode.PULL_FROM_START);
				}

			}
		}

		@Override
		protected void networkUnavailable() {
			// Offline during a load shows the error panel only if nothing has loaded yet.
			if (!mHasGetData) {
				mNetErrRl.setVisibility(View.VISIBLE);
			}
		}
	}
}
