/*
 * A LinearLayout that also runs a one-second countdown on its own message queue. setDate supplies
 * the remaining milliseconds, setCallBack the listener, and runTimer posts the first tick. Each
 * tick subtracts 1000 and reports the new time together with the int tag, then reposts itself
 * until the time reaches zero or below and onFinish is called. stopTimer ends the chain.
 * getLeftTimeFormatedStrings splits a millisecond count into zero-padded day, hour, minute and
 * second strings.
 */
package com.solletia.home.vlayout.vmodel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyTimeView extends LinearLayout implements Runnable{

	public interface CallBack{
		void onSetTime(Long time, int what);
		void onFinish();
	}	
	
	/**
	 * Returned as the what argument of onSetTime; this setTag(int) is an overload separate from
	 * View.setTag(Object).
	 */
	private int tag;	
	private CallBack callBack;
	/**
	 * Remaining milliseconds as a boxed Long; setDate must run before the first tick, or the
	 * unboxing in run throws NullPointerException.
	 */
	private Long time;
	private boolean isRun = false;
	
	public MyTimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public MyTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public MyTimeView(Context context) {
		super(context);
	}
	
	public void setTag(int tag) {
		this.tag = tag;
	}
	
	
	public void setDate(Long time) {
		this.time = time;
	}
	
	/**
	 * isRun blocks a second tick chain; the first tick runs only after the post, and it already
	 * subtracts one second.
	 */
	public synchronized void runTimer() {
		if(!isRun) {
			isRun = true;
			post(this);
		}		
	}
	
	
	/**
	 * The already posted tick is removed too, so a runTimer right after cannot leave it running
	 * beside the new tick chain.
	 */
	public void stopTimer() {
		isRun = false;
		removeCallbacks(this);
	}
	
	
	
	@Override
	public void run() {
		if(isRun) {
			time -= 1000;
			// Starting from 2500, the ticks report 1500 and then 500, and the third tick reaches
			// -500 and calls onFinish, so a zero or negative value is never sent to onSetTime.
			if(time <= 0) {
				isRun = false;
				if(callBack != null)
					callBack.onFinish();
			}
			else {
				if(callBack != null)
					callBack.onSetTime(time, tag);
				postDelayed(this,1000);
			}
		}
	}
	
	public void setCallBack(CallBack back) {
		this.callBack = back;
	}

	/**
	 * Non-positive input returns "00" for all four parts. For example, 90061000 ms is 90061 s,
	 * which splits into one day, one hour, one minute and one second, giving
	 * {"01","01","01","01"}. Ten days or more are shown in full, e.g. "12".
	 */
	public String[] getLeftTimeFormatedStrings(long leftTime) {
		String[] timeStrs = new String[4];
		String hOutStr = "00";
		String mOutStr = "00";
		String sOutStr = "00";
		String dayStr = "00";
		if (leftTime > 0) {
			long second = leftTime / 1000;
			long s = second % 60;
			if (s < 10) {
				sOutStr = String.valueOf("0" + s);
			} else {
				sOutStr = String.valueOf(s);
			}

			long m = (second / 60) % 60;
			if (m < 10) {
				mOutStr = String.valueOf("0" + m);
			} else {
				mOutStr = String.valueOf(m);
			}

			long hr = ((second / 60) / 60) % 24;
			if (hr < 10) {
				hOutStr = String.valueOf("0" + hr);
			}else {
				hOutStr = String.valueOf(hr);
			}

			long day = ((second / 60) / 60) / 24;
			if (day < 10) {
				dayStr = String.valueOf("0" + day);
			}else {
				dayStr = String.valueOf(day);
			}
		}
		timeStrs[0] = dayStr;
		timeStrs[1] = hOutStr;
		timeStrs[2] = mOutStr;
		timeStrs[3] = sOutStr;
		return timeStrs;
	}
}
