/*
 * Shows the halls of one store for one date taken from the launching intent, each with its price,
 * table count and up to two time slots with a booking status. The date is reformatted with a
 * two-digit month and day, both for the header and for the booking screens. The store id and the
 * raw date go out in a signed GET request run by an inner AsyncTask, and its result fills the
 * shared mHallInfo list that the adapter reads. The task reference lives in a field so that the
 * dialog's cancel, the task's own completion and onDestroy can each stop it. For a logged-in user,
 * the free-appointment bar opens one of two booking screens, chosen by the bar's type.
 */
package com.obnolin.jhgl.cate.product.jiudian;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.communication.http.JSONAccessor;
import com.obnolin.jhgl.BaseActivity;
import com.obnolin.jhgl.cate.product.photo.BookToHunbohuiActivity;
import com.obnolin.jhgl.cate.product.photo.BookToSellerActivity;
import com.obnolin.jhgl.common.Settings;
import com.obnolin.jhgl.param.ScheduleDetailParam;
import com.obnolin.jhgl.result.ScheduleDetailResult;
import com.obnolin.jhgl.utils.RequestUtil;
import com.obnolin.jhgl.utils.ResultHandler;
import com.obnolin.jhgl.views.CommonTitlebar;
import com.obnolin.jhgl.views.FreeAppointSeeView;
import com.obnolin.jhgl.vo.HallTimeVo;
import com.obnolin.jhgl.vo.ScheduleDetailVo;

import java.util.ArrayList;
import java.util.List;

/*
	档期搜索详情
*/
public class ScheduleDetailActivity extends BaseActivity {

	private CommonTitlebar mTitleBar;
	private RelativeLayout mInCludeRl;
	private TextView mInCludeTxt;
	private TextView mDateTv;
	private ListView mListView;
	/**
	 * Backing list shared by the task and the adapter; it is created once in findViews and only
	 * its contents are replaced, so the adapter keeps the same reference.
	 */
	private List<ScheduleDetailVo> mHallInfo;
	private ScheduleDetailAdapter	mAdapter;
	/**
	 * Running request, or null once stop() has run; onDestroy and the dialog's cancel listener use
	 * it to abort.
	 */
	private ScheduleDetailTask	mScheduleDetailTask;
	private FreeAppointSeeView mFreeSee;
	private TextView mFreeSeeBtn;
	
	/**
	 * Falls back to SHOP_ID_DEF (0) when the intent carries no store id.
	 */
	private int STORE_ID;
	private String STORE_NAME;
	// 默认值
	private int SHOP_ID_DEF = 0;
	
	/**
	 * Raw date from the intent, sent unchanged in the request and expected as dash-separated year,
	 * month and day.
	 */
	private String DATE;
	/**
	 * Date with a two-digit month and day that is handed to the booking screens; it equals DATE,
	 * so it can be null or empty, when no date was given.
	 */
	private String mDateForShow;
	@Override
	protected void onDestroy() {
		// Aborts a request that is still running so that it does not bind results to a destroyed
		// screen; once cancelled, an AsyncTask skips onPostExecute.
		if(mScheduleDetailTask != null){
			mScheduleDetailTask.stop();
		}
		super.onDestroy();
	}
	
	@Override
	protected void getIntentData() {
		Intent intent = getIntent();
		STORE_ID = intent.getIntExtra("INTENT_STORE_ID", SHOP_ID_DEF);  
		STORE_NAME = intent.getStringExtra("intent_store_name");  
		DATE = intent.getStringExtra("intent_date");  
	}

	@Override
	protected void findViews(Bundle savedInstanceState) {
		setContentView(R.layout.schedule_detail_layout);
		
		mTitleBar = (CommonTitlebar) findViewById(R.id.schedule_detail_titlebar);
		mInCludeRl = (RelativeLayout)findViewById(R.id.schedule_detail_rl_include);
		mInCludeTxt = (TextView)mInCludeRl.findViewById(R.id.n_e_l_text);
		mDateTv = (TextView) findViewById(R.id.schedule_detail_date_tv);
		mListView = (ListView) findViewById(R.id.schedule_detail_listview);
		mFreeSee = (FreeAppointSeeView)findViewById(R.id.schedule_detail_free_see);
		// Reads STORE_ID, so getIntentData must already have run, or the view gets 0.
		mFreeSee.setStoreId(STORE_ID);
		// Looks up the same view as mFreeSee and takes its right-hand button.
		mFreeSeeBtn = ((FreeAppointSeeView)findViewById(R.id.schedule_detail_free_see)).getRightBtn();
		mHallInfo = new ArrayList<ScheduleDetailVo>();
		// The adapter is attached while the list is still empty; the task fills it later through
		// notifyDataSetChanged.
		mAdapter = new ScheduleDetailAdapter();
		mListView.setAdapter(mAdapter);
		// INVISIBLE hides the picture but keeps its space in the layout.
		mFreeSee.findViewById(R.id.free_appoint_see_pic).setVisibility(View.INVISIBLE);
	}

	@Override
	protected void addListeners() {
		mTitleBar.setLeftTextOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				mFreeSee.onDestroy();
				finish();
			}
		});
		mFreeSeeBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// When isLogin() is false, no screen is started from here.
				if(isLogin()){
					// The bar's type picks the target screen, and any type other than "hbh" or
					// "store" does nothing; both targets receive the same extras.
					if("hbh".equals(mFreeSee.getType())){
						Intent intent = new Intent(ScheduleDetailActivity.this,BookToHunbohuiActivity.class);
						// The store id goes out as a String, although getIntentData reads it as an
						// int.
						intent.putExtra("INTENT_STORE_ID", STORE_ID+"");
						intent.putExtra("intent_date", mDateForShow);
						startActivity(intent);
					}else if("store".equals(mFreeSee.getType())){
						Intent intent = new Intent(ScheduleDetailActivity.this,BookToSellerActivity.class);
						intent.putExtra("INTENT_STORE_ID", STORE_ID+"");
						intent.putExtra("intent_date", mDateForShow);
						startActivity(intent);
					}
				}
			}
		});
	}

	@Override
	protected void initViews() {
		
		// A null name shows a placeholder, while an empty name leaves the title ending in "-".
		if(STORE_NAME != null){
			            mTitleBar.getCenterTextView().setText(getString(R.string.schedule_search_titile)+"-"+STORE_NAME);
		}else{
			mTitleBar.getCenterTextView().setText(getString(R.string.schedule_search_titile)+"-"+getString(R.string.hotel_name_none));
		}
		if (DATE != null && !DATE.equals("")) {
			// DATE must have at least three dash-separated parts with a numeric month and day,
			// otherwise the split index or parseInt throws. Month 3 and day 5 become "03" and
			// "05", while 12 stays "12"; the year is kept as written.
			String year = DATE.split("\\-")[0];
			String monthString = "";
			int monthInt = Integer.parseInt(DATE.split("\\-")[1]);
			if (monthInt >= 1 && monthInt <= 9) {
				monthString = "0" + monthInt;
			} else {
				monthString = "" + monthInt;
			}
			String dayString = "";
			int dayInt = Integer.parseInt(DATE.split("\\-")[2]);
			if (dayInt >= 1 && dayInt <= 9) {
				dayString = "0" + dayInt;
			} else {
				dayString = "" + dayInt;
			}
			mDateTv.setText(year
					+ getString(R.string.year) + monthString
					+ getString(R.string.month) + dayString + getString(R.string.day));
			mDateForShow = year
					+ "-" + monthString
					+ "-" + dayString;
		}else{
			mDateTv.setText(getString(R.string.date_none));
			mDateForShow = DATE;
		}
	}

	@Override
	protected void requestOnCreate() {
		doRequest();
	}

	// 访问接口
	private void doRequest(){
		// A fresh task is made for every request, because an AsyncTask can only be executed once.
		mScheduleDetailTask = new ScheduleDetailTask();
		mScheduleDetailTask.execute();
		
		
	}
	private class ScheduleDetailTask extends AsyncTask<ScheduleDetailParam,Void,ScheduleDetailResult>{
		
		JSONAccessor accessor;
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(null!=mLoadingDialog){
				// Cancelling the loading dialog stops both the HTTP accessor and the task.
				mLoadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					@Override
					public void onCancel(DialogInterface dialog) {
						stop();
					}
				});
				if(!mLoadingDialog.isShowing()){
					mLoadingDialog.show();
				}
			}
		}
		
		@Override
		protected ScheduleDetailResult doInBackground(ScheduleDetailParam... params) {
			// Created on the worker thread but stored in a field, so that stop() can abort the
			// call from the UI thread.
			accessor = new JSONAccessor(ScheduleDetailActivity.this,2);
			accessor.enableJsonLog(true);
			
			ScheduleDetailParam param = new ScheduleDetailParam(ScheduleDetailActivity.this);
			param.setDate(DATE);
			param.setStore_id(STORE_ID);
			// The parameters are signed before the call, using the same HTTP method that the
			// request is keyed on.
			RequestUtil.setAppUsign("GET", Settings.SCHEDULE_DETAIL, param);
			return accessor.execute(
					Settings.SCHEDULE_DETAIL_URL, 
					param, ScheduleDetailResult.class);
		}
		
		@Override
		protected void onPostExecute(ScheduleDetailResult result) {
			super.onPostExecute(result);
			if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
				mLoadingDialog.dismiss();
			}
			// Clears mScheduleDetailTask after completion, so a later onDestroy does not try to
			// cancel a task that has already finished.
			stop();
			new ResultHandler<ScheduleDetailResult>(ScheduleDetailActivity.this, result, new ResultHandler.ResultCodeListener<ScheduleDetailResult>() {

				@Override
				public void resultCodeOk(ScheduleDetailResult result) {
					// Data that is present, even an empty list, hides the error panel and replaces
					// the list contents; null data shows the network error text instead.
					if (result.getData() != null) {
						mInCludeRl.setVisibility(RelativeLayout.GONE);
						mHallInfo.clear();
						mHallInfo.addAll(result.getData());
						mAdapter.notifyDataSetChanged();
					}else{
						mInCludeTxt.setText(R.string.net_error_text);
						mInCludeRl.setVisibility(RelativeLayout.VISIBLE);
					}
				}

				@Override
				public void networkUnavailable() {
				}

			});
		}

		/**
		 * Cancels the task and nulls the outer field, so later calls to stop() or onDestroy find
		 * nothing to cancel.
		 */
		private void stop(){
			if(null != accessor){
				accessor.stop();
			}
			if(mScheduleDetailTask != null){
				mScheduleDetailTask.cancel(true);
				mScheduleDetailTask = null;
			}
		}
	}
	
	private class ScheduleDetailAdapter extends BaseAdapter{

		/**
		 * Widths of the row bound most recently, overwritten on every getView call.
		 */
		float priceLenth;
		float priceUnitLenth;
		float tableLenth;
		String price;
		String priceUnit;

		@Override
		public int getCount() {
			// Returns 0 when the list is null or empty.
			return (null!=mHallInfo && mHallInfo.size()>0)?mHallInfo.size():0;
		}

		@Override
		public ScheduleDetailVo getItem(int position) {
			return mHallInfo.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A row is inflated and its views are looked up only when the ListView offers no
			// recycled view; otherwise the holder stored in the tag is reused.
			if(convertView==null){
				holder = new ViewHolder();
				convertView = LayoutInflater.from(ScheduleDetailActivity.this)
									.inflate(R.layout.schedule_detail_item, null);
				holder.hallName = (TextView)convertView.findViewById(R.id.schedule_detail_item_hall_name);
				holder.price = (TextView)convertView.findViewById(R.id.schedule_detail_item_price);
				holder.priceUnit = (TextView)convertView.findViewById(R.id.schedule_detail_item_price_unit);
				// Set once per inflated row, so recycled rows keep it and getTextViewLength
				// measures the unit with this typeface.
				holder.priceUnit.setTypeface(Typeface.MONOSPACE, Typeface.ITALIC);
				holder.table = (TextView)convertView.findViewById(R.id.schedule_detail_item_table);
				holder.hallTimesLl = (LinearLayout)convertView.findViewById(R.id.schedule_detail_item_hallTimes_ll);
				holder.hallTime1 = (TextView)convertView.findViewById(R.id.schedule_detail_item_lunch);
				holder.hallTime1Status = (TextView)convertView.findViewById(R.id.schedule_detail_item_lunch_status);
				holder.hallTime2 = (TextView)convertView.findViewById(R.id.schedule_detail_item_night);
				holder.hallTime2Status = (TextView)convertView.findViewById(R.id.schedule_detail_item_night_status);
				convertView.setTag(holder);
			}else{
				holder = (ViewHolder)convertView.getTag();
			}
			
			ScheduleDetailVo item = mHallInfo.get(position);
			if(item != null){
				if(item.getMenu_price()!=null && item.getMenu_price().length()>0){
					// For a price whose first Chinese character sits at index 4, the first four
					// characters become the price and the rest, starting with that character,
					// becomes the unit. With no Chinese character the index equals the length, so
					// the whole text is the price and the unit is empty but visible.
					int index = getFirstChineseIndex(item.getMenu_price());
					// An index of 0 means the text starts with a Chinese character, so no
					// numeric part is shown.
					if(index == 0){
						holder.price.setText(getString(R.string.price_none));
						holder.priceUnit.setVisibility(View.GONE);
						priceLenth = getTextViewLength(holder.price,getString(R.string.price_none));
						priceUnitLenth=0;
					}else{
						// The length arithmetic cancels out to substring(0, index).
						price = item.getMenu_price().substring(0,item.getMenu_price().length()-(item.getMenu_price().length()-index));
						holder.price.setText(price);
						// The unit is the text from index onwards, found by deleting the leading
						// price characters.
						StringBuffer priceUnitStr = new StringBuffer(item.getMenu_price());
						priceUnitStr.delete(0, index);
						priceUnit = priceUnitStr.toString();
						holder.priceUnit.setText(priceUnit);
						holder.priceUnit.setVisibility(View.VISIBLE);
						priceLenth = getTextViewLength(holder.price,price);
						priceUnitLenth = getTextViewLength(holder.priceUnit,priceUnit);
					}
					
				}else{
					holder.price.setText(getString(R.string.price_none));
					holder.priceUnit.setVisibility(View.GONE);
					priceLenth = getTextViewLength(holder.price,getString(R.string.price_none));
					priceUnitLenth=0;
				}
				// Max_table is shown as given; only null falls back to a placeholder, while an
				// empty string shows as blank.
				if(item.getMax_table()!=null){
					holder.table.setText(item.getMax_table());
					tableLenth = getTextViewLength(holder.table,item.getMax_table());
				}else{
					holder.table.setText(getString(R.string.table_none));
					tableLenth = getTextViewLength(holder.table,getString(R.string.table_none));
				}
				if(item.getHall_name()!=null){
					holder.hallName.setText(item.getHall_name());
				}else{
					holder.hallName.setText(getString(R.string.hall_name_none));
				}
				// 最多显示两个时段，按tag找到对应的控件
				if(null != item.getData() && item.getData().size() > 0){
					// The two slot views are found through the tags "hallTime1"/"hallTime1Status"
					// and "hallTime2"/"hallTime2Status", so the layout's tags must match these
					// strings. Only the first two entries are ever shown.
					if(item.getData().size() >= 2){
						for (int i = 0; i < 2; i++) {
							TextView tempHallTime = (TextView)holder.hallTimesLl.findViewWithTag("hallTime"+(i+1));
							TextView tempHallTimeStatus = (TextView)holder.hallTimesLl.findViewWithTag("hallTime"+(i+1)+"Status");
							showHalltime(item.getData().get(i), tempHallTime, tempHallTimeStatus);
						}
					}else{
						TextView tempHallTime = (TextView)holder.hallTimesLl.findViewWithTag("hallTime1");
						TextView tempHallTimeStatus = (TextView)holder.hallTimesLl.findViewWithTag("hallTime1Status");
						showHalltime(item.getData().get(0), tempHallTime, tempHallTimeStatus);
						// With a single entry, the second slot is hidden so that a recycled row
						// does not keep stale slot data.
						holder.hallTime2.setVisibility(View.GONE);
						holder.hallTime2Status.setVisibility(View.GONE);
					}
				}else{
					// With no slots, the first time view carries a message instead and its status
					// badge is hidden.
					holder.hallTime1.setText(getString(R.string.no_hall_times));
					holder.hallTime1Status.setVisibility(View.GONE);
					
					holder.hallTime2.setVisibility(View.GONE);
					holder.hallTime2Status.setVisibility(View.GONE);
				}
			}else{
				// A null item gets placeholders in every field, and both status badges and the
				// second slot are hidden.
				holder.hallName.setText(getString(R.string.hall_name_none));
				holder.price.setText(getString(R.string.price_none));
				holder.priceUnit.setVisibility(View.GONE);
				holder.table.setText(getString(R.string.table_none));
				holder.hallTime1.setText(getString(R.string.no_hall_times));
				
				holder.hallTime1Status.setVisibility(View.GONE);
				
				holder.hallTime2.setVisibility(View.GONE);
				
				holder.hallTime2Status.setVisibility(View.GONE);
			}
			return convertView;
		}
		
		class ViewHolder{
			public TextView hallName;
			public TextView price;
			public TextView priceUnit;
			public TextView table;
			public LinearLayout hallTimesLl;
			public TextView hallTime1;
			public TextView hallTime2;
			public TextView hallTime1Status;
			public TextView hallTime2Status;
		}
	}
	
	
	// 该方法检测字符串是否包含中文
    // 如果包含返回该中文第一次出现的index，如果不包含就返回字符串长度
	public int getFirstChineseIndex(String target){
    	int index=0;
		// Every character is tested. With no match the method returns the length of the string.
		// Both bounds are
		// exclusive, so U+4E00 and U+9FA5 themselves do not count as matches.
		for(index=0;index<target.length();index++){
				// For one-character strings, compareTo compares the UTF-16 code units, so this
				// tests a single char. An empty target returns 0, which callers would read as
				// starting with a Chinese character, so getView checks for empty text first.
				String temp_lag=target.substring(index, index+1);
				if((temp_lag.compareTo("\u4E00") > 0)&&(temp_lag.compareTo("\u9FA5") < 0)){
				    return index;
			}
		}
		return target.length();
    }
    
    public void showHalltime(HallTimeVo databoj,TextView hallTime,TextView hallTimeStatus){
    	// A slot with no schedule id counts as absent and both of its views are hidden; otherwise
    	// both are set VISIBLE again, which restores views that a recycled row had hidden.
    	if(databoj!=null && databoj.getSchedule_id()!=null){
    		if(databoj.getHall_times() != null){
    			hallTime.setVisibility(View.VISIBLE);
    			hallTime.setText(databoj.getHall_times());
    		}else{
    			hallTime.setVisibility(View.VISIBLE);
    			hallTime.setText(getString(R.string.no_hall_time_name));
    		}
    		if(databoj.getStatus()!=null){
    			// Status "0" and "1" both show as bookable with a yellow badge.
    			if(databoj.getStatus().equals("0")||databoj.getStatus().equals("1")){

    				hallTimeStatus.setVisibility(View.VISIBLE);
        			hallTimeStatus.setBackgroundResource(R.drawable.shape_yellow_normal);
        			hallTimeStatus.setTextColor(getResources().getColor(R.color.common_white));
        			hallTimeStatus.setText(getResources().getString(R.string.can_order));
    			
    			}else if(databoj.getStatus().equals("2")){
    			
    				// Status "2" uses the brown badge with the cont_order text.
    				hallTimeStatus.setVisibility(View.VISIBLE);
        			hallTimeStatus.setBackgroundResource(R.drawable.shape_brown_normal);
        			hallTimeStatus.setTextColor(getResources().getColor(R.color.text_back));
    				hallTimeStatus.setText(getResources().getString(R.string.cont_order));
    			
    			}else if(databoj.getStatus().equals("3")){

    				// Status "3" shows as full with a red badge.
    				hallTimeStatus.setVisibility(View.VISIBLE);
        			hallTimeStatus.setBackgroundResource(R.drawable.shape_red_normal);
        			hallTimeStatus.setTextColor(getResources().getColor(R.color.common_white));
    				hallTimeStatus.setText(getResources().getString(R.string.full_order));
    			
    			}else{
    				// Any other status value falls back to the brown "status none" badge, which is
    				// the same as for a null status.
    				hallTimeStatus.setVisibility(View.VISIBLE);
        			hallTimeStatus.setBackgroundResource(R.drawable.shape_brown_normal);
        			hallTimeStatus.setTextColor(getResources().getColor(R.color.text_back));
        			hallTimeStatus.setText(getResources().getString(R.string.status_none));
    			}
    		}else{

    			hallTimeStatus.setVisibility(View.VISIBLE);
    			hallTimeStatus.setBackgroundResource(R.drawable.shape_brown_normal);
    			hallTimeStatus.setTextColor(getResources().getColor(R.color.text_back));
    			hallTimeStatus.setText(getResources().getString(R.string.status_none));
    		
    		}
    	}else{

    		hallTime.setVisibility(View.GONE);
    		hallTimeStatus.setVisibility(View.GONE);
    	
    	}
    }
    
    // 获取字符串显示所需要的长度
    private float getTextViewLength(TextView textView, String text){
    	// Measuring with the view's own paint takes in its current text size and typeface.
    	TextPaint paint = textView.getPaint();  
    	// 得到使用该paint写上text的时候,像素为多少  
    	float textLength = paint.measureText(text); 
    	return textLength;
    }

	

}
