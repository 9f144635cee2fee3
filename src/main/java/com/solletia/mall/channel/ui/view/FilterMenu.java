/*
 * Builds a horizontal row of equally weighted tabs from a list of strings, with a thin divider
 * between neighbouring tabs, and toggles a selected state on the tapped tab. Because dividers sit
 * between tabs, tabs take the even child indices and dividers the odd ones, and switchMenu,
 * resetMenu and setTabText step through the children on that basis. A click first reports the
 * tab's text view and list index to the listener, then updates selection, then records the click
 * for analytics. mCurrentPosition holds the child index of the tab last set selected.
 */
package com.solletia.mall.channel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * <function>筛选顶部标题栏</function>
 */
public class FilterMenu extends LinearLayout {

  /**
   * Size in dip, used whenever a caller passes a text size of 0.
   */
  private int                 menuTextSize = 13;
  private float               dividerHeight = 16f;
  private int                 dividerColor = 0xfff0f0f0;
  private int                 defDrawableRes = com.solletia.mall.R.drawable.mall_selector_filter_icon;
  private int                 defTextColor = com.solletia.mall.R.color.mall_selector_filter_text_color_red;
  private OnItemMenuClickListener mOnItemMenuClickListener;
  private int                 mCurrentPosition;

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
   * Removes all existing children first, so each call replaces the row instead of adding to it.
   */
  public void addTab(List<String> menus) {
    removeAllViews();
    int size = menus.size();
    for (int i = 0; i < size; i++) {
      addTab(menus.get(i), menuTextSize, i, defDrawableRes, defTextColor);
    }
  }

  /**
   * Same as the list overload above, but with the caller's text size, icon and colour resource in
   * place of the defaults.
   */
  public void addTab(List<String> menus, int textSize, int resourceOr, int colorResourceLike) {
    removeAllViews();
    int size = menus.size();
    for (int i = 0; i < size; i++) {
      addTab(menus.get(i), textSize, i, resourceOr, colorResourceLike);
    }
  }

  public void addTab(String content, int moreTextSize, final int position, int resourceOr,
                     int textColorResourceLike) {
    View tabView = inflate(getContext(), R.layout.mall_drop_down_menu_item, null);
    // A width of 0 with weight 1 splits the row width evenly among the tabs.
    LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    tabView.setLayoutParams(params);
    final TextView textView = getTabTextView(tabView);
    textView.setText(content);
    textView
        .setTextSize(TypedValue.COMPLEX_UNIT_DIP, moreTextSize == 0 ? menuTextSize : moreTextSize);
    // A colour state list lets the text colour follow the text view's selected state.
    textView.setTextColor(getResources().getColorStateList(textColorResourceLike));
    textView.setCompoundDrawablesWithIntrinsicBounds(0,0,resourceOr,0);
    addView(tabView);
    tabView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mOnItemMenuClickListener != null) {
          mOnItemMenuClickListener.OnItemMenuClick(textView, position);
        }
        switchMenu(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    // The divider goes just before the tab that was added. With three menus the children are tab,
    // divider, tab, divider, tab.
    if (position > 0) {
      addView(getDividerView(), getChildCount() - 1);
    }
  }

  private TextView getTabTextView(View tabView) {
    return (TextView) tabView.findViewById(R.id.tv_tab);
  }

  private View getDividerView() {
    View divider = new View(getContext());
    LayoutParams params = new LayoutParams(2, dpTpPx(dividerHeight));
    params.gravity = Gravity.CENTER_VERTICAL;
    divider.setLayoutParams(params);
    divider.setBackgroundColor(dividerColor);
    return divider;
  }

  /**
   * Rounds half up. For example, 10 dp at density 1.75 is 17.5 px, and adding 0.5 gives 18.
   */
  public int dpTpPx(float dpVal) {
    return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        dpVal, getResources().getDisplayMetrics()) + 0.5);
  }

  /**
   * Stepping by two visits only the tabs. Every tab except the tapped one is set unselected, and
   * the tapped one is set from its own isSelected state.
   */
  private void switchMenu(View target) {
    for (int i = 0; i < getChildCount(); i = i + 2) {
      if (target != getChildAt(i)) {
        setMenuSelector(false, i);
      } else {
        if (!target.isSelected()) {
          setMenuSelector(true, i);
        } else {
          setMenuSelector(false, i);
        }
      }
    }
  }

  public void resetMenu() {
    for (int i = 0; i < getChildCount(); i = i + 2) {
      setMenuSelector(false, i);
    }
  }

  /**
   * position is a child index, not a menu index, so menu 1 is child 2. Only selecting a tab
   * updates mCurrentPosition.
   */
  public void setMenuSelector(boolean isSelector, int position) {
    if (isSelector) {
      getTabTextView(getChildAt(position)).setSelected(true);
      mCurrentPosition = position;
    } else {
      getTabTextView(getChildAt(position)).setSelected(false);
    }
  }

  public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
    mOnItemMenuClickListener = onItemMenuClickListener;
  }


  /**
   * Renames the tab last selected through setMenuSelector. mCurrentPosition starts at 0, so before
   * any selection this renames the first tab.
   */
  public void setTabText(String text) {
    if (mCurrentPosition != -1) {
      TextView textView = getTabTextView(getChildAt(mCurrentPosition));
      textView.setText(text);
    }
  }


  public interface OnItemMenuClickListener {

    void OnItemMenuClick(TextView v, int position);

  }


}
