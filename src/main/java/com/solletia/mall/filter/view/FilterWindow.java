/*
 * A popup window that stacks several filter panels in one content container and shows only the one
 * picked by index. setPopViews fills the container and wires a tap on the root area to dismiss the
 * window; showPopView then makes one child visible and hides the rest. mPosition remembers the
 * last index shown, so a repeated call for the same index does nothing, and setPopViews resets it.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.solletia.component.base.BasePopupWindow;
import com.solletia.mall.R;
import com.solletia.mall.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterWindow extends BasePopupWindow {

    @BindView(R2.id.rl_root)
    RelativeLayout mRlRoot;
    @BindView(R2.id.rl_content)
    RelativeLayout mRlContent;
    /**
     * Index last passed to showPopView; -1 means none yet, so a first call with any index from 0
     * up is applied.
     */
    private int mPosition = -1;


    @Override
    public int getLayoutId() {
        return R.layout.mall_window_filter;
    }

    public FilterWindow(int width, int height, Context context) {
        super(width,height,context);
    }

    public void setPopViews(List<View> list) {
        mRlContent.removeAllViews();
        // Reset so that, after the panels are replaced, showPopView applies even the same index it
        // was last given.
        mPosition = -1;
        mRlRoot.setOnClickListener(v->{
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        for(View view : list) {
            // A null entry becomes a zero-size placeholder so child indices still match list
            // positions: for [a, null, b], b is child 2 and showPopView(2) shows it.
            if(view == null) {
                View view1 = new View(mContext);
                view1.setLayoutParams(new ViewGroup.LayoutParams(0,0));
                mRlContent.addView(view1);
            }else {
                // Each panel spans the full width and takes its height from its content.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mRlContent.addView(view);
            }

        }
    }

    public List<View> getPopViews() {
        List<View> list = new ArrayList<>();
        // Placeholders are children too, so they are included in the returned list.
        for(int i = 0;i < mRlContent.getChildCount();i++) {
            View child = mRlContent.getChildAt(i);
            if(child != null) {
                list.add(child);
            }
        }
        return list;
    }

    public void setTopPadding(int padding) {
        // Sets only the top padding and sets the other three sides to 0.
        mRlRoot.setPadding(0,padding,0,0);
    }

    /**
     * 显示pop
     * @param position
     */
    public void showPopView(int position) {
        if(mPosition == position) {
            return;
        }
        // The index is recorded before the empty check, so a call on an empty container still
        // blocks a later call with the same index until setPopViews resets it.
        mPosition = position;
        int count = mRlContent.getChildCount();
        if(count == 0) {
            return;
        }
        for(int i = 0;i < count;i++) {
            View view = mRlContent.getChildAt(i);
            if(view != null) {
                // An index outside 0..count-1, such as -1, hides every child. INVISIBLE keeps
                // hidden panels in the layout, unlike GONE.
                if(i == position) {
                    view.setVisibility(View.VISIBLE);
                }else {
                    view.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
