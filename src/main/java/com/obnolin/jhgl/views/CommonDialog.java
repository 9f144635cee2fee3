/*
 * Dialog base class whose setWindowParams sets the content layout, drops the title, makes the
 * window background transparent, and applies size, gravity and cancel behaviour in one call.
 * Subclasses must call it before looking up views, since the content exists only after
 * setContentView.
 */
package com.obnolin.jhgl.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义对话框的基类：setWindowParams 设置内容布局、窗口大小与位置以及可否取消。
 * 子类在 setWindowParams 之后才能 findViewById。
 */
public class CommonDialog extends Dialog {

	public CommonDialog(Context context) {
		super(context);
	}

	public CommonDialog(Context context, int theme) {
		super(context, theme);
	}

	public CommonDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	/**
	 * @param layoutResID 内容布局
	 * @param width 窗口宽度（像素或 LayoutParams.MATCH_PARENT / WRAP_CONTENT）
	 * @param height 窗口高度
	 * @param gravity 窗口在屏幕中的位置，如 Gravity.CENTER、Gravity.BOTTOM
	 * @param cancelable 返回键能否关闭
	 * @param canceledOnTouchOutside 点击窗口外能否关闭
	 */
	protected void setWindowParams(int layoutResID, int width, int height, int gravity, boolean cancelable,
			boolean canceledOnTouchOutside) {
		// Window features must be requested before setContentView; Android throws if content is
		// already added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutResID);
		Window window = getWindow();
		if (window != null) {
			// A transparent background lets the layout's own background and shape show instead of
			// the default dialog frame.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			WindowManager.LayoutParams params = window.getAttributes();
			params.width = width;
			params.height = height;
			params.gravity = gravity;
			window.setAttributes(params);
		}
		// The back-key rule and the outside-touch rule are set separately, so a dialog can block
		// one and allow the other.
		setCancelable(cancelable);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
	}
}
