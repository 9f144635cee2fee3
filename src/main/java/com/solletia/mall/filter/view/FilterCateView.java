/*
 * Shows a scrolling single column of category rows built in code and reports the tapped row's
 * value object to the registered callback. setData discards the existing rows and builds one row
 * per entry, so calling it again replaces the list. A null list leaves the column empty. Selection
 * is exclusive within the column.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterCateVo;

import java.util.List;

/**
 * 分类筛选：一列分类，点选后回调所选分类。
 */
public class FilterCateView extends LinearLayout {

    private final LinearLayout mCateLayout;
    private CateValueCallBack cateValueCallBack;

    public FilterCateView(Context context) {
        this(context, null);
    }

    public FilterCateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterCateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        ScrollView scrollView = new ScrollView(context);
        mCateLayout = new LinearLayout(context);
        mCateLayout.setOrientation(VERTICAL);
        scrollView.addView(mCateLayout);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<FilterCateVo> cateList) {
        mCateLayout.removeAllViews();
        if (cateList == null) {
            return;
        }
        for (FilterCateVo cateVo : cateList) {
            TextView item = new TextView(getContext());
            item.setText(cateVo.getCateName());
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(AbDisplayUtil.dip2px(15f), 0, AbDisplayUtil.dip2px(15f), 0);
            item.setMinHeight(AbDisplayUtil.dip2px(44f));
            // The text color is fixed to one resource color here, unlike FilterAreaView, which
            // takes a caller-supplied color list.
            item.setTextColor(ContextCompat.getColor(getContext(), R.color.service_cl_666666));
            item.setOnClickListener(v -> {
                // Clears every other row's selected state so only the tapped row stays selected,
                // then reports its value object. With no callback set, only the selection changes.
                for (int i = 0; i < mCateLayout.getChildCount(); i++) {
                    mCateLayout.getChildAt(i).setSelected(mCateLayout.getChildAt(i) == v);
                }
                if (cateValueCallBack != null) {
                    cateValueCallBack.setCateValue(cateVo);
                }
            });
            mCateLayout.addView(item);
        }
    }

    public interface CateValueCallBack {
        void setCateValue(FilterCateVo cateVo);
    }

    public void setCateValueCallBack(CateValueCallBack cateValueCallBack) {
        this.cateValueCallBack = cateValueCallBack;
    }
}
