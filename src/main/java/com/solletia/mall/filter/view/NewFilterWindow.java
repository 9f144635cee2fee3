/*
 * Popup window that stacks several filter panels in one content container and shows one panel at a
 * time. setPopViews replaces the panels, sizes the container and resets the shown position, and
 * showPopView then makes one child visible and hides the rest. The two RelativeLayout fields are
 * view-bound and used without null checks, so binding must be done before setPopViews or
 * setTopPadding is called.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solletia.component.base.BasePopupWindow;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewFilterWindow extends BasePopupWindow {
    @BindView(R2.id.rl_content)
    RelativeLayout mRlContent;
    @BindView(R2.id.rl_root)
    RelativeLayout mRlRoot;
    /**
     * -1 means no panel has been chosen yet, so any real index passed to showPopView differs from
     * it.
     */
    private int mPosition = -1;

    public NewFilterWindow(int width, int height, Context context) {
        super(width, height, context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mall_new_window_filter;
    }

    public void setPopViews(List<View> views) {
        mRlContent.removeAllViews();
        mPosition = -1;
        // Tapping the root view, including any padding set by setTopPadding, dismisses the window
        // and reports the click to the tracking helper.
        mRlRoot.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewGroup.LayoutParams layoutParams = mRlContent.getLayoutParams();
        layoutParams.width = AbDisplayUtil.getScreenWidth();
        // Multiplying before dividing keeps integer precision: a 1920-pixel screen height gives
        // 1920*3/4 = 1440, and 1921 gives 5763/4 = 1440.
        layoutParams.height = AbDisplayUtil.getScreenHeight()*3/4;
        mRlContent.setLayoutParams(layoutParams);
        for (View view : views) {
            if (view == null) {
                // Empty placeholder keeps child indexes aligned with positions
                View content = new View(mContext);
                content.setLayoutParams(new ViewGroup.LayoutParams(0, 0));
                mRlContent.addView(content);
            } else {
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mRlContent.addView(view);
            }
        }
    }

    public void setTopPadding(int paddingTop) {
        mRlRoot.setPadding(0, paddingTop, 0, 0);
    }

    /**
     * mPosition is reset by setPopViews, so showing the last position again after new views
     * applies visibility to them.
     */
    public void showPopView(int position) {
        // A repeat call for the current position returns early: after showPopView(2), a second
        // showPopView(2) changes nothing.
        if (mPosition == position) {
            return;
        }
        // The position is stored even when there are no children, so a later call with the same
        // position is skipped until setPopViews resets it.
        mPosition = position;
        int childCount = mRlContent.getChildCount();
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = mRlContent.getChildAt(i);
            if (childAt != null) {
                // An index outside 0 to childCount-1, such as -1, matches no child and hides every
                // child.
                if (i == position) {
                    childAt.setVisibility(View.VISIBLE);
                } else {
                    childAt.setVisibility(View.GONE);
                }
            }
        }
    }
}
