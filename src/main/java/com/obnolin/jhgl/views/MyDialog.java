/*
 * Shows a confirm dialog with an optional title and body plus sure and cancel buttons, and reports
 * the choice to an optional BtnListener after closing. All three setWindowParams variants load the
 * same layout. The first passes true for both CommonDialog flags and the second passes false. The
 * third also passes false but hides the cancel button, so sure is the only choice.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.TextView;

import com.mitano.hunbohui.R;

public class MyDialog extends CommonDialog {
	/**
	 * Read only at click time, so setBtnListener can be called before or after a setWindowParams
	 * call.
	 */
	private BtnListener mBtnListener;
	private String title;
	private String content;	
	public MyDialog(Context context) {
		super(context);
	}
	public MyDialog(Context context, int theme){
		super(context, theme);
	}
	public MyDialog(Context context,int theme,String title){
		super(context, theme);
		this.title=title;
	}
	public MyDialog(Context context,int theme,String title,String content){
		super(context, theme);
		this.title  = title;
		this.content = content;
	}
	public MyDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public void setWindowParams() {
		// must execute me firstly
		super.setWindowParams(R.layout.login_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

		Button mSure = (Button) findViewById(R.id.btn_sure);
		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		TextView mTitle = (TextView)findViewById(R.id.tv_title);
		TextView mContent = (TextView)findViewById(R.id.tv_content);
		if(title != null){
			mTitle.setText(title);
			mTitle.setVisibility(View.VISIBLE);
		}
		if(content != null){
			// Turns each literal "<br />" into a line break, so "Line one<br />Line two" is shown
			// on two lines. The pattern contains no regex metacharacters, so replaceAll matches it
			// literally.
			mContent.setText(content.replaceAll("<br />", "\r\n"));
			mContent.setVisibility(View.VISIBLE);
		}
		// Each button dismisses first and then calls its listener method, so the listener always
		// runs with the dialog closed. With no listener set, a click only closes the dialog.
		mSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mBtnListener != null) {
					mBtnListener.sure();
				}
			}
		});
		
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mBtnListener != null) {
					mBtnListener.cancel();
				}
			}
		});
	}
	
	public void setWindowParams2() {
		// must execute me firstly
		super.setWindowParams(R.layout.login_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, false, false);

		Button mSure = (Button) findViewById(R.id.btn_sure);
		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		TextView mTitle = (TextView)findViewById(R.id.tv_title);
		TextView mContent = (TextView)findViewById(R.id.tv_content);
		if(title != null){
			mTitle.setText(title);
			mTitle.setVisibility(View.VISIBLE);
		}
		if(content != null){
			mContent.setText(content.replaceAll("<br />", "\r\n"));
			mContent.setVisibility(View.VISIBLE);
		}
		mSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mBtnListener != null) {
					mBtnListener.sure();
				}
			}
		});
		
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mBtnListener != null) {
					mBtnListener.cancel();
				}
			}
		});
	}
	
	public void setWindowParams3() {
		// must execute me firstly
		super.setWindowParams(R.layout.login_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, false, false);

		Button mSure = (Button) findViewById(R.id.btn_sure);
		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		TextView mTitle = (TextView)findViewById(R.id.tv_title);
		TextView mContent = (TextView)findViewById(R.id.tv_content);
		if(title != null){
			mTitle.setText(title);
			mTitle.setVisibility(View.VISIBLE);
		}
		if(content != null){
			mContent.setText(content.replaceAll("<br />", "\r\n"));
			mContent.setVisibility(View.VISIBLE);
		}
		mSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mBtnListener != null) {
					mBtnListener.sure();
				}
			}
		});
		
		// With the cancel button hidden and no click handler wired, this variant never calls
		// BtnListener.cancel.
		mCancel.setVisibility(View.GONE);
	}
	
	public void setBtnListener(BtnListener l) {
		this.mBtnListener = l;
	}
	
	/**
	 * Receives the button choice; sure and cancel each run after dismiss.
	 */
	public static interface BtnListener {
		void sure();
		void cancel();
	}
}
