/*
 * Shows a single-button notice dialog whose optional title and body come from the constructor. The
 * cancel button closes the dialog and then notifies an optional CancelBtnListener. setWindowParams
 * and setWindowParams2 build the same view and differ only in the two boolean flags passed to
 * CommonDialog.setWindowParams.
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

public class LoginDialog extends CommonDialog {
	private CancelBtnListener mCancelBtnListener;
	/**
	 * title and content stay null unless a constructor sets them. A null value leaves its TextView
	 * with whatever visibility the layout gives it.
	 */
	private String title;
	private String content;
	
	public LoginDialog(Context context) {
		super(context);
	}
	public LoginDialog(Context context, int theme){
		super(context, theme);
	}
	public LoginDialog(Context context,int theme,String title){
		super(context, theme);
		this.title=title;
	}
	public LoginDialog(Context context,int theme,String title,String content){
		super(context, theme);
		this.title  = title;
		this.content = content;
	}
	public LoginDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
	public void setWindowParams() {
		// must execute me firstly
		super.setWindowParams(R.layout.login_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		TextView mTitle = (TextView)findViewById(R.id.tv_title);
		TextView mContent = (TextView)findViewById(R.id.tv_content);
		if(title != null){
			mTitle.setText(title);
			mTitle.setVisibility(View.VISIBLE);
		}
		if(content != null){
			mContent.setText(content);
			mContent.setVisibility(View.VISIBLE);
		}
		// The listener is read at click time, so setCancelBtnListener may be called before or
		// after this method. dismiss runs even when no listener is set.
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mCancelBtnListener != null) {
					mCancelBtnListener.onCancel();
				}
			}
		});
	}
	
	public void setWindowParams2() {
		// must execute me firstly
		super.setWindowParams(R.layout.login_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, false, false);

		Button mCancel = (Button) findViewById(R.id.btn_cancel);
		TextView mTitle = (TextView)findViewById(R.id.tv_title);
		TextView mContent = (TextView)findViewById(R.id.tv_content);
		if(title != null){
			mTitle.setText(title);
			mTitle.setVisibility(View.VISIBLE);
		}
		if(content != null){
			mContent.setText(content);
			mContent.setVisibility(View.VISIBLE);
		}
		mCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (mCancelBtnListener != null) {
					mCancelBtnListener.onCancel();
				}
			}
		});
	}
	
	
	public void setCancelBtnListener(CancelBtnListener l) {
		this.mCancelBtnListener = l;
	}
	
	/**
	 * Called after the cancel button has already dismissed the dialog.
	 */
	public static interface CancelBtnListener {
		void onCancel();
	}
}
