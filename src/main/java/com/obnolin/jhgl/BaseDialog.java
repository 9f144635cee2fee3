/*
 * Both constructors run the same setup and keep the context in mContext for subclasses; a subclass
 * sizes and places its window by calling setWindowParams from setWindowParam.
 */
package com.obnolin.jhgl;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 对话框基类：构造时依次装入 getLayoutId 给出的布局、调用 findViews 取得控件、调用 setWindowParam 设置窗口，
 * 所以构造完成后子类的控件即可使用。
 */
public abstract class BaseDialog extends Dialog {

	protected Context mContext;

	/**
	 * init runs inside the superclass constructor, before subclass field initializers, so a field
	 * set in findViews that also has an initializer gets overwritten.
	 */
	public BaseDialog(Context context, int theme) {
		super(context, theme);
		mContext = context;
		init();
	}

	public BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		mContext = context;
		init();
	}

	private void init() {
		// Must come before setContentView, because Android rejects a feature request once content
		// is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(getLayoutId());
		findViews();
		setWindowParam();
	}

	/** 内容布局 */
	protected abstract int getLayoutId();

	/** 取得布局中的控件 */
	protected abstract void findViews();

	/** 设置窗口大小与位置（调用 setWindowParams） */
	protected abstract void setWindowParam();

	/**
	 * @param width 窗口宽度（像素或 LayoutParams.MATCH_PARENT / WRAP_CONTENT）
	 * @param height 窗口高度
	 * @param gravity 窗口位置，如 Gravity.BOTTOM
	 */
	protected void setWindowParams(int width, int height, int gravity) {
		Window window = getWindow();
		if (window == null) {
			return;
		}
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = width;
		params.height = height;
		params.gravity = gravity;
		window.setAttributes(params);
	}
}
