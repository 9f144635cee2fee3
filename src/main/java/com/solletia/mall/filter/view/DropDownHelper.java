package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.solletia.mall.filter.vo.AlbumFilterVo;

import java.util.ArrayList;

/**
 * 下拉筛选：DropDownMenu 上一排标签（排序、筛选），下面是列表内容；点标签在列表上展开它的面板，
 * 选定后收起并把排序值和属性筛选交给回调。
 */
public class DropDownHelper {
    private final Context mContext;
    private final LinearLayout mTabs;
    private final FrameLayout mPanel;
    private final FilterOrderView mOrderView;
    private final FilterView mFilterView;
    private IAlbumFilterCallBack mIAlbumFilterCallBack;
    /**
     * 1 is the default "排序" sort.
     */
    private int mOrderValue = 1;
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;

    public DropDownHelper(Context context, DropDownMenu menu, View contentView) {
        mContext = context;
        menu.setOrientation(LinearLayout.VERTICAL);
        mTabs = new LinearLayout(context);
        menu.addView(mTabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        menu.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPanel = new FrameLayout(context);
        mPanel.setVisibility(View.GONE);
        content.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOrderView = new FilterOrderView(context);
        mFilterView = new FilterView(context);
        mOrderView.setOrderValueCallBack((orderName, orderValue) -> {
            mOrderValue = orderValue;
            callAlbum();
        });
        mFilterView.setFilterValueCallBack((minPrice, maxPrice, discountTypes, filterMap) -> {
            mFilterMap = filterMap;
            callAlbum();
        });
    }

    /**
     * Shows or hides the tab row.
     */
    public void setTabVisi(boolean visible) {
        mTabs.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the tabs from the filter data: "排序" when it has sorts, "筛选" when it has album or
     * store properties.
     */
    public void initAlbumFilter(AlbumFilterVo vo) {
        mTabs.removeAllViews();
        if (vo == null) {
            return;
        }
        if (vo.getFilterSort() != null && !vo.getFilterSort().isEmpty()) {
            mOrderView.setData(vo.getFilterSort());
            addTab("排序", mOrderView);
        }
        if (vo.getAlbumPropertyFilter() != null || vo.getStorePropertyFilter() != null) {
            mFilterView.setData(vo);
            addTab("筛选", mFilterView);
        }
    }

    public void setIAlbumFilterCallBack(IAlbumFilterCallBack filterCallBack) {
        mIAlbumFilterCallBack = filterCallBack;
    }

    private void addTab(String name, View panel) {
        TextView tab = new TextView(mContext);
        tab.setText(name);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        tab.setOnClickListener(v -> {
            boolean open = mPanel.getVisibility() == View.VISIBLE && mPanel.getChildAt(0) == panel;
            mPanel.removeAllViews();
            if (!open) {
                if (panel.getParent() instanceof ViewGroup) {
                    ((ViewGroup) panel.getParent()).removeView(panel);
                }
                mPanel.addView(panel);
            }
            mPanel.setVisibility(open ? View.GONE : View.VISIBLE);
        });
        mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    private void callAlbum() {
        mPanel.setVisibility(View.GONE);
        if (mIAlbumFilterCallBack != null) {
            mIAlbumFilterCallBack.setFilterValue(mOrderValue, mFilterMap);
        }
    }

    /**
     * 相册筛选项回调
     */
    public interface IAlbumFilterCallBack {
        /**
         * @param selectedSortType 排序方式
         * @param filterValues     属性筛选结果
         */
        void setFilterValue(int selectedSortType, SparseArray<ArrayMap<String, ArrayList<String>>> filterValues);
    }
}
