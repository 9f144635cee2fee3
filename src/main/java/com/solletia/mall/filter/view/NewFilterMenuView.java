/*
 * Horizontal tab bar whose children alternate between tab views and thin divider views, so tabs
 * sit at even child indices and dividers at odd ones. The list-based add methods clear the bar and
 * rebuild it, giving each tab an equal share of the width. A click first notifies the single
 * listener with the tab's position, then toggles that tab's selected state and clears the others.
 * Selection is shown only through each tab TextView's selected state, which a color state list
 * turns into the text color.
 */
package com.solletia.mall.filter.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewFilterMenuView extends LinearLayout {

    private Context context;
    private View view;
    private int menuTextSize = 13;
    /**
     * Holds a child index that counts dividers, so the third tab is 4. setTabText relies on this.
     * It changes only when a tab is selected.
     */
    private int mCurrentPosition;
    private OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Divider height in dp, converted to pixels when each divider is built.
     */
    private float dividerHeight = 10;
    private int defDrawableRes=R.drawable.mall_selector_filter_icon;
    private int defTextColor=R.color.mall_selector_bottom_filter_text_color_red;

    public NewFilterMenuView(Context context) {
        this(context, null);
    }

    public NewFilterMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NewFilterMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    public void setParent(View view) {
        this.view = view;
    }


    public void addTab(List<String> tabTexts) {
        removeAllViews();
        final int size = tabTexts.size();

        for (int position = 0; position < size; position++) {
            addTab(tabTexts.get(position), size, menuTextSize, position,defDrawableRes,defTextColor);
        }
    }

    public void addTab(List<String> tabTexts,int textSize,int drawableRes,int textColorRes) {
        removeAllViews();
        final int size = tabTexts.size();
        for (int position = 0; position < size; position++) {
            addTab(tabTexts.get(position), size, textSize, position,drawableRes,textColorRes);
        }
    }

    /**
     * Labels other than the four literals get no tab, but they still count toward size, and size
     * decides where dividers go.
     */
    public void addFixTab(List<String> tabTexts) {
        removeAllViews();
        final int size = tabTexts.size();
        for (int position = 0; position < size; position++) {
            if ("排序".equals(tabTexts.get(position))){
                addTab(tabTexts.get(position), size, menuTextSize, position,R.drawable.mall_ic_filter_order,defTextColor);
            }else if ("筛选".equals(tabTexts.get(position))){
                addTab(tabTexts.get(position), size, menuTextSize, position,R.drawable.mall_ic_filter_filter,defTextColor);
            }else if ("分类".equals(tabTexts.get(position))){
                addTab(tabTexts.get(position), size, menuTextSize, position,R.drawable.mall_ic_filter_cate,defTextColor);
            }else if ("地区".equals(tabTexts.get(position))){
                addTab(tabTexts.get(position), size, menuTextSize, position,R.drawable.mall_ic_filter_address,defTextColor);
            }
        }

    }

    /**
     * imgRes comes before position here, unlike the full overload. Text size and color fall back
     * to the defaults.
     */
    public void addTab(String title, final int size, int imgRes, final int position) {
        addTab(title,size,menuTextSize,position,imgRes,defTextColor);
    }

    public void addTab(String title, final int size, final int tabTextSize, final int position,int imgRes,int textColorRes) {
        @SuppressLint("InflateParams")
        View tabViewInflater = inflate(getContext(), R.layout.mall_view_filter_tab_item, null);
        // A width of 0 with weight 1 makes all tabs share the bar's width equally.
        LayoutParams tabLp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
        tabViewInflater.setLayoutParams(tabLp);

        final TextView textView = getTabTextView(tabViewInflater);
        textView.setText(title);

        //参数 单位， 值
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize == 0 ? menuTextSize : tabTextSize);

        // A color state list lets the text color follow the TextView's selected state, which
        // switchMenu sets.
        textView.setTextColor(getResources().getColorStateList(textColorRes));
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgRes, 0);

        addView(tabViewInflater);

        tabViewInflater.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener runs before switchMenu, so it sees the tab's selection state from
                // before the toggle.
                if (mOnItemMenuClickListener != null) {
                    mOnItemMenuClickListener.OnItemMenuClick(textView, position);
                }
                switchMenu(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //加分割线
        if (position < size - 1) {
            // With 3 tabs, dividers follow only tabs 0 and 1, giving the children tab, divider,
            // tab, divider, tab.
            addView(getDividerView());
        }
    }

    private TextView getTabTextView(View tabViewInflater) {
        return tabViewInflater.findViewById(R.id.tv_tab);
    }


    private View getDividerView() {
        View view = new View(getContext());
        // Dividers are a fixed 2 px wide.
        LayoutParams layoutParams = new LayoutParams(2, dpTpPx(dividerHeight));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(getResources().getColor(R.color.service_cl_cccccc));
        return view;
    }

    public int dpTpPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 1.75 gives 17.5 + 0.5 = 18 px.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()) + 0.5);
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    public void setTabText(String text) {
        if (mCurrentPosition == -1) {
            return;
        }
        // Targets the last tab that was selected, even if it has since been toggled off or reset,
        // because deselecting does not change mCurrentPosition.
        final View targetView = getChildAt(mCurrentPosition);
        TextView textView = getTabTextView(targetView);
        textView.setText(text);
    }

    private void switchMenu(View targetView) {
        // Steps by 2 to visit only tabs and skip dividers. Clicking the tab that is already
        // selected deselects it, so no tab stays highlighted.
        for (int i = 0; i < getChildCount(); i+=2) {
            if (targetView == getChildAt(i)) {
                if (!getTabTextView(targetView).isSelected()) {
                    setMenuSelector(true, i);
                } else {
                    setMenuSelector(false, i);
                }
            } else {
                setMenuSelector(false, i);
            }
        }
    }

    public void resetMenu() {
        for (int i = 0; i < getChildCount(); i+=2) {
            setMenuSelector(false, i);
        }
    }

    public void setMenuSelector(boolean selector, int position) {
        if (selector) {
            getTabTextView(getChildAt(position)).setSelected(true);
            mCurrentPosition = position;
        } else {
            getTabTextView(getChildAt(position)).setSelected(false);
        }
    }

    public interface OnItemMenuClickListener {
        void OnItemMenuClick(TextView radioButton, int position);
    }
}
