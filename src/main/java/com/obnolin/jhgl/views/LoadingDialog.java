/*
 * Builds a loading dialog entirely in code. A vertical LinearLayout with a rounded, translucent
 * black background holds a ProgressBar above a white caption. It is set as the content of a window
 * whose own background and dimming are cleared, so only that rounded box shows.
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求数据时显示的加载框：居中的进度圈与“加载中...”文字
 */
public class LoadingDialog extends Dialog {

	/**
	 * @param cancelable 能否用返回键或点击外部取消；取消时触发 setOnCancelListener 设置的监听
	 */
	public LoadingDialog(Context context, boolean cancelable) {
		super(context);
		// Must come before setContentView, because window features cannot be requested once
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		int padding = dp(context, 16);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setGravity(Gravity.CENTER);
		// Side padding is twice the vertical padding: 32dp left and right, 16dp top and bottom.
		content.setPadding(padding * 2, padding, padding * 2, padding);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xCC000000);
		bg.setCornerRadius(dp(context, 8));
		content.setBackground(bg);
		content.addView(new ProgressBar(context));
		TextView text = new TextView(context);
		text.setText("加载中...");
		text.setTextColor(Color.WHITE);
		text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		text.setPadding(0, padding / 2, 0, 0);
		content.addView(text);
		setContentView(content);
		Window window = getWindow();
		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// Leaves the screen behind the dialog undimmed.
			window.setDimAmount(0f);
		}
		setCancelable(cancelable);
		// Touching outside never dismisses the dialog; when it is cancelable, only the back key
		// cancels it.
		setCanceledOnTouchOutside(false);
	}

	private static int dp(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}
}
