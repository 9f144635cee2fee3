/*
 * Lists a store's hotel cases in a pull-down-only list loaded by CaseListTask for the store_id
 * extra, and opens CaseDetailActivity for a tapped case. initViews creates the adapter and the
 * backing mList, then either enters the refreshing state or shows the error panel when offline. A
 * pull-down with network stops any running task and starts a new one, whose successful result
 * replaces mList entirely. Without network, the list is emptied and the error panel shown.
 */
package com.obnolin.jhgl.cate.product.cehua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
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
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.SellerDetailParam;
import com.obnolin.jhgl.result.CaseListResult;
import com.obnolin.jhgl.utils.ConnectUtilLj;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ExamplesList;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.ArrayList;
import java.util.List;

/**酒店案例界面
 * */
public class HotelCaseActivity extends BaseActivity {
	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;
	private RelativeLayout mNetError;
	private HotelCaseAdapter mAdapter;
	/**
	 * Cases shown by the adapter; the list is created in initViews and exists only after that
	 * runs.
	 */
	private List<ExamplesList> mList;
	private boolean mIsCollected;
	private ShareContent mShareContent;
	/**
	 * Store whose cases are requested; null if the intent carries no store_id.
	 */
	private String mStoreId;
	private CaseListTask mCaseListTask;

	private List<CaseListResult.CaseListData.CaseListItem> list=new ArrayList<CaseListResult.CaseListData.CaseListItem>();
	@Override
	protected void getIntentData() {
		mStoreId = getIntent().getStringExtra("store_id");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.hotel_case_layout);
		mTitleBar = (CommonTitlebar)findViewById(R.id.hotel_case_titlebar);
		mListView = (PullToRefreshListView)findViewById(R.id.h_c_listview);
		mNetError = (RelativeLayout)findViewById(R.id.h_c_net_error);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Any task still running is stopped before another starts, so only the latest
				// response updates the list.
				if (ConnectUtilLj.isNetworkAvailable(HotelCaseActivity.this)){
					mNetError.setVisibility(View.INVISIBLE);
					if (mCaseListTask != null){
						mCaseListTask.stop();
					}
					mCaseListTask = new CaseListTask();
					mCaseListTask.execute();
				}else {
					// Offline, the refresh indicator is closed 100 ms later rather than inside
					// this callback, and the list is emptied so old cases do not show behind the
					// error panel.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mListView.onRefreshComplete();
						}
					},100);
					mNetError.setVisibility(View.VISIBLE);
					mList.clear();
					mAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			}
		});

	}

	@Override
	protected void initViews() {
		mAdapter = new HotelCaseAdapter();
		mList = new ArrayList<ExamplesList>();
		mListView.setAdapter(mAdapter);
		// Only pull-down is enabled, since one response carries every case and there is no paging.
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		if (ConnectUtilLj.isNetworkAvailable(HotelCaseActivity.this)){
			mNetError.setVisibility(View.INVISIBLE);
			mListView.setRefreshing();
		}else {
			mNetError.setVisibility(View.VISIBLE);
			mList.clear();
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void requestOnCreate() {
	}

	private class HotelCaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public ExamplesList getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null){
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.case_list_item, parent, false);
				holder.img = (ImageView)convertView.findViewById(R.id.c_l_img);
				holder.name = (TextView)convertView.findViewById(R.id.c_l_name);
				holder.time = (TextView)convertView.findViewById(R.id.c_l_time);
				holder.place = (TextView)convertView.findViewById(R.id.c_l_place);
				holder.rl = (RelativeLayout) convertView.findViewById(R.id.c_l_rl);
				convertView.setTag(holder);
			}else {
				holder = (ViewHolder) convertView.getTag();
			}
			ExamplesList item = mList.get(position);
			// Resets to the placeholder first so a recycled row does not keep the previous case's
			// picture while the new one loads or when this item has no image.
			holder.img.setImageResource(R.drawable.image_defult);
			if (item.getImg() != null){
				mImageLoader.loadImage(item.getImg(), holder.img, new ImageLoader.OnLoadListener() {
					@Override
					public void onLoad(Bitmap bitmap, View targetView) {
						// Only a loaded bitmap is stretched to fill the view; on null, the
						// placeholder stays.
						if (bitmap!=null){
							((ImageView)targetView).setScaleType(ImageView.ScaleType.FIT_XY);
							((ImageView)targetView).setImageBitmap(bitmap);
						}
					}
				});
			}
			holder.name.setText(item.getExample_title());
			// Shows only the text before the first space of create_time, so a value "A B" shows
			// "A"; create_time must not be null.
			holder.time.setText("婚礼日期: "+ item.getCreate_time().split(" ")[0]);
			holder.place.setText(item.getHall_name());
			holder.rl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(HotelCaseActivity.this,CaseDetailActivity.class);
					// The item is looked up by the captured position at the moment of the tap.
					intent.putExtra("EXTRA_EXAMPLE_ID", getItem(position).getExample_id());
					startActivity(intent);
				}
			});
			return convertView;
		}
		class ViewHolder{
			ImageView img;
			TextView name;
			TextView time;
			TextView place;
			RelativeLayout rl;
		}
	}

	private class CaseListTask extends AsyncTask<SellerDetailParam,Void,CaseListResult>{
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		@Override
		protected CaseListResult doInBackground(SellerDetailParam... params) {
			accessor.enableJsonLog(true);
			SellerDetailParam param = new SellerDetailParam(mBaseActivity);
			param.setStore_id(mStoreId);
			RequestUtil.setAppUsign("GET",Settings.CASE_LIST,param);
		    return accessor.execute(Settings.CASE_LIST_URL, param, CaseListResult.class);
		}

		@Override
		protected void onPostExecute(CaseListResult result) {
			super.onPostExecute(result);
			// Clears the accessor and mCaseListTask before the result is handled, so a later
			// pull-down starts from nothing.
			stop();
			mListView.onRefreshComplete();
			new ResultHandler<CaseListResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<CaseListResult>() {
				@Override
				public void resultCodeOk(CaseListResult result) {
					result.getData();
					if (result.getData() != null){
						List<ExamplesList> list = result.getData().getList();
						// Replaces rather than appends, since each load returns the full set; a
						// null list leaves the screen empty.
						mList.clear();
						if (list != null) {
							mList.addAll(list);
						}
						mAdapter.notifyDataSetChanged();
						setNetErr(list == null || list.size() == 0,mNetError);

					}


				}
				@Override
				public void networkUnavailable() {
				}
			});
		}

		/**
		 * Cancels whatever task mCaseListTask currently holds and drops the accessor; a second
		 * call does nothing.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mCaseListTask != null) {
				mCaseListTask.cancel(true);
				mCaseListTask = null;
			}
		}
	}
}
