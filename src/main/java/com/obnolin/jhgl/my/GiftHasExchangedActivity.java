/*
 * Lists exchanged-gift records from the server one page at a time in a pull-to-refresh list,
 * showing each record's name, image, provider, exchange serial and whether it has been received.
 * Pulling down resets the page counter and replaces the list. Pulling up fetches and appends the
 * next page while fewer rows are loaded than the server's total. The listener and GetDataTask
 * share _page and total to carry paging state between requests, and after each load the task
 * switches the list to pull-down only once all records are present. Tapping a row opens
 * GiftDetailActivity for that record's gift.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.cyterel.lib.listview.PullToRefreshBase;
import com.cyterel.lib.listview.PullToRefreshListView;
import com.cyterel.lib.util.DensityUtils;
import com.cyterel.lib.util.ImageLoader;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.GiftHasExchangedListParam;
import com.obnolin.jhgl.result.GiftHasExchangedResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.utils.ViewHold;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GiftHasExchangedItemVo;

import java.util.ArrayList;

public class GiftHasExchangedActivity extends BaseActivity {
	private CommonTitlebar commonTitlebar;
	private PullToRefreshListView pull_list;
	private ListView listView;
	private GiftAdapter adapter;
	/**
	 * Next page number to request, starting at 0; pull-down resets it and each successful load
	 * increments it.
	 */
	private int _page = 0;
	private int _size = 20;
	/**
	 * Record count reported by the last successful response; compared with the adapter count to
	 * decide whether more pages exist.
	 */
	private int total = 0;
	@Override
	protected void getIntentData() {
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		this.setContentView(R.layout.gift_has_exchanged_layout);
		commonTitlebar = (CommonTitlebar)findViewById(R.id.titlebar);
	}

	@Override
	protected void addListeners() {
		commonTitlebar.setLeftTextOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	finish();		}
		});
	}

	@Override
	protected void initViews() {
		pull_list = (PullToRefreshListView)findViewById(R.id.pull_list);
		// Both directions start enabled; onPostExecute narrows this to pull-down only once every
		// record is loaded.
		pull_list.setMode(PullToRefreshBase.Mode.BOTH);
		listView = pull_list.getRefreshableView();
		listView.setDividerHeight(1);
		adapter = new GiftAdapter();
		listView.setAdapter(adapter);
		pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Resetting to page 0 before the request makes the response replace the list
				// instead of being appended.
				_page = 0;
				if (mGetDataTask != null) {
					mGetDataTask.stop();
		        }
				mGetDataTask = new GetDataTask();
				mGetDataTask.execute();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Requests another page only while rows remain unloaded; _page is left as is, so
				// the next page after the last loaded one is fetched.
				if (adapter.getCount() < total) {
					if (mGetDataTask != null) {
						mGetDataTask.stop();
			        }
					mGetDataTask = new GetDataTask();
					mGetDataTask.execute();
				}
			}
		});
	}

	@Override
	protected void requestOnCreate() {
		pull_list.setRefreshing();
	}
	
	GetDataTask mGetDataTask;
	private class GetDataTask extends AsyncTask<Void, Void, GiftHasExchangedResult> {
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected GiftHasExchangedResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			GiftHasExchangedListParam px = new GiftHasExchangedListParam(mBaseActivity);
			// Page number and page size are sent as strings.
			px.set_pn(_page + "");
			px.set_sz(_size + "");
			RequestUtil.setAppUsign("GET", Settings.GIFT_HAS_EXCHANGED_LIST, px);
			return accessor.execute(Settings.GIFT_HAS_EXCHANGED_LIST_URL, px, GiftHasExchangedResult.class);
		}
		
		@Override 
		protected void onPostExecute(GiftHasExchangedResult result) {
			super.onPostExecute(result);
			pull_list.onRefreshComplete();
			stop();
			new ResultHandler<GiftHasExchangedResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<GiftHasExchangedResult>() {
				@Override
				public void resultCodeOk(GiftHasExchangedResult result) {
					if (result.getData() != null && result.getData().getList() != null) {
						total = result.getData().getTotal();
						// _page == 0 marks a first-page response, which replaces the list; later
						// pages are appended, and _page then advances. For example, with total 45
						// and size 20, loads on pages 0, 1 and 2 give 20, 40 and 45 rows, and only
						// after the third does the mode drop to pull-down only.
						adapter.setData(result.getData().getList(),_page == 0);
						_page ++;
						if (adapter.getCount() == total) {
							pull_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
						}else {
							pull_list.setMode(PullToRefreshBase.Mode.BOTH);
						}
					}
				}
				
				@Override
				public void networkUnavailable() {  }
			});
		}

		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetDataTask != null) {
				mGetDataTask.cancel(true);
				mGetDataTask = null;
			}
		}
	}
	
	class GiftAdapter extends BaseAdapter {
		private ArrayList<GiftHasExchangedItemVo> list;

		/**
		 * With isClear the caller's list becomes the adapter's list; otherwise the new page is
		 * appended to the existing one.
		 */
		public void setData(ArrayList<GiftHasExchangedItemVo> data, boolean isClear) {
			if(isClear){
				list = data;
			}else{
				list.addAll(data);
			}
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return list != null ? list.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are reused; every field below, including the click listener, is set again for
			// each position so nothing from the previous record remains.
			if (convertView == null) {
				convertView = mBaseActivity.getLayoutInflater()
						.inflate(R.layout.my_gift_fragment_item, null);
			}
			
			LinearLayout contain = (LinearLayout) ViewHold.get(convertView, R.id.li_contain);
			// 设置条目容器的高
			contain.getLayoutParams().height = Settings.DISPLAY_WIDTH * 156 / 640;
			
			ImageView image = (ImageView) ViewHold.get(convertView, R.id.image);
			image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 156 / 640 - DensityUtils.dp2px(mBaseActivity, 22);
			
			TextView name = (TextView) ViewHold.get(convertView, R.id.tv_name);
			TextView type = (TextView) ViewHold.get(convertView, R.id.tv_type);
			TextView number = (TextView) ViewHold.get(convertView, R.id.tv_num);
			TextView store_name = (TextView) ViewHold.get(convertView, R.id.store_name);
			
			GiftHasExchangedItemVo item = list.get(position);
			name.setText(item.getGift_name());
			// A store_id of "0" shows a fixed provider label; any other id shows the store's name
			// followed by the same suffix.
			if (item.getStore_id().equals("0")) {
				store_name.setText("婚博会提供");
			} else {
				store_name.setText(item.getStore_name() + "提供");
			}
			mImageLoader.loadImage(item.getImg_url(), image,
					new ImageLoader.OnLoadListener() {
						@Override
						public void onLoad(Bitmap bitmap, View targetView) {
							if (targetView instanceof ImageView) {
								((ImageView) targetView)
										.setImageBitmap(bitmap);
							}
						}
					});
			
			number.setText(item.getExchange_sn());
			// A receive_status of "0" shows the not-received label; every other value shows the
			// received label.
			if (item.getReceive_status().equals("0")) {
				type.setText("未领取");
			} else {
				type.setText("已领取");
			}
			
			convertView.setOnClickListener(new ItemClick(item.getGift_id()));
			return convertView;
		}
		
		/**
		 * Captures the gift id at bind time, so the click opens the record the row showed when it
		 * was last bound.
		 */
		private class ItemClick implements View.OnClickListener{

			private String gift_id;
			public ItemClick(String gift_id) {
				this.gift_id = gift_id;
			}
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mBaseActivity, GiftDetailActivity.class);
				intent.putExtra("gift_id", gift_id);
				startActivity(intent);
			}
			
		}
	}
}
