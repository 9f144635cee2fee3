/*
 * Shows a "no gift" dialog sized to match its parent in both width and height, and closes it when
 * the close icon is tapped. setWindowParams must be called to load the layout and wire the icon.
 */
package com.obnolin.jhgl.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import com.mitano.hunbohui.R;

public class ShakeNoGiftDialog extends CommonDialog {

	public ShakeNoGiftDialog(Context context) {
		super(context);
	}

	public ShakeNoGiftDialog(Context context, int theme) {
		super(context, theme);
	}

	public ShakeNoGiftDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void setWindowParams() {
		// must execute me firstly
		super.setWindowParams(R.layout.dialog_shake_no_gift, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER, true, true);
		ImageView close_icon = (ImageView) findViewById(R.id.iv_close_icon);
		close_icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Qualified with the outer class because, inside the listener, this refers to the
				// OnClickListener.
				ShakeNoGiftDialog.this.dismiss();
			}
		});
	}
}
