/*
 * Bottom-anchored dialog with year, month and day wheels for picking a date. initView must run
 * first: it inflates the layout, finds the wheels, fixes the first year to the current year and
 * selects today; updateDays, the getters and getConfirmButton all use fields it sets. Changing the
 * year or month rebuilds the day wheel so its length matches that month. Month and day are read
 * back as two-digit strings, year as a plain number.
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.wheel.NumericWheelAdapter;
import com.obnolin.jhgl.wheel.OnWheelChangedListener;
import com.obnolin.jhgl.wheel.WheelView;

import java.util.Calendar;

/**
 * 婚车预订选择婚期的底部对话框：年（今年起 {@link #YEAR_COUNT} 年）、月、日三个滚轮。
 * 先调用 initView 建好滚轮，再用 updateDays(yyyy-MM-dd) 定位，
 * getCurrentYear/Month/Day 读出所选日期（月、日补足两位）。
 */
public class CarDateDialog extends Dialog {

	/**
	 * If the current year is Y, the year wheel offers Y through Y + 9.
	 */
	private static final int YEAR_COUNT = 10;

	private final Context mContext;

	private WheelView mYear;

	private WheelView mMonth;

	private WheelView mDay;

	private TextView mConfirmButton;

	/**
	 * Year shown at year-wheel index 0; every year conversion adds or subtracts it.
	 */
	private int mFromYear;

	public CarDateDialog(Context context) {
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	/**
	 * 建立界面与三个滚轮，默认选中今天
	 */
	public void initView() {
		setContentView(R.layout.date_dialog2);
		setCanceledOnTouchOutside(true);
		Window window = getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.MATCH_PARENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.BOTTOM;
			params.dimAmount = 0.5f;
			window.setAttributes(params);
		}
		mConfirmButton = (TextView) findViewById(R.id.d_d_confirm);
		TextView cancel = (TextView) findViewById(R.id.d_d_cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		mYear = (WheelView) findViewById(R.id.year_wheel);
		mMonth = (WheelView) findViewById(R.id.month_wheel);
		mDay = (WheelView) findViewById(R.id.day_wheel);

		Calendar calendar = Calendar.getInstance();
		mFromYear = calendar.get(Calendar.YEAR);
		mYear.setViewAdapter(new NumericWheelAdapter(mContext, mFromYear, mFromYear + YEAR_COUNT - 1));
		mMonth.setViewAdapter(new NumericWheelAdapter(mContext, 1, 12));
		// Month and day wrap around; the year wheel stops at its ends.
		mMonth.setCyclic(true);
		mDay.setCyclic(true);
		mYear.setCurrentItem(0);
		// Calendar.MONTH is zero-based, matching the wheel index for months 1 to 12.
		mMonth.setCurrentItem(calendar.get(Calendar.MONTH));
		// The day adapter is rebuilt for this month before the day is set, so today's day number
		// is within range.
		updateDayWheel();
		mDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDayWheel();
			}
		};
		// Only year and month change the length of a month, so the day wheel needs no listener.
		mYear.addChangingListener(listener);
		mMonth.addChangingListener(listener);
	}

	/** 按所选年月重设日滚轮的天数，所选日超出时取当月最后一天 */
	private void updateDayWheel() {
		Calendar calendar = Calendar.getInstance();
		// clear() leaves the day at 1 so only the chosen year and month decide the maximum, for
		// example 29 for February of a leap year.
		calendar.clear();
		calendar.set(Calendar.YEAR, mFromYear + mYear.getCurrentItem());
		calendar.set(Calendar.MONTH, mMonth.getCurrentItem());
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// Keeps the chosen day when it fits: day 31 becomes 30 after switching to April.
		int day = Math.min(maxDays, mDay.getCurrentItem() + 1);
		mDay.setViewAdapter(new NumericWheelAdapter(mContext, 1, maxDays));
		mDay.setCurrentItem(day - 1);
	}

	/**
	 * 按 yyyy-MM-dd 定位三个滚轮；早于今年的年份定位到今年
	 */
	public void updateDays(String date) {
		// Expects three dash-separated numbers; fewer parts throw ArrayIndexOutOfBoundsException
		// and non-numbers throw NumberFormatException.
		String[] parts = date.split("-");
		int year = Integer.parseInt(parts[0].trim());
		int month = Integer.parseInt(parts[1].trim());
		int day = Integer.parseInt(parts[2].trim());
		// Clamps the year offset to 0..9, so a later year past the range selects the last year
		// shown.
		mYear.setCurrentItem(Math.max(0, Math.min(year - mFromYear, YEAR_COUNT - 1)));
		mMonth.setCurrentItem(month - 1);
		updateDayWheel();
		mDay.setCurrentItem(day - 1);
	}

	public TextView getConfirmButton() {
		return mConfirmButton;
	}

	public String getCurrentYear() {
		return String.valueOf(mFromYear + mYear.getCurrentItem());
	}

	public String getCurrentMonth() {
		return twoDigits(mMonth.getCurrentItem() + 1);
	}

	public String getCurrentDay() {
		return twoDigits(mDay.getCurrentItem() + 1);
	}

	private static String twoDigits(int value) {
		// Pads single digits: 7 becomes "07", 12 stays "12".
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
