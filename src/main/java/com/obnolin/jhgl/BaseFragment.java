/*
 * Abstract fragment base that fixes the order of view setup for subclasses and keeps the inflated
 * view across view destruction. onCreateView reuses the view saved in onDestroyView and otherwise
 * calls createView. onViewCreated then runs addListeners, initViews and requestonViewCreated in
 * that order. It also offers toast and text helpers.
 */
package com.obnolin.jhgl;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obnolin.jhgl.views.MyToast;

/**
 * @ClassName: BaseFragment.java
 * @Description: Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

	protected BaseActivity mBaseActivity;
	private View mPreView;
	
	protected MyApplication myApplication;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Throws ClassCastException unless the host is a BaseActivity whose application is a
		// MyApplication.
		mBaseActivity = (BaseActivity) activity;
		myApplication = (MyApplication) mBaseActivity.getApplication();
	}

	/**
	 * 返回视图
	 * 
	 * @param inflater
	 * @param container
	 * @param savedInstanceState
	 * @return
	 */
	protected abstract View createView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState); // 返回需要显示的视图

	/**
	 * 初始化控件
	 */
	protected abstract void initViews();

	/**
	 * 设置组件及监听
	 */
	protected abstract void addListeners();

	protected abstract void requestonViewCreated();

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// createView runs only while no root has been saved; after a destroy, the same view
		// objects are handed back.
		return mPreView == null ? createView(inflater, container,
				savedInstanceState) : mPreView;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {

		// Listeners are attached before initViews, and all three hooks run again on every
		// recreation, even when the saved view is reused.
		addListeners();
		initViews();
		requestonViewCreated();
	}

	/***
	 * 显示Toast提示
	 * 
	 * @param content
	 */
	public void showToast(String content) {

		if (!TextUtils.isEmpty(content)) {
			MyToast.makeText(getActivity(), content, Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * 对接口传过来的文字进行处理
	 * 
	 * @param textView
	 * @param destination
	 */
	public void setText(TextView textView, String destination) {
		setText(textView, destination, "");
	}

	public void setText(TextView textView, String destination, String defult) {
		// Null gives the default; otherwise the text is trimmed and each literal "<br />" becomes
		// CRLF, e.g. " a<br />b " becomes "a\r\nb".
		textView.setText(destination != null ? destination.toString().trim()
				.replaceAll("<br />", "\r\n") : defult);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Saves the root view so that the next onCreateView returns it instead of inflating again.
		mPreView = getView();
	}
	
	public boolean checkLogin(View view){
		return false;//条件未达到
	}

}
