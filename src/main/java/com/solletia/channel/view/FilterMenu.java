/*
 * A horizontal bar of equal-width tabs with thin vertical dividers between them, so tabs sit at
 * even child indices and dividers at odd ones. A tab click reports the tab index to the listener
 * and updates the highlight so that at most the clicked tab stays selected. setTabText rewrites
 * the text of the last tab that was selected.
 */
package com.solletia.channel.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.R;

import java.util.List;

/**
 * 筛选菜单选项栏目
 */
public class FilterMenu extends LinearLayout {

    /**
     * 当前位置
     */
    private int mCurrentPosition;



    public interface OnItemMenuClickListener {
        /**
         * item click
         * @param tab 点击的item对应的tab view
         * @param position 位置
         */
        void OnItemMenuClick(TextView tab, int position);
    }
    private OnItemMenuClickListener mOnItemMenuClickListener;

    //tab 文字大小
    private int menuTextSize = 13;

    // 分割线的高度和颜色
    private float dividerHeight = 16;
    private int dividerColor = Color.LTGRAY;

    public FilterMenu(Context context) {
        super(context);
    }

    public FilterMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 添加全部 tab，tab 之间以分割线隔开
     */
    public void addTab(@NonNull List<String> titles) {
        // remove before
        removeAllViews();

        // Old tabs and dividers are removed first, so each call replaces the whole bar.
        int size = titles.size();
        for (int i = 0; i < size; i++) {
            addTab(titles.get(i), size, i);
        }
    }
    public void addTab(@NonNull String title, int size, final int index) {
        View view = inflate(getContext(), R.layout.dropdownmenu_tab_item, null);
        // The view is inflated with no root, so its layout params are set here; width 0 with
        // weight 1 gives each tab an equal share of the row.
        view.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
        final TextView tv = getTabTextView(view);
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, menuTextSize);
        addView(view);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 实现tab点击回调
                if (mOnItemMenuClickListener != null) {
                    // index is the tab index (0, 1, 2…), while switchMenu works on child indices,
                    // where tab i sits at 2i.
                    mOnItemMenuClickListener.OnItemMenuClick(tv, index);
                }
                // 切换tab样式
                switchMenu(v);
            }
        });
        // A divider follows every tab except the last, so three tabs give five children.
        if (index < size - 1) {
            addView(getDividerView());
        }
    }

    private TextView getTabTextView(View view) {
        return (TextView) view.findViewById(R.id.tv_tab);
    }

    private View getDividerView() {
        View view = new View(getContext());
        // The divider is 0.5 dp wide and 16 dp tall, centred vertically.
        LayoutParams params = new LayoutParams(dpTpPx(0.5F), dpTpPx(dividerHeight));
        params.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        view.setBackgroundColor(dividerColor);
        return view;
    }
    public int dpTpPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 0.5 dp at density 3 is 1.5
        // px, which becomes 2.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5D);
    }

    private void switchMenu(View targetView) {
        // The loop steps by 2 so it visits only tabs; every tab other than the clicked one is
        // cleared.
        for (int i = 0; i < getChildCount(); i+=2) {
            if (targetView == getChildAt(i)) {
                if (!targetView.isSelected()) {
                    setMenuSelector(true,i);
                } else {
                    setMenuSelector(false,i);
                }
            } else {
                setMenuSelector(false,i);
            }
        }
    }

    public void resetMenu() {
        // The highlight is cleared on every tab, but mCurrentPosition is kept, so setTabText after
        // the window closes still targets the last selected tab.
        for (int i = 0; i < getChildCount(); i+=2) {
            setMenuSelector(false,i);
        }
    }

    /**
     * menu设置显示状态
     * @param selector 是否选中
     * @param position 当前位置
     */
    public void setMenuSelector(boolean selector, int position) {
        // Selection is set on the tab's TextView, and only selecting updates mCurrentPosition,
        // which holds a child index.
        if (selector) {
            View child = getChildAt(position);
            getTabTextView(child).setSelected(true);
            mCurrentPosition = position;
        } else {
            getTabTextView(getChildAt(position)).setSelected(false);
        }
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        mOnItemMenuClickListener = listener;
    }

    /**
     * 设置当前 tab 的文字
     */
    public void setTabText(String text) {
        // The check stops a position kept from an earlier, longer bar from reaching past the
        // current children.
        if (mCurrentPosition != -1 && mCurrentPosition < getChildCount()) {
            View child = getChildAt(mCurrentPosition);
            TextView tv = getTabTextView(child);
            tv.setText(text);
        }
    }
}
