/*
 * Lists one store's cases, fetched from the server by store id. Loading is driven by pull-down
 * refresh. When online, initViews puts the list into the refreshing state. onPullDownToRefresh
 * stops any running CaseListTask and starts a new one, or, when offline, shows the error view and
 * empties the list. The task signs and sends a GET request, and on success replaces mList's
 * contents and refreshes the adapter. Tapping a row opens HotelCaseDetailActivity with the store
 * id, the share content, the collected flag and that row's example id.
 */
package com.obnolin.jhgl.cate.product.jiudian;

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
import com.obnolin.jhgl.param.GetExampleParam;
import com.obnolin.jhgl.result.HotelCaseResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.ExamplesList;
import com.obnolin.jhgl.vo.ShareContent;

import java.util.ArrayList;
import java.util.List;

public class HotelCaseActivity extends BaseActivity{
	private CommonTitlebar mTitleBar;
	private PullToRefreshListView mListView;
	private List<ExamplesList> mList;
	private RelativeLayout mNetError;
	private ShareContent mShareContent;
	private HotelCaseAdapter mAdapter;
	private CaseListTask mCaseListTask;
	private int mStoreId;
	/**
	 * Only read here to be passed on to the detail screen.
	 */
	private boolean mIsCollected;// 是否收藏过
	@Override
	protected void getIntentData() {
		// Set to -1 when the caller sends no store id; it is still sent as store_id.
		mStoreId = getIntent().getIntExtra("INTENT_STORE_ID", -1);
		mIsCollected = getIntent().getBooleanExtra("intent_iscollected", false);
		mShareContent = (ShareContent)getIntent().getSerializableExtra("intent_sharecontent");
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.hotel_case_layout);
		mTitleBar = (CommonTitlebar) findViewById(R.id.hotel_case_titlebar);
		mListView = (PullToRefreshListView) findViewById(R.id.h_c_listview);
		mNetError = (RelativeLayout) findViewById(R.id.h_c_net_error);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				HotelCaseActivity.this.finish();
			}
		});
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (isNetworkAvailable()) {
					mNetError.setVisibility(View.INVISIBLE);
					// The old task's stop() cancels it, closes its accessor and clears
					// mCaseListTask, so only the new task goes on to update the list.
					if (mCaseListTask != null) {
						mCaseListTask.stop();
					}
					mCaseListTask = new CaseListTask();
					mCaseListTask.execute();
				} else {
					// Offline, the refresh indicator is finished 100 ms later through a Handler
					// instead of inside this callback. The list is emptied so no old rows stay
					// beside the error view.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							mListView.onRefreshComplete();
						}
					}, 100);
					mNetError.setVisibility(View.VISIBLE);
					mList.clear();
					mAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onPullUpToRefresh(
					PullToRefreshBase<ListView> refreshView) {
				
			}
		});
	}

	@Override
	protected void initViews() {
		mAdapter = new HotelCaseAdapter();//案例
		// mList must exist before setAdapter, because the adapter's getCount reads it.
		mList = new ArrayList<ExamplesList>();
		mListView.setAdapter(mAdapter);
		mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		if(isNetworkAvailable()){
			mNetError.setVisibility(View.INVISIBLE);
			// Shows the refresh state; the request itself is made only in onPullDownToRefresh,
			// since requestOnCreate does nothing.
			mListView.setRefreshing();
		}
		else{
			mNetError.setVisibility(View.VISIBLE);
			mList.clear();
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void requestOnCreate() {
	}
	
	private class CaseListTask extends AsyncTask<Void, Void, HotelCaseResult>{
		JSONAccessor accessor = new JSONAccessor(HotelCaseActivity.this,
				2);
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected HotelCaseResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GetExampleParam param = new GetExampleParam(HotelCaseActivity.this);
			param.setStore_id(mStoreId);
			// Signs the parameters for GETEXAMPLE before the GET to GETEXAMPLE_URL, whose reply is
			// parsed into HotelCaseResult.
			RequestUtil.setAppUsign("GET", Settings.GETEXAMPLE,param);
			return accessor.execute(Settings.GETEXAMPLE_URL, param,HotelCaseResult.class);
		}

		@Override
		protected void onPostExecute(HotelCaseResult result) {
			super.onPostExecute(result);
			// Frees the accessor and clears mCaseListTask first; the stop() in resultCodeOk then
			// does nothing.
			stop();
			new ResultHandler<HotelCaseResult>(HotelCaseActivity.this, result,
					new ResultHandler.ResultCodeListener<HotelCaseResult>() {

						@Override
						public void resultCodeOk(HotelCaseResult result) {
							stop();
							if(result.getData()!= null){
								// Clearing and then calling addAll keeps the same list instance
								// that the adapter reads. A reply with null data leaves the
								// current rows in place.
								mList.clear();
								mList.addAll(result.getData().getList());
								mAdapter.notifyDataSetChanged();
							}
						}

						@Override
						public void networkUnavailable() {
							
						}

					});
			// Runs whatever the result code is, so the refresh indicator ends after every reply.
			mListView.onRefreshComplete();
		}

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
	
	private class HotelCaseAdapter extends BaseAdapter{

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
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null){
				holder = new ViewHolder();
				convertView = getLayoutInflater().inflate(R.layout.case_list_item, parent,false);
				holder.img = (ImageView) convertView.findViewById(R.id.c_l_img);
				holder.name = (TextView) convertView.findViewById(R.id.c_l_name);
				holder.time = (TextView) convertView.findViewById(R.id.c_l_time);
				holder.place = (TextView) convertView.findViewById(R.id.c_l_place);
				holder.rl = (RelativeLayout) convertView.findViewById(R.id.c_l_rl);
				convertView.setTag(holder);
			}
			else{
				holder = (ViewHolder) convertView.getTag();
			}
			final ExamplesList needInfo = mList.get(position);
			// Reset to the placeholder first; otherwise a recycled row would show the previous
			// row's image until the new one loads, or keep it if this row has no image.
			holder.img.setImageResource(R.drawable.image_defult);
			if(needInfo.getImg() != null){
				mImageLoader.loadImage(needInfo.getImg(), holder.img, new ImageLoader.OnLoadListener() {
					
					@Override
					public void onLoad(Bitmap bitmap, View targetView) {
						if(bitmap != null){
							((ImageView)targetView).setScaleType(ImageView.ScaleType.FIT_XY);
							((ImageView)targetView).setImageBitmap(bitmap);
						}
					}
				});
			}
			holder.name.setText(needInfo.getExample_title());
			// Keeps only the text before the first space of the creation time; for example, "A B"
			// is shown as "A".
			holder.time.setText("婚礼日期: " + needInfo.getCreate_time().split(" ")[0]);
			holder.place.setText(needInfo.getHall_name());
			holder.rl.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(HotelCaseActivity.this, HotelCaseDetailActivity.class);
					Bundle data = new Bundle();
					// The detail screen gets the same extras keys this screen reads, plus the
					// row's example id.
					data.putSerializable("intent_sharecontent", mShareContent);
					data.putInt("INTENT_STORE_ID", mStoreId);
					data.putInt("intent_exampleid", needInfo.getExample_id());
					data.putBoolean("intent_iscollected", mIsCollected);
					intent.putExtras(data);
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
}
