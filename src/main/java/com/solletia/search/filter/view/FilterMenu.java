/*
 * Builds a horizontal row of equally weighted filter tabs from a list of titles, with thin
 * vertical dividers between them, and tracks which tab is current. Tabs sit at even child indices
 * and dividers at odd ones, so mCurrentPosition holds a child index, while the click listener gets
 * the tab's ordinal. A tab click notifies the listener, makes that tab current, selects it and
 * shows the up arrow, then records an analytics event. setTabText, setTabSelected and
 * setTabArrowDirection later act on whichever tab is current, so tabs must be added before they
 * are called.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.componentservice.analysis.AnalysisUtils;
import com.solletia.search.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 筛选栏菜单
 */

public class FilterMenu extends LinearLayout {

    private OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Child index of the current tab (0, 2, 4 and so on), not its ordinal; it starts at 0, the
     * first tab.
     */
    private int mCurrentPosition;

    /**
     * Default size in dip, also used when addTab is given a text size of zero.
     */
    private int menuTextSize = 13;
    private float dividerHeight = 16;
    private int dividerColor = 0xfff0f0f0;//分割线颜色
    private int defDrawableRes = R.drawable.search_selector_filter_icon;
    private int defTextColor = R.color.search_selector_filter_text_color_red;

    public FilterMenu(Context context) {
        super(context);
    }

    public FilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Clears the row and rebuilds it with the default size, icon and text color resources.
     */
    public void addTab(List<String> titles) {
        removeAllViews();
        final int size = titles.size();
        for (int i = 0; i < size; i++) {
            addTab(titles.get(i), menuTextSize, i,defDrawableRes,defTextColor);
        }
    }

    public void addTab(List<String> titles, int textSize,int drawableRes,int colorRes) {
        removeAllViews();
        final int size = titles.size();

        for (int i = 0; i < size; i++) {
            addTab(titles.get(i), textSize, i,drawableRes,colorRes);
        }

    }

    /**
     * Zero width with weight 1 makes every tab take an equal share of the row; position is the
     * ordinal among the titles and is what the listener receives.
     */
    public void addTab(String text, int textSize, int position,int drawableRes,int colorRes) {
        View root = inflate(getContext(), R.layout.search_drop_down_menu_tab_item, null);
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
        root.setLayoutParams(layoutParams);
        final TextView textView = getTabTextView(root);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize == 0?menuTextSize:textSize);
        textView.setTextColor(getResources().getColorStateList(colorRes));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.service_filter_down_icon, 0);

        addView(root);

        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.OnItemMenuClick(textView, position);
                }
                // Order matters: switchMenu must update mCurrentPosition before the next two
                // calls, which act on the current tab. setTabSelected(true) sets the red down
                // arrow and setTabArrowDirection(1) then replaces it, so a clicked tab ends up
                // selected with the up arrow.
                switchMenu(v);
                setTabSelected(true);
                setTabArrowDirection(1);
                {
                    HashMap<String,String> parm = new HashMap<>();
                    parm.put("blockName","筛选栏");
                    parm.put("itemName","区域行业筛选");
                    AnalysisUtils.getInstance().setBuryingPoint(v,"parm_h210315a",parm);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            }
        });
        // Inserting at getChildCount() - 1 places the divider just before the tab added above, so
        // three titles give tab, divider, tab, divider, tab.
        if (position > 0){
            addView(getDividerView(), getChildCount() - 1);
        }

    }

    public TextView getTabTextView(View root) {
        return (TextView) root.findViewById(R.id.tv_tab);
    }

    private View getDividerView() {
        View view = new View(getContext());
        LayoutParams params = new LayoutParams(2, dpTpPx(dividerHeight));
        params.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(params);
        view.setBackgroundColor(dividerColor);
        return view;
    }

    /**
     * Adds 0.5 before the int cast to round to the nearest pixel; 16 dp at density 2.75 is 44.0,
     * which becomes 44 px.
     */
    public int dpTpPx(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Steps by 2 to visit only tab children; if target matches no tab, mCurrentPosition keeps its
     * old value.
     */
    private void switchMenu(View target) {
        for (int i = 0; i < getChildCount(); i = i + 2) {
            View child = getChildAt(i);
            if (target == child) {
                mCurrentPosition = i;
                break;
            }
        }
    }

    /**
     * Clears selection on every tab but leaves arrows and mCurrentPosition as they are.
     */
    public void resetMenu() {

        for (int i = 0; i < getChildCount(); i = i + 2) {

            setMenuSelector(false, i);
        }
    }

    /**
     * position is a child index, so the tab with ordinal k is at 2k; selecting also makes it
     * current, deselecting does not.
     */
    public void setMenuSelector(boolean isSelector, int position) {
        if (isSelector) {
            TextView textView = getTabTextView(getChildAt(position));
            textView.setSelected(true);
            mCurrentPosition = position;
        } else {
            getTabTextView(getChildAt(position)).setSelected(false);
        }
    }

    public interface OnItemMenuClickListener {

        void OnItemMenuClick(TextView textView, int position);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    /**
     * Replaces the current tab's text, then marks it selected, which also sets the red down arrow.
     */
    public void setTabText(String text) {
        if (mCurrentPosition != -1) {
            TextView textView = getTabTextView(getChildAt(mCurrentPosition));
            textView.setText(text);
            setTabSelected(true);
        }
    }

    public void setTabSelected(boolean isSelected) {
        TextView textView = getTabTextView(getChildAt(mCurrentPosition));
        textView.setSelected(isSelected);
        if (isSelected) {
            setTabArrowDirection(2);
        } else {
            setTabArrowDirection(0);
        }
    }

    /**
     * 0 shows the plain down arrow, 1 the up arrow and 2 the red down arrow; any other value
     * changes nothing.
     */
    public void setTabArrowDirection(int drawableType) {
        if (mCurrentPosition == -1) {
            return;
        }
        if (drawableType == 0) {
            getTabTextView(getChildAt(mCurrentPosition)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.service_filter_down_icon, 0);
        } else if (drawableType == 1) {
            getTabTextView(getChildAt(mCurrentPosition)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.service_filter_up_icon, 0);

        } else if (drawableType == 2) {
            getTabTextView(getChildAt(mCurrentPosition)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.service_filter_down_red_icon, 0);

        }
    }

}
