/*
 * A small popup with a copy button and an optional delete button, shown just above a chosen anchor
 * view. The constructor inflates the layout and builds the window once. Each showPopup call then
 * rewires the buttons and places the window. Dismissing it through dissMiss or an outside touch
 * resets the last anchor's background to the transparent color.
 */
package com.obnolin.jhgl.bridesay;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.TextView;

import com.mitano.hunbohui.R;

public class DeletePopWindow {
	private Context mContext;
	private PopupWindow mPopupWindow;
	private View view, fenge_img;
	private TextView delete_btn, copy_btn;
	/**
	 * Last anchor passed to showPopup. The dismiss listener clears its background, and it is
	 * reassigned even when the popup is already showing.
	 */
	private View parent;
	public DeletePopWindow(Context context) {
		this.mContext = context;
		initPopWindow();
	}

	private void initPopWindow() {
		view = View.inflate(mContext, R.layout.delete_pop_layout, null);
		delete_btn = (TextView) view.findViewById(R.id.delete_btn);
		copy_btn = (TextView) view.findViewById(R.id.copy_btn);
		fenge_img = view.findViewById(R.id.img_fenge);
		mPopupWindow = new PopupWindow(view,
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		mPopupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(
				R.drawable.bride_say_delete_bg));
		// Together with the background drawable set above, this lets a touch outside the window
		// dismiss it.
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				if (parent != null) {
					parent.setBackgroundColor(mContext.getResources().getColor(
							R.color.transparent));
				}
			}
		});
	}

	/**
	 * 
	 * @return void
	 * @param：anchor, Delete, Copy
	 * @description 弹出popwindow
	 */
	public void showPopup(View anchor, OnClickListener delete, OnClickListener copy) {
		this.parent = anchor;
		if (!mPopupWindow.isShowing()) {
			int[] anchorLoc = new int[2];
			anchor.getLocationOnScreen(anchorLoc);
			// A null delete listener hides both the delete button and its separator, leaving only
			// copy.
			if (delete != null) {
				delete_btn.setVisibility(View.VISIBLE);
				fenge_img.setVisibility(View.VISIBLE);
				delete_btn.setOnClickListener(delete);
			} else {
				delete_btn.setVisibility(View.GONE);
				fenge_img.setVisibility(View.GONE);
			}
			copy_btn.setOnClickListener(copy);
			// Example: an anchor at screen (100, 500) with width 400 and density 2 gives x = 100 +
			// 80 = 180 and y = 500 - 60 = 440.
			mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, (int) (anchorLoc[0] + anchor.getWidth() * 0.2),  anchorLoc[1] - dip2px(30));
		}
	}
	public void dissMiss(){
		if (mPopupWindow.isShowing())
			mPopupWindow.dismiss();
	}
	private int dip2px(float dpValue) {
		final float scale = mContext.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

}
