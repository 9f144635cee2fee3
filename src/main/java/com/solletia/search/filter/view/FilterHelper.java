/*
 * Connects one FilterMenu tab bar to a full-screen FilterWindow and five reusable filter panels:
 * area, category, industry, sort or type, and the general filter form. initProductFilter or
 * initStoreFilter decides which panels appear and builds the tab names in the same order, so a tab
 * position indexes straight into mPopViews. A tab click records mPosition, and show() opens the
 * panel at that index just below the menu. Each panel callback stores its selection in fields
 * shared by all panels, relabels the tab, and pushes the whole stored state to the product or
 * store listener. It then dismisses the window, whose dismiss listener, resetMenu, recomputes the
 * tab's highlight.
 */
package com.solletia.search.filter.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.CollectionUtils;
import com.solletia.search.filter.vo.FilterCateVo;
import com.solletia.search.filter.vo.FilterIndustryVo;
import com.solletia.search.filter.vo.FilterSortVo;
import com.solletia.search.filter.vo.ProductFilterVo;
import com.solletia.search.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 关于筛选的帮助类
 **/
public class FilterHelper {
    private Context mContext;
    private FilterWindow mFilterWindow;
    private FilterCateView mFilterCateView;
    private FilterView mFilterView;
    private FilterAreaView mFilterAreaView;
    private FilterIndustryView mFilterIndustryView;
    private FilterOrderView mFilterOrderView;
    private FilterMenu mFilterMenu;
    private FilterMenu.OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Index of the last tapped tab. show() and resetMenu both use it to pick a panel from
     * mPopViews, so it only means something while mPopViews matches the current tabs.
     */
    private int mPosition;

    /**
     * The panels are created once here. Later init calls only feed them new data, so the same view
     * instances are reused each time the tabs are rebuilt.
     */
    public FilterHelper(FilterMenu filterMenu) {
        mContext = filterMenu.getContext();
        mFilterMenu = filterMenu;
        filterMenu.setGravity(Gravity.CENTER_VERTICAL);
        // The window fills the screen. show() places the panel below the menu through
        // setTopPadding instead of sizing the window.
        mFilterWindow = new FilterWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mContext);
        mFilterWindow.setShowAlpha(1.0f);
        // Each dismissal recomputes the highlighted state of the tab at mPosition.
        mFilterWindow.setOnMyDismissListener(() -> FilterHelper.this.resetMenu());

        mFilterAreaView = new FilterAreaView(mContext);
        mFilterCateView = new FilterCateView(mContext);
        mFilterIndustryView = new FilterIndustryView(mContext);
        mFilterOrderView = new FilterOrderView(mContext);
        mFilterView = new FilterView(mContext);
        // This must run after the panels exist, because it registers callbacks on them.
        addListener();
    }

    public FilterWindow getFilterWindow() {
        return mFilterWindow;
    }

    public void setOnItemMenuClickListener(FilterMenu.OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    public void show() {
        // Until an init method has filled mPopViews and a tab click has set mPosition, there is
        // nothing to show.
        if (mPopViews.get(mPosition) == null) {
            return;
        }
        int[] location = new int[2];
        int barHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        mFilterMenu.getLocationOnScreen(location);
        // For example, a menu at screen y 300 with height 120 and a 60 px status bar gives a top
        // padding of 360.
        mFilterWindow.setTopPadding(location[1] + mFilterMenu.getHeight() - barHeight);
        mFilterWindow.showAtLocation(mFilterMenu, 0, 0, 0);
        mFilterWindow.showPopView(mPosition);
    }

    private void addListener() {
        mFilterMenu.setOnItemMenuClickListener((view, position) -> {
            // mPosition is recorded before forwarding, so an outer listener that calls show()
            // opens the tapped panel.
            mPosition = position;
            if (mOnItemMenuClickListener != null) {
                mOnItemMenuClickListener.OnItemMenuClick(view, position);
            }
        });

        mFilterAreaView.setFilterAreaCallBack(new FilterAreaView.FilterAreaCallBack() {
            @Override
            public void setAreaValue(HashMap<String, String> map) {
                // The map is stored even when null, and both listeners are still notified below.
                mAreaValue = map;
                if (map != null) {
                    String tabName = "";
                    // The tab text is set inside the loop, so when the map has several keys, the
                    // last key visited decides the label.
                    for (String key : map.keySet()) {
                        // A value of the form flag,name carries a selection flag and a label. For
                        // example, "12,X" sets isAreaSelected true and shows X. Key 全部商圈 with
                        // "0,全部" sets it false and shows 全部地区. Any other key whose name is 全部
                        // shows the key itself.
                        if (!TextUtils.isEmpty(map.get(key)) && map.get(key).contains(",")) {
                            String temp[] = map.get(key).split(",");
                            isAreaSelected = !"0".equals(temp[0]);
                            tabName = temp[1];
                            if ("全部".equals(tabName)) {
                                if ("全部商圈".equals(key)) {
                                    tabName = "全部地区";
                                    mFilterMenu.setTabText(tabName);
                                } else {
                                    mFilterMenu.setTabText(key);
                                }
                            } else {
                                mFilterMenu.setTabText(tabName);
                            }
                        } else {
                            // A value without a comma is shown as it is and leaves isAreaSelected
                            // unchanged.
                            tabName = map.get(key);
                            mFilterMenu.setTabText(tabName);
                        }
                    }
                }
                // An area selection affects both product and store results.
                callStore();
                callProduct();
                closeWindow();
            }
        });

        mFilterCateView.setCateValueCallBack(new FilterCateView.CateValueCallBack() {
            @Override
            public void setCateValue(FilterCateVo filterCateVo) {
                mFilterCateVo = filterCateVo;
                if (filterCateVo != null) {
                    mFilterMenu.setTabText(filterCateVo.getCateName());
                }
                // A category only narrows products, so the store listener is not called.
                callProduct();
                closeWindow();
            }
        });

        mFilterIndustryView.setIndustryCallBack(new FilterIndustryView.IndustryCallBack() {
            @Override
            public void setIndustryValue(FilterIndustryVo filterIndustryVo) {
                mFilterIndustryVo = filterIndustryVo;
                if (filterIndustryVo != null) {
                    mFilterMenu.setTabText(filterIndustryVo.getIndustryName());
                    // A null selection clears mFilterIndustryVo but keeps the previous
                    // mIndustryId.
                    mIndustryId = filterIndustryVo.getIndustryId();
                }
                callStore();
                callProduct();
                closeWindow();
            }
        });

        mFilterOrderView.setOrderValueCallBack(new FilterOrderView.OrderValueCallBack() {
            @Override
            public void setOrderValue(String orderName, int orderValue) {
                mOrderValue = orderValue;
                mOrderName = orderName;
                // The fixed labels replace only the local orderName used for the tab text.
                // mOrderName keeps the name the panel passed, and callStore sends that name as the
                // sort. Any other code shows mOrderName unchanged.
                switch (orderValue) {
                    case 1:
                        orderName = "排序";
                        mFilterMenu.setTabText(orderName);
                        break;
                    case 2:
                        orderName = "价格↑";
                        mFilterMenu.setTabText(orderName);
                        break;
                    case 3:
                        orderName = "价格↓";
                        mFilterMenu.setTabText(orderName);
                        break;
                    case 6:
                        orderName = "销量↑";
                        mFilterMenu.setTabText(orderName);
                        break;
                    case 7:
                        orderName = "销量↓";
                        mFilterMenu.setTabText(orderName);
                        break;
                    case 20:
                        orderName = "距离";
                        mFilterMenu.setTabText(orderName);
                        break;

                    default:
                        mFilterMenu.setTabText(mOrderName);
                        break;
                }
                // Sorting only reaches the store listener.
                callStore();
                closeWindow();
            }
        });

        mFilterView.setFilterValueCallBack(new FilterView.FilterValueCallBack() {
            @Override
            public void setFilterValue(String minPrice, String maxPrice, List<Integer> discountCheckeds, SparseArray<ArrayMap<String, ArrayList<String>>> checkedDatas) {
                // Any of these may be null, and resetMenu treats null as empty.
                mFilterMap = checkedDatas;
                mDiscountTypes = discountCheckeds;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                callProduct();
                callStore();
                closeWindow();
            }
        });

    }

    /**
     * Sends every stored product selection, not only the one just changed, so the listener can
     * rebuild its query from one call. Without a listener it does nothing.
     */
    private void callProduct() {
        if (mProductFilterCallBack != null) {
            mProductFilterCallBack.setFilterValue(mAreaValue, mFilterCateVo, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap, mIndustryId);
        }
    }

    /**
     * Same accumulated state as callProduct, but with the sort name in place of the category.
     */
    private void callStore() {
        if (mStoreListFilterCallBack != null) {
            mStoreListFilterCallBack.setFilterValue(mAreaValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap, mOrderName, mIndustryId);
        }
    }

    /**
     * Stays 0 until an industry with an id is picked.
     */
    private long mIndustryId = 0;
    private FilterIndustryVo mFilterIndustryVo;
    private FilterCateVo mFilterCateVo;
    private HashMap<String, String> mAreaValue;
    private String mMinPrice;
    private String mMaxPrice;
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    private List<Integer> mDiscountTypes;
    /**
     * 1 is the default sort, which resetMenu treats as unselected.
     */
    private int mOrderValue = 1;
    private String mOrderName;
    /**
     * The init methods build this list in step with mPopViews: entry i of mTabNames labels the
     * panel at index i of mPopViews.
     */
    private List<String> mTabNames = new ArrayList<>();
    private List<View> mPopViews = new ArrayList<>();

    /**
     * Builds the tabs for product search: area, category, industry and the general filter panel,
     * in that order, each only when filter supplies data for it. isShow also gates the general
     * panel. Selections already stored in fields are not cleared here.
     */
    public void initProductFilter(ProductFilterVo filter, String tabName, boolean isShow) {
        mTabNames.clear();
        mPopViews.clear();
        // A View can have only one parent, so each reused panel is detached from its previous
        // container before setPopViews takes them again. removeAllViews empties that whole
        // container.
        ViewGroup cateParent = (ViewGroup) mFilterCateView.getParent();
        if (cateParent != null) {
            cateParent.removeAllViews();
        }

        ViewGroup areaParent = (ViewGroup) mFilterAreaView.getParent();
        if (areaParent != null) {
            areaParent.removeAllViews();
        }

        ViewGroup viewParent = (ViewGroup) mFilterView.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }

        ViewGroup industryParent = (ViewGroup) mFilterIndustryView.getParent();
        if (industryParent != null) {
            industryParent.removeAllViews();
        }

        if (!CollectionUtils.isEmpty(filter.getAreaFilter())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("全部地区");
            mFilterAreaView.setData(filter.getAreaFilter());
        }

        if (!CollectionUtils.isEmpty(filter.getFilterCate())) {
            mPopViews.add(mFilterCateView);
            if (AbStringUtils.isNull(tabName)) {
                mTabNames.add("分类");
            } else {
                mTabNames.add(tabName);
            }
            mFilterCateView.setData(filter.getFilterCate());
            // The first category is the default, and resetMenu leaves the tab unhighlighted when
            // it is chosen.
            mProductCateName = filter.getFilterCate().get(0).getCateName();
        }
        if (!CollectionUtils.isEmpty(filter.getIndustryList())) {
            mPopViews.add(mFilterIndustryView);
            // The tab label keeps an industry picked earlier, across rebuilds.
            if (mFilterIndustryVo != null && !AbStringUtils.isNullOrEmpty(mFilterIndustryVo.getIndustryName())) {
                mTabNames.add(mFilterIndustryVo.getIndustryName());
            } else {
                mTabNames.add("行业分类");
            }
            mFilterIndustryView.setData(filter.getIndustryList());
            mIndustryName = filter.getIndustryList().get(0).getIndustryName();
        }
        if ((filter.getPriceFilter() != null || filter.getDiscountFilter() != null
                || filter.getCatePropertyFilter() != null || filter.getStorePropertyFilter() != null)
                && isShow) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filter);
        }
        // Tab names and panels are handed over in the same order, so a tab index matches a panel
        // index.
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Builds the tabs for store search: area, a hotel-type list shown in the order panel, industry
     * and the general filter panel. There is no category tab and no isShow gate.
     */
    public void initStoreFilter(StoreFilterVo filter) {
        mTabNames.clear();
        mPopViews.clear();
        ViewGroup areaParent = (ViewGroup) mFilterAreaView.getParent();
        if (areaParent != null) {
            areaParent.removeAllViews();
        }

        ViewGroup cateParent = (ViewGroup) mFilterOrderView.getParent();
        if (cateParent != null) {
            cateParent.removeAllViews();
        }

        ViewGroup viewParent = (ViewGroup) mFilterView.getParent();
        if (viewParent != null) {
            viewParent.removeAllViews();
        }

        ViewGroup industryParent = (ViewGroup) mFilterIndustryView.getParent();
        if (industryParent != null) {
            industryParent.removeAllViews();
        }

        if (!CollectionUtils.isEmpty(filter.getAreaFilter())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("全部地区");
            mFilterAreaView.setData(filter.getAreaFilter());
        }

        if (!CollectionUtils.isEmpty(filter.getHotelTypeList())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("全部类型");
            // Here the order panel works as a plain type list instead of a sort.
            mFilterOrderView.setIsSort(false);
            List<FilterSortVo> list = new ArrayList<>();
            for (int i = 0; i < filter.getHotelTypeList().size(); i++) {
                String type = filter.getHotelTypeList().get(i);
                // Each type name is wrapped with value 0.
                FilterSortVo filterSortVo = new FilterSortVo(type, 0);
                list.add(filterSortVo);
            }
            if (list.size() > 0) {
                // The first type is the default, which resetMenu compares against.
                mStoreType = list.get(0).getName();
            }
            mFilterOrderView.setData(list);
        }

        if (!CollectionUtils.isEmpty(filter.getIndustryList())) {
            mPopViews.add(mFilterIndustryView);
            if (mFilterIndustryVo != null && !AbStringUtils.isNullOrEmpty(mFilterIndustryVo.getIndustryName())) {
                mTabNames.add(mFilterIndustryVo.getIndustryName());
            } else {
                mTabNames.add("行业分类");
            }
            mFilterIndustryView.setData(filter.getIndustryList());
            mIndustryName = filter.getIndustryList().get(0).getIndustryName();
        }

        // Unlike the product case, catePropertyFilter is not checked.
        if (filter.getPriceFilter() != null || filter.getDiscountFilter() != null || filter.getStorePropertyFilter() != null) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filter);
        }
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    private IStoreListFilterCallBack mStoreListFilterCallBack;

    public void setStoreListFilterCallBack(IStoreListFilterCallBack storeListFilterCallBack) {
        mStoreListFilterCallBack = storeListFilterCallBack;
    }

    public interface IStoreListFilterCallBack {
        /**
         * sort receives mOrderName, the name the order panel passed, not the tab label shown for
         * known codes.
         */
        void setFilterValue(HashMap<String, String> areaValue, List<Integer> discountCheckeds,
                            String starPrice, String endPrice, SparseArray<ArrayMap<String, ArrayList<String>>> checked, String sort, long industryId);
    }

    private IProductFilterCallBack mProductFilterCallBack;

    public void setProductFilterCallBack(IProductFilterCallBack productFilterCallBack) {
        mProductFilterCallBack = productFilterCallBack;
    }

    public interface IProductFilterCallBack {
        /**
         * cateValue is null until a category is picked.
         */
        void setFilterValue(HashMap<String, String> areaValue, FilterCateVo cateValue, List<Integer> discountCheckeds,
                            String starPrice, String endPrice, SparseArray<ArrayMap<String, ArrayList<String>>> checked, long industryId);
    }

    private void closeWindow() {
        mFilterWindow.dismiss();
    }

    /**
     * Recomputes the highlight of the tab at mPosition after the window closes, choosing the rule
     * by the type of panel at that index. Where a panel lists entries, choosing its first entry
     * counts as no selection.
     */
    private void resetMenu() {
        if (mPopViews.get(mPosition) instanceof FilterAreaView) {
            if (AbPreconditions.checkNotEmptyMap(mAreaValue)) {
                // isAreaSelected comes from the last flag,name value parsed in the area callback.
                mFilterMenu.setTabSelected(isAreaSelected);
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterCateView) {
            if (mFilterCateVo != null) {
                // The tab is highlighted unless the picked category is the first one from
                // initProductFilter.
                mFilterMenu.setTabSelected(!(mProductCateName.equals(mFilterCateVo.getCateName())));
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterView) {
            // Any one of a property choice, a discount, a minimum price or a maximum price
            // highlights the tab.
            if ((mFilterMap != null && mFilterMap.size() > 0) || AbPreconditions.checkNotEmptyList(mDiscountTypes)
                    || !AbStringUtils.isNullOrEmpty(mMinPrice) || !AbStringUtils.isNullOrEmpty(mMaxPrice)) {
                mFilterMenu.setTabSelected(true);
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterIndustryView) {
            if (mFilterIndustryVo != null) {
                mFilterMenu.setTabSelected(!(mIndustryName.equals(mFilterIndustryVo.getIndustryName())));
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterOrderView) {
            if (mOrderValue == 1) {
                mFilterMenu.setTabSelected(false);
            } else {
                // && binds tighter than ||, so any value above 1 highlights the tab. A value below
                // 1 highlights it only if mOrderName is non-empty and differs from mStoreType. For
                // example, value 0 with the first hotel type gives false, and with the second
                // gives true.
                mFilterMenu.setTabSelected(mOrderValue > 1 || !AbStringUtils.isNullOrEmpty(mOrderName) && !mOrderName.equals(mStoreType));
            }
        }
    }

    /**
     * These stay empty until an init method sets them from the first entry of their list.
     */
    private String mProductCateName = "";
    private boolean isAreaSelected = false;
    private String mIndustryName = "";
    private String mStoreType = "";
}
