/*
 * A popup window that stacks filter panels in one content RelativeLayout and shows one of them at
 * a time by position. setPopViews fills the content, using a zero-size placeholder for each null
 * so that child indices match positions. It also makes a tap on the root dismiss the popup.
 * showPopView then makes the chosen child visible and hides the others.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.solletia.component.base.BasePopupWindow;
import com.solletia.search.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：筛选器弹出框
 */

public class FilterWindow extends BasePopupWindow {
    /**
     * Index of the panel last requested by showPopView. -1 means none, so any first request is let
     * through.
     */
    private int mPosition = -1;
    RelativeLayout mRlRoot;
    RelativeLayout mRlContent;


    public FilterWindow(int width, int height, Context context) {
        super(width, height, context);
        mRlContent = (RelativeLayout) getContentView().findViewById(R.id.rl_content);
        mRlRoot = (RelativeLayout) getContentView().findViewById(R.id.rl_root);

    }

    @Override
    public int getLayoutId() {
        return R.layout.search_window_filter;
    }

    public void setPopViews(List<View> popViews) {
        // Replaces all panels. Each view passed in must not already have a parent, or addView
        // throws IllegalStateException.
        mRlContent.removeAllViews();
        mPosition = -1;
        mRlRoot.setOnClickListener(clickedView -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(clickedView);
        });
        for (View v : popViews) {
            if (v == null) {
                View view = new View(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                mRlContent.addView(view);
            } else {
                // These replace any layout params the view had.
                v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mRlContent.addView(v);
            }
        }
    }

    /**
     * Returns every child in order, placeholders included, so each list index equals its position.
     */
    public List<View> getPopViews() {
        List<View> popViews = new ArrayList<>();
        for (int i = 0; i < mRlContent.getChildCount(); i++) {
            View view = mRlContent.getChildAt(i);
            if (view != null) {
                popViews.add(view);
            }
        }
        return popViews;
    }

    public void setTopPadding(int paddingTop) {
        mRlRoot.setPadding(0, paddingTop, 0, 0);
    }

    public void showPopView(int position) {
        // A repeat of the same position returns early. setPopViews resets mPosition, and it is
        // recorded even when there are no children yet.
        if (this.mPosition == position) {
            return;
        }
        this.mPosition = position;
        int childCount = mRlContent.getChildCount();
        if (childCount == 0) {
            return;
        }
        // INVISIBLE keeps hidden panels laid out underneath. A position outside 0 to childCount-1
        // hides every panel.
        for (int i = 0; i < childCount; i++) {
            View popView = mRlContent.getChildAt(i);
            if (popView == null) {
                continue;
            }
            if (i == position) {
                popView.setVisibility(View.VISIBLE);
            } else {
                popView.setVisibility(View.INVISIBLE);
            }
        }
    }


}
