/*
 * Base activity that puts each screen's content under a shared title bar. layoutView inflates a
 * common title layout, keeps its title bar and bottom line, and appends the content to it. The
 * content comes from a ViewBinding if layoutViewBinding or reflection yields one; otherwise it is
 * inflated from layoutId(), and an id of 0 leaves only the title.
 */
package com.solletia.componentservice.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.solletia.componentservice.R;
import com.solletia.componentservice.base.titlebar.TitleBar;

/**
 * @Desc: 公共样式的基础Activity, 包含标题的VB的封装
 */

public abstract class JHBaseTitleActivity<V extends ViewBinding> extends JHBaseActivity<V> {

    protected ViewGroup mRootView;
    public TitleBar mTitleBar;
    private RelativeLayout mRlTitleBottomLine;

    @Override
    public View layoutView() {
        mRootView = (ViewGroup) getLayoutInflater().inflate(R.layout.service_activity_base_title, null);
        applyNavigationInsets(mRootView);
        mRlTitleBottomLine = mRootView.findViewById(R.id.rl_title_bottom_line);
        mTitleBar = mRootView.findViewById(R.id.title_bar);
        mViewBinder = layoutViewBinding();
        if (mViewBinder == null) {
            mViewBinder = reflectViewBinder(getLayoutInflater());
        }
        if (mViewBinder != null) {
            // The binding root fills the wrapper with MATCH_PARENT width and height.
            mRootView.addView(mViewBinder.getRoot(), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            if (layoutId() != 0) {
                getLayoutInflater().inflate(layoutId(), mRootView, true);
            }
        }
        return mRootView;
    }

    public void hideTitleBottomLine(){
        mRlTitleBottomLine.setVisibility(View.GONE);
    }

    public void showTitleBottomLine(){
        mRlTitleBottomLine.setVisibility(View.VISIBLE);
    }

    /**
     * The measured height is 0 until the title bar has been through a measure pass.
     */
    public int getTitleBarHeight() {
        return mTitleBar.getMeasuredHeight();
    }
}
