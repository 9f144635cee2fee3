/*
 * Shows a full-width dialog at the bottom of the screen with a cyclic wheel of time-slot strings,
 * by default half-hour steps from 10:00 to 17:00. onCreate sizes the window, builds the wheel and
 * its adapter, and rebuilds the adapter on every wheel change so the slot under the selector is
 * drawn larger. Callers read the selection with getCurrentMonth, preselect a slot with updateDays
 * and attach their own click handler to getConfirmButton; these rely on views and the adapter that
 * onCreate creates.
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class TimeDialog extends Dialog {

	private WheelView mMounth;
	private Button mConfirmButton;
    private Context mContext;
    /**
     * These slot labels are shown on the wheel, matched by updateDays and compared against each
     * drawn item.
     */
    private String[] months = new String[] { "10:00", "10:30", "11:00",
			"11:30", "12:00", "12:30", "13:00", "13:30", "14:00", "14:30",
			"15:00", "15:30", "16:00", "16:30", "17:00" };

	public TimeDialog(Context context) {
		super(context, R.style.dim_dialog);
		mContext = context;
	}

	public TimeDialog(Context context, String[] month) {
		this(context);
		// Replaces the default slots; onCreate reads months, so the replacement applies because it
		// happens before the dialog is created.
		this.months = month;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.time_dialog);

		mConfirmButton = (Button) findViewById(R.id.t_d_confirm);
		
        setCanceledOnTouchOutside(true);

        Window window = getWindow(); // 得到对话框
        WindowManager.LayoutParams params = window.getAttributes(); // 获取对话框当前的参值

        final Point p = new Point();            // 获取屏幕宽高用

        // Fills p with the display size in pixels, so the width set below spans the whole screen.
        window.getWindowManager().getDefaultDisplay().getSize(p);

        params.dimAmount = 0.5f;                // 黑暗度

        params.width = p.x;                    // 宽度设置为屏幕

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;   // 高度自适应内容

        params.gravity = Gravity.BOTTOM;

        window.setAttributes(params);

        mMounth = (WheelView) findViewById(R.id.time_wheel);
        mMounth.setVisibleItems(7);
        mMounth.setWheelBackground(android.R.color.transparent);
        mMounth.setWheelForeground(android.R.color.transparent);
        mMounth.setShadowColor(0, 0, 0);
        mMounth.setCyclic(true);

        curMonth = 0;
        // MonthAdapter must be assigned before setViewAdapter, because drawing an item calls
        // getCurrentMonth, which reads MonthAdapter.
        MonthAdapter = new DateArrayAdapter(mContext, months, curMonth);
        mMounth.setViewAdapter(MonthAdapter);
        mMounth.setCurrentItem(curMonth);

        mMounth.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            	// Rebuilding the adapter makes every visible item get configured again, so
            	// configureTextView styles the newly selected slot big and the previous one
            	// normal.
            	MonthAdapter = new DateArrayAdapter(mContext, months, curMonth);
            	mMounth.setViewAdapter(MonthAdapter);

            }
        });
	}

	private class DateArrayAdapter extends ArrayWheelAdapter<String> {

		public DateArrayAdapter(Context context, String[] items,
				int current) {
			super(context, items);
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			// Text equal to the selected slot, for example "10:30" when item 1 is current, gets
			// the 19dp span; every other item gets 15dp.
			if(getCurrentMonth().equals(view.getText().toString())){
				setSpanBig(view);
			}else{
				setSpanNormal(view);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}
		
		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			
			setType(2, 1, 1);
            return super.getItem(index, cachedView, parent);
		}

	}
	

    private int curMonth;
    private DateArrayAdapter MonthAdapter;
    
    /**
     * Selects the first slot exactly equal to time; if none matches, the wheel keeps its current
     * item, and a null time throws.
     */
    public void updateDays(String time) {
        for (int i = 0; i < months.length; i++) {
           if(time.equals(months[i])){
        	   mMounth.setCurrentItem(i);
        	   break;
           }
        }
    }
    public Button getConfirmButton(){
    	return mConfirmButton;
    }
    
	public String getCurrentMonth() {
		// Concatenating with an empty string turns the adapter's CharSequence into a String.
		String month = ""+MonthAdapter.getItemText(mMounth.getCurrentItem());
		return month;
	}
    
	 private void setSpanBig(TextView view) {
	    	// The text is read before the view is cleared, then added back as one span so size and
	    	// color cover the whole label.
	    	String text = view.getText().toString();
	    	float big = DensityUtils.dp2px(mContext, 19);
	    	view.setText("");
			SpannableString yearsb = new SpannableString(text);
			yearsb.setSpan(new AbsoluteSizeSpan((int) big), 0, yearsb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			yearsb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_back)), 0, yearsb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			view.append(yearsb);
		}
	 private void setSpanNormal(TextView view){
		String text = view.getText().toString();
		view.setText("");
		float middle = DensityUtils.dp2px(mContext, 15);
		SpannableString yearno = new SpannableString(text);
		yearno.setSpan(new AbsoluteSizeSpan((int) middle), 0, yearno.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		yearno.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_back)), 0, yearno.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		view.append(yearno);
	}
}
