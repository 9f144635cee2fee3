/*
 * Share-choice dialog built on CommonDialog, where setWindow applies a centred, full-width layout
 * and makes the close icon dismiss the dialog. Each constructor casts the context to BaseActivity,
 * so a context of any other type throws ClassCastException.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;

public class FenXiangDialog extends CommonDialog {

     private BaseActivity mBaseActivity;

	public FenXiangDialog(Context context) {
		super(context);
		this.mBaseActivity = ((BaseActivity) context);
	}

	public FenXiangDialog(Context context, int theme){
		super(context, theme);
		this.mBaseActivity = ((BaseActivity) context);
	}

	public FenXiangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener){
		super(context, cancelable, cancelListener);
		this.mBaseActivity =((BaseActivity) context);
	}


	public void setWindow() {
		super.setWindowParams(R.layout.dialog_share_select_title, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, true);

		// The close icon is looked up only after the layout resource has been handed to
		// setWindowParams.
		ImageView close_icon = (ImageView) findViewById(R.id.iv_close_icon);
		close_icon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		
	}
}
