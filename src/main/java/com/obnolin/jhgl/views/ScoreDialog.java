/*
 * Pops up a centred dialog that shows a score string supplied by the caller and closes from its
 * cancel button. setWindowParams1 must be called to load the layout, wire the button and set the
 * text.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.mitano.hunbohui.R;
import com.obnolin.jhgl.BaseActivity;

public class ScoreDialog extends CommonDialog {
	/**所在的Activity*/
	private BaseActivity mBaseActivity;
	/**构造函数**/
	public ScoreDialog(Context context) {
		super(context);
		// Each constructor casts the context, so it must be a BaseActivity or a ClassCastException
		// is thrown.
		mBaseActivity = (BaseActivity) context;
	}
	public ScoreDialog(Context context, int theme){
		super(context, theme);
		mBaseActivity = (BaseActivity) context;
	}
	public ScoreDialog(Context context, boolean cancelable,DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mBaseActivity = (BaseActivity) context;
	}
	
	public void setWindowParams1(String score) {
		// must execute me firstly
		super.setWindowParams(R.layout.score_dialog_layout, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER, true, false);

		TextView mScore = (TextView) findViewById(R.id.tv_score);
		// Centres the score text in code, whatever alignment the layout specifies.
		mScore.setGravity(Gravity.CENTER);
		findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// The score is shown exactly as passed, with no formatting.
		mScore.setText(score);		
	}
	
}
