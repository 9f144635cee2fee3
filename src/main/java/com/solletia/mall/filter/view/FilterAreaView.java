/*
 * Builds a two-column area picker entirely in code: a left column of areas and a right column
 * refilled for whichever area is tapped. setData rebuilds the left column and clears the right
 * one. Tapping an area makes it the only selected area, then either reports its 全部 choice at once
 * or fills the right column through showTradingArea. Every final choice goes through select, which
 * packs the area and choice into a fresh one-entry map for the callback, if one is set. The color
 * list given to setData is applied by newItem to the items in both columns.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterAreaVo;

import java.util.HashMap;
import java.util.List;

/**
 * 地区筛选：左列区域，右列"全部"和该区域的商圈。选中后回调 {区域名 = 区域id,商圈名}。
 */
public class FilterAreaView extends LinearLayout {

    private final LinearLayout mAreaLayout;
    private final LinearLayout mTradingLayout;
    /**
     * Read by newItem. setData assigns it before building any row, so every later item, including
     * trading rows built on tap, uses it.
     */
    private ColorStateList mTextColor;
    private FilterAreaCallBack filterAreaCallBack;

    public FilterAreaView(Context context) {
        this(context, null);
    }

    public FilterAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        mAreaLayout = addColumn();
        mTradingLayout = addColumn();
    }

    /**
     * Each call appends a ScrollView holding a vertical column. With width 0 and weight 1 both
     * columns split the width equally, and their height comes from AbDisplayUtil.dip2px(300f).
     */
    private LinearLayout addColumn() {
        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        scrollView.addView(column);
        addView(scrollView, new LayoutParams(0, AbDisplayUtil.dip2px(300f), 1f));
        return column;
    }

    public void setData(List<FilterAreaVo> areaList) {
        setData(areaList, ContextCompat.getColorStateList(getContext(), R.color.service_cl_666666));
    }

    public void setData(List<FilterAreaVo> areaList, ColorStateList colorStateList) {
        mTextColor = colorStateList;
        mAreaLayout.removeAllViews();
        mTradingLayout.removeAllViews();
        // A null list leaves both columns empty, but the color list is still recorded.
        if (areaList == null) {
            return;
        }
        for (FilterAreaVo areaVo : areaList) {
            // Entries without an area object get no row, since their name and id are needed later.
            if (areaVo.getArea() == null) {
                continue;
            }
            TextView areaView = newItem(areaVo.getArea().getAreaName());
            areaView.setOnClickListener(v -> {
                // Only the tapped view ends up selected in the left column; every other area is
                // deselected.
                for (int i = 0; i < mAreaLayout.getChildCount(); i++) {
                    mAreaLayout.getChildAt(i).setSelected(mAreaLayout.getChildAt(i) == v);
                }
                // With no trading areas the right column is emptied and the choice is reported
                // immediately, so no second tap is needed.
                if (areaVo.getTradingArea() == null || areaVo.getTradingArea().isEmpty()) {
                    mTradingLayout.removeAllViews();
                    select(areaVo, "全部");
                } else {
                    showTradingArea(areaVo);
                }
            });
            mAreaLayout.addView(areaView);
        }
    }

    private void showTradingArea(FilterAreaVo areaVo) {
        mTradingLayout.removeAllViews();
        TextView all = newItem("全部");
        all.setOnClickListener(v -> select(areaVo, "全部"));
        mTradingLayout.addView(all);
        for (String trading : areaVo.getTradingArea()) {
            TextView tradingView = newItem(trading);
            tradingView.setOnClickListener(v -> select(areaVo, trading));
            mTradingLayout.addView(tradingView);
        }
    }

    private void select(FilterAreaVo areaVo, String name) {
        HashMap<String, String> areaValue = new HashMap<>();
        // For example, area name North with id 12 and choice 全部 gives the single entry North =
        // "12,全部".
        areaValue.put(areaVo.getArea().getAreaName(), areaVo.getArea().getSysAreasId() + "," + name);
        if (filterAreaCallBack != null) {
            filterAreaCallBack.setAreaValue(areaValue);
        }
    }

    private TextView newItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(AbDisplayUtil.dip2px(15f), 0, AbDisplayUtil.dip2px(15f), 0);
        item.setMinHeight(AbDisplayUtil.dip2px(44f));
        if (mTextColor != null) {
            item.setTextColor(mTextColor);
        }
        return item;
    }

    public interface FilterAreaCallBack {
        void setAreaValue(HashMap<String, String> areaValue);
    }

    public void setFilterAreaCallBack(FilterAreaCallBack filterAreaCallBack) {
        this.filterAreaCallBack = filterAreaCallBack;
    }
}
