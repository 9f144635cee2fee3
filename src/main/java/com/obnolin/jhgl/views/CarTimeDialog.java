/*
 * Shows a full-width dialog pinned to the bottom of the screen, holding one cyclic wheel of
 * half-hour slots from 10:00 to 17:00, and reads back the slot the user lands on. Callers
 * construct it, call initView to inflate the layout and wire up the wheel, and can then call
 * updateDays to preselect a slot and getCurrentMonth to read the choice; the confirm button is
 * handed out for the caller's own listener. The inner adapter styles each row by comparing the
 * row's text with the dialog's current selection, so the selected slot is drawn larger than the
 * others.
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.cyterel.lib.util.DensityUtils;
import com.obnolin.jhgl.wheel.ArrayWheelAdapter;
import com.obnolin.jhgl.wheel.OnWheelChangedListener;
import com.obnolin.jhgl.wheel.WheelView;

import java.util.Calendar;

/**选择时间的弹出窗
 */
public class CarTimeDialog extends Dialog {

	/**
	 * Fifteen slots: index 0 is "10:00" and index 14 is "17:00". The wheel, updateDays and
	 * getCurrentMonth all index into this array.
	 */
	private String[] months = new String[]{
			"10:00", "10:30", "11:00", "11:30",
			"12:00", "12:30", "13:00","13:30",
			"14:00","14:30","15:00","15:30","16:00",
			"16:30","17:00"
	};
	private WheelView mMounth;
	private Button mConfirmButton;
	private DateArrayAdapter mMonthAdapter;
	private int curMonth;

	private Context mContext;

	public CarTimeDialog(Context context) {
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	/**
	 * Must run before updateDays, getConfirmButton or getCurrentMonth is used, because it sets the
	 * fields those methods read.
	 */
	public void initView(){
		setContentView(R.layout.time_dialog);
		mConfirmButton = (Button) findViewById(R.id.t_d_confirm);
		this.setCanceledOnTouchOutside(true);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		Point screenSize = new Point();
		window.getWindowManager().getDefaultDisplay().getSize(screenSize);
		// No dimming behind the dialog; the window takes the full screen width and the height of
		// its content, and sits on the bottom edge.
		params.dimAmount=0.0f;
		params.width = screenSize.x;
		params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);

		mMounth = (WheelView) findViewById(R.id.time_wheel);
		mMounth.setVisibleItems(7);
		mMounth.setWheelBackground(android.R.color.transparent);
		mMounth.setWheelForeground(android.R.color.transparent);
		mMounth.setShadowColor(0,0,0);
		// Cyclic, so scrolling past "17:00" wraps back to "10:00".
		mMounth.setCyclic(true);
		// The wheel starts on the first slot, "10:00".
		curMonth = 0;
		mMonthAdapter = new DateArrayAdapter(mContext, months,
				curMonth);
		mMounth.setViewAdapter(mMonthAdapter);
		mMounth.setCurrentItem(curMonth);
		// On each change the adapter is rebuilt and set again, so every row is styled anew and
		// configureTextView enlarges the row that matches the new selection.
		mMounth.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				mMonthAdapter = new DateArrayAdapter(mContext, months,
						curMonth);
				mMounth.setViewAdapter(mMonthAdapter);
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Linear search: "11:30" moves the wheel to index 3. Text that is not in months leaves the
	 * wheel where it was, and a null time throws.
	 */
	public void updateDays(String time){
		for(int i=0;i<months.length;i++){
			if(time.equals(months[i])){
				mMounth.setCurrentItem(i);
				break;
			}
		}
	}

	/**
	 * Null until initView has run.
	 */
	public Button getConfirmButton(){
		return mConfirmButton;
	}

	/**
	 * Reads the text at the wheel's current index through the adapter, so it reflects where the
	 * user scrolled to.
	 */
	public String getCurrentMonth() {
		String curMonth = ""
				+ mMonthAdapter.getItemText(mMounth.getCurrentItem());
		return curMonth;
	}


	/**
	 * Adapter for the time wheel. Highlights the current value.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {

		public DateArrayAdapter(Context context, String[] items, int current) {
			super(context, items);
			setTextSize(20);
		}

		/**
		 * Compares the row's text with the dialog's selected text: the matching row gets the 19dp
		 * span and every other row the 15dp span, both coloured grey_middle.
		 */
		@Override
		protected void configureTextView(TextView view) {
			super .configureTextView(view);
			if (getCurrentMonth().equals(view.getText().toString())) {
				setSpanBig(view);
			} else {
				setSpanNormal(view);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			setType(2, 1, 1);
			return super .getItem(index, cachedView, parent);
		}
	}

	/**
	 * The text is cleared and added back as a spannable, so the size and colour spans cover the
	 * whole string.
	 */
	private void setSpanBig(TextView v){
		String text = v.getText().toString();
		int big = DensityUtils.dp2px(mContext, 19);
		DensityUtils.dp2px(mContext, 10);
		v.setText("");
		SpannableString yearsb = new SpannableString(text);
		yearsb.setSpan(new AbsoluteSizeSpan(big), 0,
				yearsb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		//forgroundColor
		yearsb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey_middle)), 0, yearsb.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		v.append(yearsb);
	}

	private void setSpanNormal(TextView v){
		String text = v.getText().toString();
		v.setText("");
		int middle=DensityUtils.dp2px(mContext, 15);
		SpannableString yearno = new SpannableString(text);
		yearno.setSpan(new AbsoluteSizeSpan(middle), 0,
				yearno.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		yearno.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.grey_middle)), 0, yearno.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		v.append(yearno);
	}

}
