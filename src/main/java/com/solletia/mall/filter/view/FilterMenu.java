/*
 * Builds a horizontal row of equal-width filter tabs from a list of names. It inflates one tab
 * view per name and puts a thin divider view between neighbours, so tabs sit at even child indices
 * and dividers at odd ones. mCurrentPosition holds the child index of the active tab. A tab click
 * notifies the listener, stores that index, and then sets the tab's selected state and arrow icon.
 * setMenuSelector, setTabText, setTabSelected and setTabArrowDirection all work on child indices
 * or on mCurrentPosition, never on list indices.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterMenu extends LinearLayout{

    /**
     * Set through setOnItemMenuClickListener; when it is null, a click still switches and restyles
     * the tab.
     */
    private OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * 当前位置
     */
    private int mCurrentPosition;
    /**
     * 菜单文字大小和颜色,不能默认参数
     */
    private int menuTextSize = 14;
    /**
     * 分割线高度
     */
    private float dividerHeight = 16;
    /**
     * 分割线颜色
     */
    private int dividerColor = 0xfff0f0f0;

    private int defDrawableRes = R.drawable.mall_selector_filter_icon;
    /**
     * addTab resolves this as a ColorStateList, so the tab text colour can follow the selected
     * state that the other methods set.
     */
    private int defTextColor = R.color.mall_selector_filter_text_color_red;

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
     * Clears every child first, so a second call replaces the tabs instead of appending to them.
     * Each tab gets menuTextSize and the default colour. An empty list leaves the menu with no
     * children.
     */
    public void addTab(List<String> buttonNameList) {
        removeAllViews();
        final int N = buttonNameList.size();
        for (int i = 0; i < N; i++) {
            addTab(buttonNameList.get(i), menuTextSize, i,defDrawableRes,defTextColor);
        }
    }

    /**
     * Each name keeps its list position as index. A textSize of 0 falls back to menuTextSize.
     */
    public void addTab(List<String> buttonNameList, int textSize, int tabCount,int textColor) {
        removeAllViews();
        final int N = buttonNameList.size();
        for (int i = 0; i < N; i++) {
            addTab(buttonNameList.get(i), textSize, i, tabCount,textColor);
        }
    }

    /**
     * The tab is inflated without a parent and then given zero width and weight 1, so all tabs
     * split whatever width the 2 px dividers leave.
     */
    public void addTab(String buttonName, int textSize, final int index, int tabCount,int textColorRes) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View tabView = inflater.inflate(
                R.layout.mall_drop_down_menu_tab_item, null);
        LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        lp.weight = 1;
        tabView.setLayoutParams(lp);

        final TextView textView = getTabTextView(tabView);
        textView.setText(buttonName);
        // A size of 0 means menuTextSize, so passing 0 gives 14 sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                textSize == 0 ? menuTextSize : textSize);
        textView.setTextColor(getResources().getColorStateList(textColorRes));
        // Every new tab starts with the plain down arrow, the same icon as direction 0.
        textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.service_filter_down_icon,0);
        addView(tabView);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the list index, while switchMenu stores the child index. With
                // a divider between tabs, tab 2 is child 4.
                if (null != mOnItemMenuClickListener) {
                    // The listener runs before switchMenu, so inside the callback mCurrentPosition
                    // still names the tab that was active before.
                    mOnItemMenuClickListener.OnItemMenuClick(textView, index);
                }
                switchMenu(v);
                setTabSelected(true);
                // setTabSelected(true) has just set the red down arrow, and this call replaces it
                // with the up arrow. A clicked tab ends with selected text and the up arrow;
                // swapping the two calls would leave the red arrow.
                setTabArrowDirection(1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A divider goes before every tab but the first. The fourth argument is not a count:
        // callers pass a drawable id or 0 there.
        if (index > 0) {
            View view = getDividerView();
            // Inserting at getChildCount() - 1 puts the divider before the tab just added. Three
            // tabs give the child order tab, divider, tab, divider, tab.
            this.addView(view, getChildCount() - 1);
        }
    }

    public TextView getTabTextView(View tabView) {
        return (TextView) tabView.findViewById(R.id.tv_tab);
    }

    private View getDividerView() {
        View view = new View(getContext());
        // The divider is 2 px wide and dividerHeight dp tall, centred vertically in the row.
        LayoutParams lp = new LayoutParams(2,
                dpTpPx(dividerHeight));
        lp.gravity = Gravity.CENTER_VERTICAL;
        view.setLayoutParams(lp);
        view.setBackgroundColor(dividerColor);
        return view;
    }

    public int dpTpPx(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 1.8, 16 dp is 28.8, which becomes 29.3 and then 29.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics()) + 0.5);
    }

    private void switchMenu(View target) {
        // Steps by 2 so only tab positions are compared. If target is not found, mCurrentPosition
        // keeps its old value.
        for (int i = 0; i < getChildCount(); i+=2) {
            if (target == getChildAt(i)) {
                mCurrentPosition = i;
                break;
            }
        }
    }

    /**
     * 重置
     */
    public void resetMenu() {
        // Clears the selected state on every tab but leaves mCurrentPosition and the arrow icons
        // unchanged.
        for (int i = 0; i < getChildCount(); i+=2) {
            setMenuSelector(false, i);
        }
    }

    /**
     * 设置指定选中
     */
    public void setMenuSelector(boolean isSelect, int index) {
        // index is a child index, so the second tab in the list is passed as 2. Only selecting
        // moves mCurrentPosition, and neither branch changes the arrow.
        if (isSelect) {
            TextView textView = getTabTextView(this.getChildAt(index));
            textView.setSelected(true);
            mCurrentPosition = index;
        } else {
            TextView textView = getTabTextView(this.getChildAt(index));
            textView.setSelected(false);
        }
    }

    /**
     * button,tab名字点击监听
     */
    public interface OnItemMenuClickListener {
        void OnItemMenuClick(TextView textView, int index);
    }

    public void setOnItemMenuClickListener(
            OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    public void setTabText(String text){
        // At -1 nothing happens. Otherwise the current tab's text is replaced and the tab is
        // marked selected, which also sets the red down arrow.
        if (mCurrentPosition != -1){
            TextView textView = getTabTextView(getChildAt(mCurrentPosition));
            textView.setText(text);
            setTabSelected(true);
        }
    }

    public void setTabSelected(boolean isSelect){
        TextView textView = getTabTextView(getChildAt(mCurrentPosition));
        textView.setSelected(isSelect);
        // Selected maps to direction 2, the red down arrow; unselected maps to 0, the plain down
        // arrow.
        if (isSelect){
            setTabArrowDirection(2);
        }else {
            setTabArrowDirection(0);
        }
    }

    /**
     *
     * @param direction 0 向下 1 向上 2 向下（红）
     */
    public void setTabArrowDirection(int direction){
        // Direction values other than 0, 1 and 2 leave the icon as it is.
        if (mCurrentPosition == -1)return;
        if (direction == 0){
            TextView textView = getTabTextView(getChildAt(mCurrentPosition));
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.service_filter_down_icon,0);
        }else if (direction == 1){
            TextView textView = getTabTextView(getChildAt(mCurrentPosition));
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.service_filter_up_icon,0);
        }else if (direction == 2){
            TextView textView = getTabTextView(getChildAt(mCurrentPosition));
            textView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.service_filter_down_red_icon,0);
        }
    }
}
