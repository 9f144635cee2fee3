/*
 * Builds a filter bar inside a DropDownMenu: a row of equal-width tabs above a content frame, with
 * a panel laid over the top of the list. Each init method clears the tabs and adds one tab per
 * filter kind the data offers. Clicking a tab swaps its view into the panel, or closes the panel.
 * The sort, filter, category and area views report their choices into fields, and call() closes
 * the panel and pushes the combined state to each callback that is set, so earlier choices carry
 * over into later calls.
 */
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

import com.solletia.component.utils.AbStringUtils;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 下拉筛选：DropDownMenu 上一排标签（分类或地区、排序、筛选），下面是列表内容；点标签在列表上展开它的面板，
 * 选定后收起并把排序值和属性筛选交给回调。
 */
public class DropDownHelper {
    private final Context mContext;
    private final LinearLayout mTabs;
    private final FrameLayout mPanel;
    /**
     * The sort and filter views are created once and reused by each init call, so the callbacks
     * set in the constructor stay attached after the tabs are rebuilt.
     */
    private final FilterOrderView mOrderView;
    private final FilterView mFilterView;
    private IAlbumFilterCallBack mIAlbumFilterCallBack;
    private IProductFilterCallBack mProductFilterCallBack;
    private IStoreListFilterCallBack mStoreListFilterCallBack;
    /**
     * These hold the last reported choices. They stay null until the matching view reports, and no
     * init method resets them, so a later call() still sends them.
     */
    private FilterCateVo mCateVo;
    private HashMap<String, String> mAreaValue;
    private String mMinPrice;
    private String mMaxPrice;
    private List<Integer> mDiscountTypes;
    /**
     * 1 is the default "排序" sort.
     */
    private int mOrderValue = 1;
    /**
     * Passed through unchanged from FilterView to the callbacks.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;

    public DropDownHelper(Context context, DropDownMenu menu, View contentView) {
        mContext = context;
        // The menu becomes a vertical stack: the tab row first, then the content frame.
        menu.setOrientation(LinearLayout.VERTICAL);
        mTabs = new LinearLayout(context);
        menu.addView(mTabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        // Height 0 with weight 1 lets the content frame take all the height left under the tabs.
        menu.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPanel = new FrameLayout(context);
        mPanel.setVisibility(View.GONE);
        // The panel is added after contentView, so the FrameLayout draws it over the list;
        // WRAP_CONTENT makes it cover only as much height as the open view needs.
        content.addView(mPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mOrderView = new FilterOrderView(context);
        mFilterView = new FilterView(context);
        // Each sort choice updates mOrderValue and at once runs call(), which also closes the
        // panel.
        mOrderView.setOrderValueCallBack((orderName, orderValue) -> {
            mOrderValue = orderValue;
            call();
        });
        // The filter view reports all its parts together, so each field is overwritten, even with
        // null.
        mFilterView.setFilterValueCallBack((minPrice, maxPrice, discountTypes, filterMap) -> {
            mMinPrice = minPrice;
            mMaxPrice = maxPrice;
            mDiscountTypes = discountTypes;
            mFilterMap = filterMap;
            call();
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
        // The tabs are cleared before the null check, so a null vo leaves an empty tab row.
        mTabs.removeAllViews();
        if (vo == null) {
            return;
        }
        // An empty sort list adds no 排序 tab. Property filters are only checked for null, so empty
        // but non-null property filters still add 筛选.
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

    /**
     * Builds the product tabs: the category (named by label, else "分类"), "排序", and "筛选" when
     * showFilter is set and the data has filters.
     */
    public void initProductFilter(ProductFilterVo vo, String label, boolean showFilter) {
        // vo must be non-null here; unlike initAlbumFilter, this method has no early return for a
        // null vo.
        mTabs.removeAllViews();
        if (vo.getFilterCate() != null && !vo.getFilterCate().isEmpty()) {
            // A new FilterCateView is made on each call, unlike the shared sort and filter views;
            // its choice is stored in mCateVo.
            FilterCateView cateView = new FilterCateView(mContext);
            cateView.setData(vo.getFilterCate());
            cateView.setCateValueCallBack(cateVo -> {
                mCateVo = cateVo;
                call();
            });
            addTab(AbStringUtils.isNull(label) ? "分类" : label, cateView);
        }
        if (vo.getFilterSort() != null && !vo.getFilterSort().isEmpty()) {
            mOrderView.setData(vo.getFilterSort());
            addTab("排序", mOrderView);
        }
        // showFilter is checked before any data, so when it is false the 筛选 tab is left out even
        // if vo has filters.
        if (showFilter && (vo.getPriceFilter() != null || vo.getDiscountFilter() != null
                || vo.getCatePropertyFilter() != null || vo.getStorePropertyFilter() != null)) {
            mFilterView.setData(vo);
            addTab("筛选", mFilterView);
        }
    }

    /**
     * The filters of a newly chosen category replace those of the "筛选" panel.
     */
    public void resetFilterData(ProductFilterVo vo) {
        // Only the panel data changes. No tab is added or removed and call() does not run, so
        // nothing reaches the callbacks until the user applies a filter.
        mFilterView.setData(vo);
    }

    /**
     * Builds the store tabs: "全部地区", "排序" and "筛选", each when the data has it.
     */
    public void initStoreFilter(StoreFilterVo vo) {
        mTabs.removeAllViews();
        if (vo.getAreaList() != null && !vo.getAreaList().isEmpty()) {
            // As with categories, a new area view is made on each call, and it stores its choice
            // in mAreaValue.
            FilterAreaView areaView = new FilterAreaView(mContext);
            areaView.setData(vo.getAreaList());
            areaView.setFilterAreaCallBack(areaValue -> {
                mAreaValue = areaValue;
                call();
            });
            addTab("全部地区", areaView);
        }
        if (vo.getFilterSort() != null && !vo.getFilterSort().isEmpty()) {
            mOrderView.setData(vo.getFilterSort());
            addTab("排序", mOrderView);
        }
        // Store data is checked through getPropertyFilter, not through the cate or store property
        // filters that products use.
        if (vo.getPriceFilter() != null || vo.getDiscountFilter() != null || vo.getPropertyFilter() != null) {
            mFilterView.setData(vo);
            addTab("筛选", mFilterView);
        }
    }

    public void setProductFilterCallBack(IProductFilterCallBack filterCallBack) {
        mProductFilterCallBack = filterCallBack;
    }

    public void setStoreListFilterCallBack(IStoreListFilterCallBack filterCallBack) {
        mStoreListFilterCallBack = filterCallBack;
    }

    private void addTab(String name, View panel) {
        TextView tab = new TextView(mContext);
        tab.setText(name);
        tab.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so each tab gets 24px above and below its text.
        tab.setPadding(0, 24, 0, 24);
        tab.setOnClickListener(v -> {
            // open is true only when the panel is showing and already holds this tab's view.
            // Clicking that tab again closes the panel; clicking another tab swaps the contents.
            boolean open = mPanel.getVisibility() == View.VISIBLE && mPanel.getChildAt(0) == panel;
            // The panel is always emptied first, so it holds at most one view.
            mPanel.removeAllViews();
            if (!open) {
                // A view can have only one parent, so detaching it from any current parent keeps
                // addView from throwing.
                if (panel.getParent() instanceof ViewGroup) {
                    ((ViewGroup) panel.getParent()).removeView(panel);
                }
                mPanel.addView(panel);
            }
            // For example, with 排序 open, clicking 排序 hides the panel, while clicking 筛选 keeps it
            // visible holding the filter view.
            mPanel.setVisibility(open ? View.GONE : View.VISIBLE);
        });
        // Width 0 with weight 1 splits the row evenly; three tabs take a third each.
        mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * Closes the panel, then sends the full current state, not just the latest change, to each
     * callback that is set. If several are set, each of them is called.
     */
    private void call() {
        mPanel.setVisibility(View.GONE);
        if (mIAlbumFilterCallBack != null) {
            // The album callback gets only the sort value and the property filters.
            mIAlbumFilterCallBack.setFilterValue(mOrderValue, mFilterMap);
        }
        if (mProductFilterCallBack != null) {
            // mCateVo stays null until a category is picked; the prices are passed on as the
            // strings FilterView reported.
            mProductFilterCallBack.setFilterValue(mCateVo, mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
        }
        if (mStoreListFilterCallBack != null) {
            // mAreaValue stays null until an area is picked.
            mStoreListFilterCallBack.setFilterValue(mAreaValue, mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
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

    /**
     * 商品筛选项回调：分类、排序、优惠类型、价格范围与属性筛选
     */
    public interface IProductFilterCallBack {
        void setFilterValue(FilterCateVo filterCateVo, int sortType, List<Integer> discountTypes, String minPrice,
                            String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterValues);
    }

    /**
     * 商家筛选项回调：地区、排序、优惠类型、价格范围与属性筛选
     */
    public interface IStoreListFilterCallBack {
        void setFilterValue(HashMap<String, String> areaValue, int sortType, List<Integer> discountTypes, String minPrice,
                            String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterValues);
    }
}
