/*
 * Shows a pull-to-refresh list of gifts from the server, with each row's name, counts, image and
 * an exchange state that can count down live to a start time. Every pull-down stops any running
 * GetGiftListTask and starts a new one. requestOnCreate triggers the first of these. The task's
 * result replaces the adapter's whole list. Tapping a row opens GiftDetailActivity with that
 * gift's id. The adapter owns every CountDownTimer it starts: a timer is cancelled when its row
 * view comes back for reuse, and all of them are cancelled in onDestroy so none keep writing to
 * views after the screen closes.
 */
package com.obnolin.jhgl.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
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
import com.obnolin.jhgl.param.BaseParam;
import com.obnolin.jhgl.result.GiftListResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.vo.GiftInfoVo;

import java.util.ArrayList;
import java.util.Date;

public class GiftExchangingActivity extends BaseActivity {
	private CommonTitlebar commonTitlebar;
	private PullToRefreshListView pull_list;
	private ListView listView;
	private GiftAdapter adapter;
	@Override
	protected void getIntentData() {
		
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		this.setContentView(R.layout.gift_exchanging_layout);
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
		// Only pull-down is enabled because the whole list arrives in one unpaged response;
		// onPullUpToRefresh is left empty to match.
		pull_list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		listView = pull_list.getRefreshableView();
		listView.setDividerHeight(1);
		adapter = new GiftAdapter();
		listView.setAdapter(adapter);
		pull_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Stops the previous task and its accessor before starting a new one, so only the
				// latest pull's request keeps running.
				if (mGetGiftListTask != null) {
					mGetGiftListTask.stop();
		        }
		        mGetGiftListTask = new GetGiftListTask();
		        mGetGiftListTask.execute();
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { }
		});
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter index is position minus one, so position 0 is skipped and position p
				// opens adapter item p-1.
				if (position-1>=0) {
					GiftInfoVo giftInfoVo = (GiftInfoVo) adapter.getItem(position-1);
					String gift_id = giftInfoVo.getGift_id();
					Intent intent = new Intent(mBaseActivity, GiftDetailActivity.class);
					intent.putExtra("gift_id", gift_id);
					startActivity(intent);
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Timers hold references to row TextViews and would keep ticking after the screen is gone,
		// so they are all cancelled before teardown.
		if (adapter != null) {
			adapter.cancelTimers();
		}
		super.onDestroy();
	}

	@Override
	protected void requestOnCreate() {
		// Putting the list into its refreshing state on creation sends the first load through the
		// same pull-down path as a manual refresh.
		pull_list.setRefreshing();
	}
	
	GetGiftListTask mGetGiftListTask;
	private class GetGiftListTask extends AsyncTask<Void, Void, GiftListResult> {
		/**
		 * Each task makes its own accessor; stop() shuts it down and nulls it, so a task instance
		 * makes at most one request.
		 */
		JSONAccessor accessor = new JSONAccessor(mBaseActivity, 2);
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected GiftListResult doInBackground(Void... params) {
			accessor.enableJsonLog(true);
			BaseParam px = new BaseParam(mBaseActivity);
			// Signs the request parameters for a GET to the gift-list endpoint before the call is
			// made.
			RequestUtil.setAppUsign("GET", Settings.GIFT_LIST, px);
			return accessor.execute(Settings.GIFT_LIST_URL, px, GiftListResult.class);
		}
		
		@Override 
		protected void onPostExecute(GiftListResult result) {
			super.onPostExecute(result);
			// Ends the refresh animation before the result is checked, so the spinner also stops
			// when the request fails or returns null.
			pull_list.onRefreshComplete();
			// Releases this task's accessor and clears the activity's task reference now that the
			// response has arrived.
			stop();
			new ResultHandler<GiftListResult>(mBaseActivity, result, new ResultHandler.ResultCodeListener<GiftListResult>() {
				@Override
				public void resultCodeOk(GiftListResult result) {
					// Only a present data block with a list replaces the rows; otherwise the rows
					// already shown stay as they are.
					if (result.getData() != null && result.getData().getList() != null) {
						adapter.setData(result.getData().getList());
					}
				}
				
				@Override
				public void networkUnavailable() {  }
			});
		}

		/**
		 * Each part is nulled after use, so a second call does nothing; the refresh listener also
		 * calls this on the previous task before starting a new one.
		 */
		private void stop() {
			if (accessor != null) {
				accessor.stop();
				accessor = null;
			}
			if (mGetGiftListTask != null) {
				mGetGiftListTask.cancel(true);
				mGetGiftListTask = null;
			}
		}
	}
	
	private class GiftAdapter extends BaseAdapter {
		private ArrayList<GiftInfoVo> list;
		/**
		 * Every running countdown, kept so cancelTimers can stop them all at once; getView also
		 * removes a timer when its row is reused.
		 */
		private ArrayList<CountDownTimer> timers = new ArrayList<CountDownTimer>();

		private void cancelTimers() {
			for (CountDownTimer timer : timers) {
				timer.cancel();
			}
			timers.clear();
		}

		/**
		 * Keeps the caller's list as-is rather than copying it; a null list makes getCount report
		 * 0.
		 */
		public void setData(ArrayList<GiftInfoVo> data) {
			list = data;
			notifyDataSetChanged();
		}
		
		
		@Override
		public int getCount() {
			return list != null ? list.size():0;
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
			// A reused row may still carry a running timer in its tag; cancelling it here stops it
			// from writing into a row that now shows another gift.
			if (convertView != null && convertView.getTag() instanceof CountDownTimer) {
				CountDownTimer oldTimer = (CountDownTimer) convertView.getTag();
				oldTimer.cancel();
				timers.remove(oldTimer);
			}
			// Inflates a new row on every call instead of reusing convertView, so no text or tag
			// from an earlier gift carries over.
			convertView = mBaseActivity.getLayoutInflater().inflate(R.layout.gift_exchanging_item_layout, null);
			ImageView image = (ImageView)convertView.findViewById(R.id.image);
			// For example, with DISPLAY_WIDTH 1080: 1080*156/640 = 263 in integer division, minus
			// 22dp converted to pixels.
			image.getLayoutParams().height = Settings.DISPLAY_WIDTH * 156 / 640 - DensityUtils.dp2px(mBaseActivity, 22);
			TextView name = (TextView)convertView.findViewById(R.id.tv_name);
			TextView total_num = (TextView)convertView.findViewById(R.id.total_num);
			TextView left_num = (TextView)convertView.findViewById(R.id.remain_num);
			final TextView exchange_state = (TextView)convertView.findViewById(R.id.exchange_state);
			
			GiftInfoVo giftInfoVo = list.get(position);
			name.setText(giftInfoVo.getGift_name());
			total_num.setText(giftInfoVo.getTotal_num() + "");
			left_num.setText(giftInfoVo.getLeft_num());
			mImageLoader.loadImage(giftInfoVo.getImg_url(), image, new ImageLoader.OnLoadListener() {
				@Override
				public void onLoad(Bitmap bitmap, View targetView) {
					if (targetView instanceof ImageView){
						((ImageView)targetView).setImageBitmap(bitmap);
					}
				}
			});
			
			// A gift with no status keeps the layout's default state text and gets no timer.
			if (giftInfoVo.getChange_status() == null) {
				return convertView;
			}
			String type = giftInfoVo.getChange_status();
			if (type.equals("1")) {
				exchange_state.setText("正在兑换");
			} else if (type.equals("2")) {
				// exchange_time is in seconds and is multiplied by 1000 to compare with the
				// current time in milliseconds; timeSpan is the milliseconds left, and the timer
				// ticks once a second until it reaches zero and then shows the in-progress label.
				long startTime = new Date().getTime();
				long endTime = Long.parseLong(giftInfoVo.getExchange_time()) * 1000;
				long timeSpan = endTime - startTime;
				CountDownTimer countDownTimer = new CountDownTimer(timeSpan, 1000) {
					@Override
					public void onTick(long millisUntilFinished) {
							String str = getShowTime(millisUntilFinished);
							exchange_state.setText("距开始还有：" + str);
					}
					@Override
					public void onFinish() { 
						exchange_state.setText("正在兑换");
					}
				};
				countDownTimer.start();
				// Tagging the row with its timer is what lets the recycling check at the top of
				// getView find and cancel it.
				convertView.setTag(countDownTimer);
				timers.add(countDownTimer);
			}else if(type.equals("3")){
				exchange_state.setText("兑换完了");
			}else if(type.equals("4")){
				exchange_state.setText("活动结束");
			}else if(type.equals("5")){
				exchange_state.setText("已兑换");
			}
			return convertView;
		}
		
		/**
		 * 时间转换
		 */
		private String getShowTime(long timespan){
			// Peels off whole days, hours, minutes and seconds in turn; for example 90061000 ms
			// gives 1 day, then 3661000 ms left gives 1 hour, 61000 ms gives 1 minute and 1000 ms
			// gives 1 second.
			long day = timespan / (24 * 60 * 60 * 1000);           //天数
			long hour = (timespan - day * (24 * 60 * 60 * 1000))/(60 * 60 * 1000);//小时
			long min = (timespan - day * (24 * 60 * 60 * 1000)-hour*(60 * 60 * 1000))/(60 * 1000);   //分钟
			long sec = (timespan - day * (24 * 60 * 60 * 1000)-hour*(60 * 60 * 1000)-min*(60 * 1000))/1000;      //秒
			return day + "天" + hour + "小时" + min + "分" + sec + "秒";
		}
	}
}
