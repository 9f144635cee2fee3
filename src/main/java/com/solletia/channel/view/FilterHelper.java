/*
 * Drives a FilterMenu tab bar and a full-screen FilterWindow holding up to four pop views: region,
 * category, sort order, and a combined price, discount and property filter. One of the
 * initNew*Filter methods must run first, since it rebuilds the tab titles and the pop view list in
 * the same order so that tab index i opens pop view i. A tab click records its index, and show()
 * then opens the window just below the menu at that index. Each pop view callback stores its
 * choice in the shared result fields and rewrites the selected tab's text. It then pushes the
 * accumulated results to the registered store, product or album callbacks and dismisses the
 * window, and the dismissal clears the tab highlight.
 */
package com.solletia.channel.view;

import android.content.Context;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.solletia.mall.filter.view.FilterWindow;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.mall.filter.view.FilterAreaView;
import com.solletia.mall.filter.view.FilterCateView;
import com.solletia.mall.filter.view.FilterOrderView;
import com.solletia.mall.filter.view.FilterView;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterHelper {


    private Context mContext;
    private FilterWindow mFilterWindow;
    private FilterAreaView mFilterAreaView;
    private FilterCateView mFilterCateView;
    private FilterOrderView mFilterOrderView;
    private FilterView mFilterView;
    private FilterMenu.OnItemMenuClickListener mOnItemMenuClickListener;
    private FilterMenu mFilterMenu;
    private int mPosition;
    private IStoreListFilterCallBack mStoreListFilterCallBack;
    private IProductFilterCallBack mProductFilterCallBack;
    private IAlbumFilterCallBack mIAlbumFilterCallBack;
    //===================== 筛选结果 start=======================
    private HashMap<String, String> mAreaValue;
    /**
     * Order code 1 is the default; the order callback labels it "排序", the same text the sort tab
     * starts with.
     */
    private int mOrderValue = 1;
    private FilterCateVo mFilterCateVo;
    private List<Integer> mDiscountTypes;
    private String mMinPrice;
    private String mMaxPrice;
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    //===================== 筛选结果 end=======================

    private List<String> mTabNames = new ArrayList<>();
    private List<View> mPopViews = new ArrayList<>();

    public FilterHelper(FilterMenu filterMenu) {
        mContext = filterMenu.getContext();
        mFilterMenu = filterMenu;
        mFilterMenu.setGravity(Gravity.CENTER_VERTICAL);
        mFilterWindow = new FilterWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mContext);
        mFilterWindow.setShowAlpha(1.f);
        // Every dismissal, including closeWindow from the callbacks, clears the tab highlight
        // through this listener.
        mFilterWindow.setOnMyDismissListener(this::resetMenu);

        mFilterAreaView = new FilterAreaView(mContext);
        mFilterCateView = new FilterCateView(mContext);
        mFilterOrderView = new FilterOrderView(mContext);
        mFilterView = new FilterView(mContext);

        addListener();
    }

    public void setOnItemMenuClickListener(FilterMenu.OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    public void show() {
        int[] location = new int[2];
        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        mFilterMenu.getLocationOnScreen(location);
        // The top padding places the pop view just under the menu. A menu at screen y 300, 120 px
        // tall, with a 60 px status bar gives 360.
        mFilterWindow.setTopPadding(location[1] + mFilterMenu.getHeight() - statusBarHeight);
        mFilterWindow.showAtLocation(mFilterMenu, Gravity.NO_GRAVITY, 0, 0);
        // mPosition is the tab index from the last menu click, which matches the pop view order
        // built by the init methods.
        mFilterWindow.showPopView(mPosition);
    }

    private void addListener() {
        mFilterMenu.setOnItemMenuClickListener((tab, position) -> {
            // The index is stored before the outside listener runs, so a listener that calls
            // show() opens the view for the tab just clicked.
            mPosition = position;
            if (mOnItemMenuClickListener != null) {
                mOnItemMenuClickListener.OnItemMenuClick(tab, position);
            }
        });
        mFilterAreaView.setFilterAreaCallBack(new FilterAreaView.FilterAreaCallBack() {
            @Override
            public void setAreaValue(HashMap<String, String> area) {
                // The map is kept as given, null included, and goes to the store callback
                // unchanged.
                mAreaValue = area;
                if (area != null) {
                    // Every entry rewrites the same selected tab, so with several keys the last
                    // one in HashMap iteration order sets the text. A value "a,b" shows "b". When
                    // the part after the comma is "全部", the key is shown instead, except that key
                    // "全部商圈" shows "地区".
                    for (String key : area.keySet()) {
                        String tabText = area.get(key);
                        if (!TextUtils.isEmpty(tabText) && tabText.contains(",")) {
                            String[] split = tabText.split(",");
                            tabText = split[1];
                            if ("全部".equals(tabText)) {
                                if ("全部商圈".equals(key)) {
                                    mFilterMenu.setTabText("地区");
                                } else {
                                    mFilterMenu.setTabText(key);
                                }
                            } else {
                                mFilterMenu.setTabText(tabText);
                            }
                        } else {
                            // Values without a comma, and empty values, are shown as they are.
                            mFilterMenu.setTabText(tabText);
                        }
                    }
                }

                // The region choice only feeds the store callback.
                callStore();
                closeWindow();
            }
        });
        mFilterCateView.setCateValueCallBack(new FilterCateView.CateValueCallBack() {
            @Override
            public void setCateValue(FilterCateVo vo) {
                mFilterCateVo = vo;
                if (vo != null) {
                    mFilterMenu.setTabText(vo.getCateName());
                }
                // The category choice only feeds the product callback.
                callProduct();
                closeWindow();
            }
        });
        mFilterOrderView.setOrderValueCallBack(new FilterOrderView.OrderValueCallBack() {
            @Override
            public void setOrderValue(String orderStr, int orderValue) {
                mOrderValue = orderValue;
                // Codes 1, 2, 3, 6 and 7 get fixed labels: sort, price up, price down, sales up
                // and sales down. Any other code keeps the label passed in by the order view.
                switch (orderValue) {
                    case 1:
                        orderStr = "排序";
                        break;
                    case 2:
                        orderStr = "价格↑";
                        break;
                    case 3:
                        orderStr = "价格↓";
                        break;
                    case 6:
                        orderStr = "销量↑";
                        break;
                    case 7:
                        orderStr = "销量↓";
                        break;
                }
                mFilterMenu.setTabText(orderStr);
                // Order is shared by all three list types, so each registered callback gets the
                // full current state.
                callProduct();
                callStore();
                callAlbum();
                closeWindow();
            }
        });
        mFilterView.setFilterValueCallBack(new FilterView.FilterValueCallBack() {
            @Override
            public void setFilterValue(String minPrice, String maxPrice, List<Integer> discounts, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                // All four values replace the earlier ones, nulls included, before any callback
                // runs.
                mFilterMap = filterMap;
                mDiscountTypes = discounts;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                callProduct();
                callStore();
                callAlbum();
                closeWindow();
            }
        });

    }

    /**
     * Album lists receive only the order and the property map. Each call* method does nothing
     * until its callback is set.
     */
    private void callAlbum(){
        if (mIAlbumFilterCallBack != null) {
            mIAlbumFilterCallBack.setFilterValue(mOrderValue, mFilterMap);
        }
    }

    private void callProduct() {
        if (mProductFilterCallBack != null) {
            mProductFilterCallBack.setFilterValue(mFilterCateVo, mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
        }
    }

    private void callStore() {
        if (mStoreListFilterCallBack != null) {
            mStoreListFilterCallBack.setFilterValue(mAreaValue, mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
        }
    }

    public void initNewAlbumFilter(AlbumFilterVo filterData) {
        mTabNames.clear();
        mPopViews.clear();

        // A View can have only one parent, so each pop view is taken out of the container that
        // held it after the last init before it is used again. removeAllViews empties that whole
        // container.
        ViewGroup parent = (ViewGroup) mFilterOrderView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent1 = (ViewGroup) mFilterView.getParent();
        if (parent1 != null) {
            parent1.removeAllViews();
        }

        // Titles and pop views are appended in pairs, keeping title i and view i at the same
        // index; a section without data gets neither.
        if (!CollectionUtils.isEmpty(filterData.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(filterData.getFilterSort());
        }
        // The filter tab appears when either property filter object exists, even if it holds
        // nothing.
        if(null != filterData.getAlbumPropertyFilter() || null !=filterData.getStorePropertyFilter()) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filterData);
        }

        // addTab replaces all existing tabs, and setPopViews receives the views in the same order
        // as the titles.
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }
    public void initNewStoreFilter(StoreFilterVo filterData) {
        mTabNames.clear();
        mPopViews.clear();

        ViewGroup parent = (ViewGroup) mFilterAreaView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent1 = (ViewGroup) mFilterOrderView.getParent();
        if (parent1 != null) {
            parent1.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }

        // Store lists can show up to three tabs, in the order region, sort, filter.
        if (!CollectionUtils.isEmpty(filterData.getAreaList())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("地区");
            mFilterAreaView.setData(filterData.getAreaList());
        }
        if (!CollectionUtils.isEmpty(filterData.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(filterData.getFilterSort());
        }
        if(null != filterData.getPriceFilter() ||null != filterData.getDiscountFilter() || null != filterData.getPropertyFilter()) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filterData);
        }

        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    public void initNewProductFilter(ProductFilterVo filterData, String tabName,boolean showFilter) {
        mTabNames.clear();
        mPopViews.clear();

        ViewGroup parent = (ViewGroup) mFilterCateView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent1 = (ViewGroup) mFilterOrderView.getParent();
        if (parent1 != null) {
            parent1.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }

        if (!CollectionUtils.isEmpty(filterData.getFilterCate())) {
            mPopViews.add(mFilterCateView);
            // A blank tabName falls back to "分类"; otherwise the caller's title names the category
            // tab.
            if (AbStringUtils.isNull(tabName)) {
                mTabNames.add("分类");
            } else {
                mTabNames.add(tabName);
            }
            mFilterCateView.setData(filterData.getFilterCate());
        }
        if (!CollectionUtils.isEmpty(filterData.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(filterData.getFilterSort());
        }
        // The filter tab needs showFilter to be true and at least one of the four filter objects
        // to be non-null.
        if((null != filterData.getPriceFilter() ||null != filterData.getDiscountFilter() || null != filterData.getCatePropertyFilter() || null != filterData.getStorePropertyFilter()) && showFilter) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filterData);
        }

        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    public void setStoreListFilterCallBack(IStoreListFilterCallBack storeListFilterCallBack) {
        mStoreListFilterCallBack = storeListFilterCallBack;
    }

    public void setProductFilterCallBack(IProductFilterCallBack productFilterCallBack) {
        mProductFilterCallBack = productFilterCallBack;
    }
    public void setIAlbumFilterCallBack(IAlbumFilterCallBack albumFilterCallBack) {
        mIAlbumFilterCallBack = albumFilterCallBack;
    }

    private void closeWindow() {
        mFilterWindow.dismiss();
    }

    /**
     * Only the highlight is cleared; tab texts set by the callbacks stay.
     */
    private void resetMenu() {
        mFilterMenu.resetMenu();
    }

    /**
     * Stores receive the region map in the place where products receive the category.
     */
    public interface IStoreListFilterCallBack {
        void setFilterValue(HashMap<String, String> areaValue, int orderValue, List<Integer> discountTypes,
                            String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    public interface IProductFilterCallBack {
        void setFilterValue(FilterCateVo cateValue, int orderValue, List<Integer> discountTypes,
                            String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }
    /**
     * Albums get only the order code and the property map.
     */
    public interface IAlbumFilterCallBack {
        void setFilterValue( int orderValue,  SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

}
