package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
 * 设置婚期的滚轮对话框：年（今年起 10 年）、月、日，默认选中今天。
 * 点“确定”时把所选年月日交给 OnComfirmClickListener（月、日从 1 起）。
 */
public class WheelDateDialog extends Dialog {

	private static final int YEAR_COUNT = 10;

	/** 点击确定时回调所选日期 */
	public interface OnComfirmClickListener {
		void onComfirmBtnClick(int year, int month, int day);
	}

	private final Context mContext;

	private OnComfirmClickListener mListener;

	private WheelView mYear;

	private WheelView mMonth;

	private WheelView mDay;

	private int mFromYear;

	public WheelDateDialog(Context context) {
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	public void setOnComfirmClickListener(OnComfirmClickListener listener) {
		mListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		mYear = (WheelView) findViewById(R.id.year_wheel);
		mMonth = (WheelView) findViewById(R.id.month_wheel);
		mDay = (WheelView) findViewById(R.id.day_wheel);
		Calendar today = Calendar.getInstance();
		mFromYear = today.get(Calendar.YEAR);
		mYear.setViewAdapter(new NumericWheelAdapter(mContext, mFromYear, mFromYear + YEAR_COUNT - 1));
		mMonth.setViewAdapter(new NumericWheelAdapter(mContext, 1, 12));
		mMonth.setCyclic(true);
		mDay.setCyclic(true);
		mMonth.setCurrentItem(today.get(Calendar.MONTH));
		updateDayWheel();
		mDay.setCurrentItem(today.get(Calendar.DAY_OF_MONTH) - 1);
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDayWheel();
			}
		};
		mYear.addChangingListener(listener);
		mMonth.addChangingListener(listener);

		findViewById(R.id.d_d_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		TextView confirm = (TextView) findViewById(R.id.d_d_confirm);
		confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onComfirmBtnClick(mFromYear + mYear.getCurrentItem(), mMonth.getCurrentItem() + 1,
							mDay.getCurrentItem() + 1);
				} else {
					dismiss();
				}
			}
		});
	}

	/** 按所选年月重设日滚轮的天数 */
	private void updateDayWheel() {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.YEAR, mFromYear + mYear.getCurrentItem());
		calendar.set(Calendar.MONTH, mMonth.getCurrentItem());
		int maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		int day = Math.min(maxDays, mDay.getCurrentItem() + 1);
		mDay.setViewAdapter(new NumericWheelAdapter(mContext, 1, maxDays));
		mDay.setCurrentItem(day - 1);
	}
}
