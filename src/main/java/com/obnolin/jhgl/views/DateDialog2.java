/*
 * Bottom-anchored, full-width date picker dialog with three cyclic wheels for year (1960 to 2035),
 * month and day. onCreate sizes the window, seeds the wheels from today's date and adds a change
 * listener to each wheel; every change runs updateDays, which rebuilds the month and day adapters
 * so the day count fits the chosen month and the selected label is redrawn. The inner adapters
 * read the wheels' current items to draw the selected value large with a suffix character and
 * every other label at a medium size. They also record in isOldYear and isOldMonth how the chosen
 * year and month compare with today's. Callers read the selection as strings through
 * getCurrentYear, getCurrentMonth and getCurrentDay, or preset it with updateDays(String).
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.wheel.ArrayWheelAdapter;
import com.obnolin.jhgl.wheel.NumericWheelAdapter;
import com.obnolin.jhgl.wheel.OnWheelChangedListener;
import com.obnolin.jhgl.wheel.WheelView;

import java.util.Calendar;

public class DateDialog2 extends Dialog {

	/**
	 * Comparison flags with 1 for later, 0 for equal and -1 for earlier than the current year or
	 * month; the adapters rewrite them in getItem and pass both to setType for each item built,
	 * and both read 1 until the first item is built.
	 */
	private int isOldYear                                    = 1;
	private int isOldMonth                                   = 1;

	private WheelView mYear;
	private WheelView mMounth;
	private WheelView mDay;

	private YearNumericAdapter mYearAdapter;
	private DateNumericAdapter mDayAdapter;
	private DateArrayAdapter mMonthAdapter;

	private int curYear;
	private int curMonth;
	private int curDay;

	private Context mContext;

	private boolean hasDim                                   = false;

	private TextView mConfirmButton;  //确定按钮
	private TextView mCancelButton;   //取消按钮

	/**
	 * Labels are plain numbers, so the text at index i is i+1; the highlight check in
	 * DateArrayAdapter and the two-digit padding in getCurrentMonth rely on this.
	 */
	private String[] months                                  = new String[] { "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"                                                                                      };

	public DateDialog2(Context context){
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	public DateDialog2(Context context, boolean hasDim){
		super(context, R.style.dim_dialog);
		mContext = context;
		this.hasDim = hasDim;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.date_dialog2);
		mConfirmButton = (TextView) findViewById(R.id.d_d_confirm);
		mCancelButton = (TextView) findViewById(R.id.d_d_cancel);

		this.setCanceledOnTouchOutside(true);

		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();

		// 获取屏幕的宽度和高度

		Point size = new Point();
		// Display size in pixels; only its x is used, to stretch the dialog across the full screen
		// width.
		window.getWindowManager().getDefaultDisplay().getSize(size);
		if (hasDim) {
			params.dimAmount = 0.5f;   //设置窗体以外的屏幕是否是加深的
		}else{
			params.dimAmount = 0.0f;
		}
		params.width = size.x;   // 设置窗口的宽度为当前屏幕的宽度
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;   // 设置窗口的高度为根据内容的高度伸缩
		params.gravity = Gravity.BOTTOM;     // 设置窗口的出现位置为底部
		window.setAttributes(params);


		mYear = (WheelView) this.findViewById(R.id.year_wheel);
		mMounth = (WheelView) this.findViewById(R.id.month_wheel);
		mDay = (WheelView) this.findViewById(R.id.day_wheel);

		mYear.setVisibleItems(7);
		mYear.setWheelBackground(android.R.color.transparent);
		mYear.setWheelForeground(android.R.color.transparent);
		mYear.setShadowColor(0, 0, 0);
		// Cyclic wheels wrap around, so scrolling past 12 returns to 1 and past 2035 returns to
		// 1960.
		mYear.setCyclic(true);

		mMounth.setVisibleItems(7);
		mMounth.setWheelBackground(android.R.color.transparent);
		mMounth.setWheelForeground(android.R.color.transparent);
		mMounth.setShadowColor(0, 0, 0);
		mMounth.setCyclic(true);

		mDay.setVisibleItems(7);
		mDay.setWheelBackground(android.R.color.transparent);
		mDay.setWheelForeground(android.R.color.transparent);
		mDay.setShadowColor(0, 0, 0);
		mDay.setCyclic(true);
		// 通过Calendar获取系统时间
		Calendar calendar = Calendar.getInstance();
		curDay = calendar.get(Calendar.DAY_OF_MONTH);
		// The zero-based month is used directly as the wheel index, e.g. March gives 2, which
		// selects the label "3".
		curMonth = calendar.get(Calendar.MONTH);   // 获取到的月份是从0开始计数

		// 获取年份
		curYear = calendar.get(Calendar.YEAR);     // 获取到的是当前的年份
		mMonthAdapter = new DateArrayAdapter(mContext, months, curMonth);
		mMounth.setViewAdapter(mMonthAdapter);
		mMounth.setCurrentItem(curMonth);



		// year
		mYearAdapter = new YearNumericAdapter(mContext, 1960, 2035,1990);
		mYear.setViewAdapter(mYearAdapter);
		// The year wheel index is the offset from 1960, e.g. 2024 becomes item 64.
		mYear.setCurrentItem(curYear - 1960);



		// day
		updateDays(mYear, mMounth, mDay,0);
		// Token 0 has already rebuilt all three adapters, so the day wheel holds the current
		// month's length before today's one-based day (hence minus 1) is selected.
		mDay.setCurrentItem(curDay - 1);

		// add listeners

		mMounth.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Token 2 keeps the existing year adapter and rebuilds only the month and day
				// adapters.
				updateDays(mYear, mMounth, mDay,2);
			}
		});

		// 添加年份的滚轮监听器
		mYear.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Token 1 also recreates the year adapter, so the newly selected year is redrawn
				// large.
				updateDays(mYear, mMounth, mDay,1);
			}
		});

		// 添加日期的滚轮监听器
		mDay.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Token 3 still rebuilds the month and day adapters, which redraws the day labels
				// around the new selection.
				updateDays(mYear, mMounth, mDay,3);
			}
		});

	}
	/**
	 * 根据传入的日期（yyyy-MM-dd）设置三个滚轮
	 */
	public void updateDays(String time) {
		// Expects at least three dash-separated integers; e.g. "1985-07-09" selects year item 25,
		// month item 6 and day item 8.
		int year =Integer.parseInt( time.split("-")[0]);
		int month=Integer.parseInt( time.split("-")[1]);
		int day=Integer.parseInt( time.split("-")[2]);

		int fromYear = 1960;

		// Years before 1960 go to the first wheel item.
		if(year>=fromYear){
			mYear.setCurrentItem(year-fromYear);
		}else{
			mYear.setCurrentItem(0);
		}

		mMounth.setCurrentItem(month-1);
		mDay.setCurrentItem(day-1);
	}



	public TextView getConfirmButton() {
		return mConfirmButton;
	}


	public TextView getCancelButton() {
		return mCancelButton;
	}


	public String getCurrentYear(){
		// Returns the number shown at the selected index, e.g. item 64 gives "2024".
		return "" + mYearAdapter.getItemText(mYear.getCurrentItem());
	}

	public String getCurrentMonth(){

		// Prefixes "00", strips any 月, then keeps the last two characters, so label "3" becomes
		// "003" and then "03", while "12" stays "12".
		return ("00"+mMonthAdapter.getItemText(mMounth.getCurrentItem())).replace("月", "").substring(("00"+mMonthAdapter.getItemText(mMounth.getCurrentItem())).replace("月", "").length()-2);
	}


	public String getCurrentDay(){
		// Same two-digit padding for the day, e.g. label "7" gives "07".
		return ("00" + mDayAdapter.getItemText(mDay.getCurrentItem())).substring(("00" + mDayAdapter.getItemText(mDay.getCurrentItem())).length() - 2);
	}




	/**
	 * 初始化 每个月最大的天数
	 * @param year
	 * @param month
	 * @param day
	 * @param token 判断是那个wheel刷新用的
	 */
	void updateDays(WheelView year, WheelView month, WheelView day,int token) {
		// Starts from now with the day of month set to 1, so setting the month cannot roll over.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		// Year comes from the wheel offset and month from the zero-based index, e.g. items 64 and
		// 1 give February 2024.
		calendar.set(Calendar.YEAR, year.getCurrentItem() + 1960);

		calendar.set(Calendar.MONTH, month.getCurrentItem());

		// Read back after setting, so these are the selected year and month, not today's.
		int maxy = calendar.get(Calendar.YEAR);
		int maxm = calendar.get(Calendar.MONTH);


		//init year
		if(token==0 || token==1){
			// Only the first call (0) and year changes (1) replace the year adapter.
			mYearAdapter = new YearNumericAdapter(mContext, 1960, 2035,1990);
			year.setViewAdapter(mYearAdapter);
		}

		//init month
		mMonthAdapter = new DateArrayAdapter(mContext, months, maxm);
		// Rebuilt on every call so the month label drawn large follows the selected month.
		month.setViewAdapter(mMonthAdapter);



		//(1) 能被4整除并且不能被100整除的为闰年 
		// (2) 能被4整除又能被400整除的为闰年
		// 闰年的2月天数为29天
		int actualDayNumber = 0;
		// February uses the leap-year rule, e.g. 2024 and 2000 give 29 and 1900 gives 28; other
		// months ask the calendar for their length.
		if (maxm == 1) {
			if ((maxy % 4 == 0 && maxy % 100 != 0) || (maxy % 400 == 0)) {
				actualDayNumber = 29;
			} else {
				actualDayNumber = 28;
			}
		} else {
			actualDayNumber = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		}




		//init day
		day.setViewAdapter(null);            //设为null，刷新
		// Day range is 1 to actualDayNumber; the last argument is always 0 because the calendar's
		// day was set to 1.
		mDayAdapter = new DateNumericAdapter(mContext, 1, actualDayNumber, calendar.get(Calendar.DAY_OF_MONTH) - 1);
		day.setViewAdapter(mDayAdapter);

		// Keeps the chosen day but clamps it to the new month length, e.g. day 31 when switching
		// to April becomes 30, which selects item 29.
		int curDay=Math.min(actualDayNumber, day.getCurrentItem() + 1);

		day.setCurrentItem(curDay-1, true);        //设置显示那天
	}


	/**
	 * 隐藏日期的WheelView
	 */
	public void hideDay() {
		// Only hides the wheel; getCurrentDay still reads its selected item.
		mDay.setVisibility(View.GONE);
	}


	//重新设置wheel显示内容样式
	//大号的字体
	private void setSpanBig(TextView tx,String str){
		// Redraws the label's own text at 19dp and appends str at 10dp, e.g. "5" becomes a large
		// "5" followed by a small "月".
		String stemp="";
		stemp=tx.getText().toString();
		int size = DensityUtils.dp2px(mContext, 19);      //大号
		int size2 = DensityUtils.dp2px(mContext, 10);    //小号

		// Clearing first keeps the number from appearing twice once the spans are appended.
		tx.setText("");
		SpannableString ss = new SpannableString(stemp);
		ss.setSpan(new AbsoluteSizeSpan(size), 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置大号数字

		tx.append(ss);              //添加进去

		SpannableString ss2 = new SpannableString(str);
		ss2.setSpan(new AbsoluteSizeSpan(size2),  0, ss2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置小号中文
		tx.append(ss2);
	}

	//普通字体
	private void setSpanNormal(TextView textView){
		// Redraws the label's own text at 15dp and appends two spaces of the same size.
		String stemp="";
		stemp=textView.getText().toString();
		textView.setText("");
		int size3 = DensityUtils.dp2px(mContext, 15);    //中号

		SpannableString ss3 = new SpannableString(stemp);
		ss3.setSpan(new AbsoluteSizeSpan(size3),  0, ss3.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //设置普通号
		textView.append(ss3);

		SpannableString ss4 = new SpannableString("  ");
		ss4.setSpan(new AbsoluteSizeSpan(size3),  0, ss4.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);    //"空格"
		textView.append(ss4);
	}

	/**
	 * Adapter for numeric wheels. Highlights the current value.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			// Compares the label with the selected day as a one-based string, e.g. item 8 matches
			// label "9".
			if ((mDay.getCurrentItem()+1+"").equals(view.getText().toString())) {
				setSpanBig(view, "日");// 设置小字号
			} else {
				setSpanNormal(view);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Type 3 marks the day wheel; it passes the year and month flags last recorded by the
			// other two adapters.
			setType(3,isOldYear,isOldMonth);
			return super.getItem(index, cachedView, parent);
		}
	}

	/**
	 * Adapter for string based wheel. Highlights the current value.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {

		public DateArrayAdapter(Context context, String[] items, int current) {
			super(context, items);
			this.setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);

			// Matches because month labels equal index+1.
			if ((mMounth.getCurrentItem()+1+"").equals(view.getText().toString())) {
				setSpanBig(view, "月");// 设置小字号
			} else {
				setSpanNormal(view);
			}

			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Compares the selected month index with today's zero-based month, whatever year is
			// chosen.
			if (mMounth.getCurrentItem() > curMonth) {
				isOldMonth=1;
			}else if (mMounth.getCurrentItem() == curMonth) {
				isOldMonth=0;
			}else{
				isOldMonth=-1;
			}
			setType(2,isOldYear,isOldMonth);
			return super.getItem(index, cachedView, parent);
		}
	}

	/**
	 * Adapter for numeric wheels. Highlights the current value.
	 */
	private class YearNumericAdapter extends NumericWheelAdapter {

		public YearNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			//判断显示
			if (getCurrentYear().equals(view.getText().toString())) {
				setSpanBig(view, "年");// 设置小字号
			} else {
				setSpanNormal(view);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Wheel offset plus 1960 gives the selected year, compared with today's year.
			if (mYear.getCurrentItem()+1960 > curYear) {
				isOldYear=1;
			}else if (mYear.getCurrentItem()+1960 == curYear) {
				isOldYear=0;
			}else{
				isOldYear=-1;
			}
			setType(1,isOldYear,isOldMonth);
			return super.getItem(index, cachedView, parent);
		}
	}
}
