/*
 * Drives a row of filter tabs and a full-screen popup window whose content is the filter panel
 * that belongs to the tapped tab. An init method first fills two parallel lists of tab titles and
 * panels, so a tab's index is also its panel's index. The menu click listener records that index,
 * and show() opens the panel at it. Each panel reports the user's choice through a callback that
 * stores it in shared fields, forwards the combined state to every registered listener interface,
 * and dismisses the window. On dismiss, resetMenu() marks the current tab as selected or not,
 * depending on whether its stored value differs from the default.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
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
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.FilterSortVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 筛选打开方式：
 * 1.注意初始化和使用时序;
 * 2.初始化视图addTab
 * 3.addListener(FilterView,FilterMenu)
 * 4.windowDismiss 调用重置状态
 */
public class FilterHelper {
    private FilterMenu mFilterMenu;
    private Context mContext;

    /**
     * Created once in the constructor and reused; each init method replaces the list of panels it
     * can show.
     */
    private FilterWindow mFilterWindow;

    private FilterAreaView mFilterAreaView;

    private FilterCateView mFilterCateView;

    private FilterOrderView mFilterOrderView;

    /**
     * A second FilterOrderView used as a plain list of hotel types. It shares the order callback,
     * so a type choice also overwrites mOrderValue and mOrderName.
     */
    private FilterOrderView mFilterTypeView;

    private FilterView mFilterView;

    private FilterMenu.OnItemMenuClickListener mOnItemMenuClickListener;

    /**
     * Last map reported by the area panel. A value containing a comma is read as two
     * comma-separated parts in setAreaValue.
     */
    private HashMap<String, String> mAreaValue;
    /**
     * Starts at 1, the order code that the order callback labels "排序" and that resetMenu() treats
     * as no choice.
     */
    private int mOrderValue = 1;
    private List<Integer> mDiscountTypes;
    private String mMinPrice;
    private String mMaxPrice;
    /**
     * Attribute selections from FilterView; resetMenu() counts a non-empty map as an active
     * filter.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    private FilterCateVo mFilterCateVo;
    /**
     * Index of the last tapped tab, used to index mPopViews in show() and resetMenu(). It only
     * points at the right panel if tabs and panels were added in the same order.
     */
    private int mPosition;
    /**
     * Parallel to mPopViews: entry i is the title of the tab that opens panel i.
     * initLvpaiGoodsListFilter neither clears nor fills it and adds its tabs directly.
     */
    private List<String> mTabNames = new ArrayList<>();
    private List<View> mPopViews = new ArrayList<>();

    private IStoreListFilterCallBack mStoreListFilterCallBack;
    private IProductFilterCallBack mProductFilterCallBack;
    private IAlbumFilterCallBack mIAlbumFilterCallBack;
    private ILvpaiGoodsFilterCallBack mILvpaiGoodsFilterCallBack;
    /**
     * First hotel type name, set by initNewStoreFilter. resetMenu() treats an order name equal to
     * it as the unselected default; the empty start value keeps equals() non-null before any init.
     */
    private String mStoreType = "";
    /**
     * First category name, set by initNewProductFilter and used by resetMenu() as the unselected
     * default category.
     */
    private String mProductCateName = "";
    private String mOrderName;
    /**
     * True when the first comma part of the last comma-bearing area value is anything other than
     * "0".
     */
    private boolean isAreaSelected = false;

    /**
     * Builds the window and all five panels up front so every init call reuses them. The dismiss
     * listener ties every close of the window, including closeWindow(), to resetMenu().
     * addListener() runs last because it needs every panel to exist.
     */
    public FilterHelper(FilterMenu filterMenu) {
        mContext = filterMenu.getContext();
        mFilterMenu = filterMenu;
        mFilterMenu.setGravity(Gravity.CENTER_VERTICAL);
        mFilterWindow = new FilterWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, mContext);
        mFilterWindow.setShowAlpha(1.0f);
        mFilterWindow.setOnMyDismissListener(() -> resetMenu());
        mFilterAreaView = new FilterAreaView(mContext);
        mFilterCateView = new FilterCateView(mContext);
        mFilterOrderView = new FilterOrderView(mContext);
        mFilterTypeView = new FilterOrderView(mContext);
        mFilterView = new FilterView(mContext);
        addListener();
    }

    public FilterWindow getFilterWindow() {
        return mFilterWindow;
    }

    public void setOnItemMenuClickListener(FilterMenu.OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    /**
     * Opens the panel for the tab at mPosition. Tabs without a panel hold null in mPopViews (the
     * first three lvpai tabs), and for those the window stays closed.
     */
    public void show() {
        if (mPopViews.get(mPosition) == null) {
            // 该tab没有弹出视图,不显示window
            return;
        }
        int[] location = new int[2];
        int statusBarHeight = AbDisplayUtil.getStatusBarHeight(mContext);
        //获取在整个屏幕内的绝对坐标
        mFilterMenu.getLocationOnScreen(location);
        // The window is full-screen, so the panel is pushed below the menu by top padding.
        // Subtracting the status bar height measures that position below the status bar. Example:
        // menu top at screen y 300, height 120, status bar 60, giving padding 360.
        mFilterWindow.setTopPadding(location[1] + mFilterMenu.getHeight() - statusBarHeight);
        mFilterWindow.showAtLocation(mFilterMenu, Gravity.NO_GRAVITY, 0, 0);
        // Relies on setPopViews() having received the same list that mPosition indexes.
        mFilterWindow.showPopView(mPosition);
    }

    private void addListener() {
        // The menu's own listener is taken here, so outside code listens through
        // mOnItemMenuClickListener. mPosition is updated before forwarding, so a forwarded call to
        // show() opens the tapped tab.
        mFilterMenu.setOnItemMenuClickListener((v, position) -> {
            mPosition = position;
            if (null != mOnItemMenuClickListener) {
                mOnItemMenuClickListener.OnItemMenuClick(v, position);
            }
        });
        mFilterAreaView.setFilterAreaCallBack(new FilterAreaView.FilterAreaCallBack() {
            @Override
            public void setAreaValue(HashMap<String, String> areaValue) {
                mAreaValue = areaValue;
                if (areaValue != null) {
                    Set<String> keys = areaValue.keySet();
                    // Every entry sets the tab text, so with several keys the one iterated last
                    // wins, in HashMap order.
                    for (String key : keys) {
                        String value = areaValue.get(key);
                        // Example: key "朝阳区" with value "3,全部" sets isAreaSelected true and shows
                        // "朝阳区". "3,望京" shows "望京". "0,全部" under key "全部商圈" sets it false and
                        // shows "全部地区".
                        if (!TextUtils.isEmpty(value) && value.contains(",")) {
                            String[] split = value.split(",");
                            isAreaSelected = !"0".equals(split[0]);
                            if ("全部".equals(split[1])) {
                                if ("全部商圈".equals(key)) {
                                    mFilterMenu.setTabText("全部地区");
                                } else {
                                    mFilterMenu.setTabText(key);
                                }
                            } else {
                                mFilterMenu.setTabText(split[1]);
                            }
                        } else {
                            // A value without a comma is shown as it is, and isAreaSelected keeps
                            // its previous state.
                            mFilterMenu.setTabText(value);
                        }
                    }
                }
                // Only the store listener receives area changes.
                callStore();
                closeWindow();
            }
        });
        mFilterCateView.setCateValueCallBack(new FilterCateView.CateValueCallBack() {
            @Override
            public void setCateValue(FilterCateVo cateVo) {
                mFilterCateVo = cateVo;
                // A null category keeps the old tab text but is still stored and forwarded.
                if (cateVo != null) {
                    mFilterMenu.setTabText(cateVo.getCateName());
                }
                // Only the product listener receives category changes.
                callProduct();
                closeWindow();
            }
        });
        FilterOrderView.OrderValueCallBack orderValueCallBack = new FilterOrderView.OrderValueCallBack() {
            @Override
            public void setOrderValue(String orderName, int orderValue) {
                // mOrderName keeps the name as passed in, before orderName is replaced by a fixed
                // label below. callStore() and resetMenu() therefore see the panel's own name.
                mOrderValue = orderValue;
                mOrderName = orderName;
                // Listed positive codes get fixed labels, while any other positive code keeps the
                // passed name. Example: code 3 shows "价格↓" whatever the name, and code 5 shows the
                // passed name. Zero or below shows mOrderName, which holds the same passed name.
                if (orderValue > 0) {
                    switch (orderValue) {
                        case 1:
                            orderName = "排序";
                            break;
                        case 2:
                            orderName = "价格↑";
                            break;
                        case 3:
                            orderName = "价格↓";
                            break;
                        case 6:
                            orderName = "销量↑";
                            break;
                        case 7:
                            orderName = "销量↓";
                            break;
                        case 20:
                            orderName = "距离";
                            break;
                        default:
                            break;
                    }
                    mFilterMenu.setTabText(orderName);
                } else {
                    mFilterMenu.setTabText(mOrderName);
                }
                // Order changes reach the product, store and album listeners but not the lvpai
                // listener.
                callProduct();
                callStore();
                callAlbum();
                closeWindow();
            }
        };
        // Both views share one callback, so they write the same order fields.
        mFilterOrderView.setOrderValueCallBack(orderValueCallBack);
        mFilterTypeView.setOrderValueCallBack(orderValueCallBack);
        mFilterView.setFilterValueCallBack(new FilterView.FilterValueCallBack() {
            @Override
            public void setFilterValue(String minPrice, String maxPrice, List<Integer> discountTypes,
                                       SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                // The filter panel result is the only change sent to all four listeners.
                mFilterMap = filterMap;
                mDiscountTypes = discountTypes;
                mMinPrice = minPrice;
                mMaxPrice = maxPrice;
                callProduct();
                callStore();
                callAlbum();
                callLvpaiGoods();
                closeWindow();
            }
        });
    }

    /**
     * Each call method sends the combined state of all panels, not just the latest change.
     * Example: after an area pick and then an order pick, the store listener receives both values.
     */
    private void callAlbum() {
        if (mIAlbumFilterCallBack != null) {
            mIAlbumFilterCallBack.setFilterValue(mOrderValue, mFilterMap);
        }
    }

    private void callProduct() {
        if (mProductFilterCallBack != null) {
            mProductFilterCallBack.setFilterValue(mFilterCateVo, mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
        }
    }

    /**
     * The store listener is the only one given the order name as well as the code.
     */
    private void callStore() {
        if (mStoreListFilterCallBack != null) {
            mStoreListFilterCallBack.setFilterValue(mAreaValue, mOrderValue, mDiscountTypes,
                    mMinPrice, mMaxPrice, mFilterMap, mOrderName);
        }
    }

    /**
     * Only the filter panel triggers this listener.
     */
    private void callLvpaiGoods() {
        if (mILvpaiGoodsFilterCallBack != null) {
            mILvpaiGoodsFilterCallBack.setFilterValue(mOrderValue, mDiscountTypes, mMinPrice, mMaxPrice, mFilterMap);
        }
    }

    /**
     * Rebuilds the album tabs with skinned colors. Both lists are cleared and the panels detached
     * first, because a view can have only one parent. Note that removeAllViews() empties the whole
     * former parent, not just this panel.
     */
    public void initTravelAlbumFilter(AlbumFilterVo vo) {
        mTabNames.clear();
        mPopViews.clear();
        ViewGroup parent = (ViewGroup) mFilterOrderView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }
        // A tab and its panel are added together, and only when there is data, which keeps both
        // lists index-aligned.
        if (!CollectionUtils.isEmpty(vo.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(vo.getFilterSort(), SkinManagerHelper.getInstance().getSkinSelectStateColor(mContext, R.color.service_cl_666666));
        }

        if (vo.getAlbumPropertyFilter() != null || vo.getStorePropertyFilter() != null) {
            mFilterView.setDefBtnBg(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 50, GradientDrawable.Orientation.LEFT_RIGHT));
            mFilterView.setDefTextBg(R.drawable.mall_bg_filter_item_tab_blue_selector);
            mFilterView.setDefTextColor(R.color.mall_selector_filter_text_color_blue);
            mFilterView.setDefSubTitleColor(R.color.mall_selector_filter_text_color_blue_sub_title);
            mFilterView.setDefMoreTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(vo);
        }
        // Unlike initNewAlbumFilter, this passes 14 plus an icon and a color resource to addTab.
        mFilterMenu.addTab(mTabNames, 14, R.drawable.mall_selector_filter_icon_lvpai, R.color.mall_selector_filter_text_color_blue);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Same tab rules as initTravelAlbumFilter, but with the panels' default styling and the plain
     * addTab().
     */
    public void initNewAlbumFilter(AlbumFilterVo vo) {
        mTabNames.clear();
        mPopViews.clear();
        ViewGroup parent = (ViewGroup) mFilterOrderView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }
        if (!CollectionUtils.isEmpty(vo.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(vo.getFilterSort());
        }

        if (vo.getAlbumPropertyFilter() != null || vo.getStorePropertyFilter() != null) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(vo);
        }
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Builds up to three tabs: category, sort and filter. A non-empty name replaces the "分类"
     * title. The filter tab needs showFilter and at least one of the four filter groups.
     */
    public void initNewProductFilter(ProductFilterVo productFilterVo, String name, boolean showFilter) {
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
        if (!CollectionUtils.isEmpty(productFilterVo.getFilterCate())) {
            mPopViews.add(mFilterCateView);
            if (AbStringUtils.isNull(name)){
                mTabNames.add("分类");
            }else {
                mTabNames.add(name);
            }
            mFilterCateView.setData(productFilterVo.getFilterCate());
            // The first category becomes the default: choosing it again leaves the tab unselected
            // in resetMenu().
            mProductCateName = productFilterVo.getFilterCate().get(0).getCateName();
        }
        if (!CollectionUtils.isEmpty(productFilterVo.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(productFilterVo.getFilterSort());
        }
        if (productFilterVo.getPriceFilter() != null
                || productFilterVo.getDiscountFilter() != null
                || productFilterVo.getCatePropertyFilter() != null
                || productFilterVo.getStorePropertyFilter() != null) {
            if (showFilter) {
                mPopViews.add(mFilterView);
                mTabNames.add("筛选");
                mFilterView.setData(productFilterVo);
            }
        }
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Builds up to four tabs: area, sort, hotel type and filter, each only when its data is
     * present.
     */
    public void initNewStoreFilter(StoreFilterVo vo) {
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
        if (!CollectionUtils.isEmpty(vo.getAreaList())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("全部地区");
            mFilterAreaView.setData(vo.getAreaList());
        }
        if (!CollectionUtils.isEmpty(vo.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(vo.getFilterSort());
        }
        // Hotel types get their own order view as a plain list, sharing the sort callback. Each
        // type becomes a FilterSortVo holding only its name.
        if (!CollectionUtils.isEmpty(vo.getHotelTypeList())) {
            mPopViews.add(mFilterTypeView);
            mTabNames.add("全部类型");
            mFilterTypeView.setIsSort(false);
            List<FilterSortVo> list = new ArrayList<>();
            for (int i = 0; i < vo.getHotelTypeList().size(); i++) {
                FilterSortVo vo1 = new FilterSortVo();
                vo1.setName(vo.getHotelTypeList().get(i));
                list.add(vo1);
            }
            if (list.size() > 0) {
                // The first hotel type becomes the default name that resetMenu() treats as
                // unselected.
                mStoreType = list.get(0).getName();
            }
            mFilterTypeView.setData(list);
        }
        if (vo.getPriceFilter() != null || vo.getDiscountFilter() != null || vo.getPropertyFilter() != null) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(vo);
        }
        mFilterMenu.addTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Same area, sort and filter tabs as initNewStoreFilter, without hotel types, using skinned
     * colors and a blue filter style.
     */
    public void initTravelStoreFilter(StoreFilterVo filterVo) {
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
        if (!CollectionUtils.isEmpty(filterVo.getAreaList())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("全部地区");
            mFilterAreaView.setData(filterVo.getAreaList(), SkinManagerHelper.getInstance().getSkinSelectStateColor(mContext, R.color.service_cl_666666));
        }
        if (!CollectionUtils.isEmpty(filterVo.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(filterVo.getFilterSort(), SkinManagerHelper.getInstance().getSkinSelectStateColor(mContext, R.color.service_cl_666666));
        }
        if (filterVo.getPriceFilter() != null || filterVo.getDiscountFilter() != null || filterVo.getPropertyFilter() != null) {
            mFilterView.setDefBtnBg(R.drawable.mall_bg_filter_confirm_blue_btn_bg);
            mFilterView.setDefTextBg(R.drawable.mall_bg_filter_item_tab_blue_selector);
            mFilterView.setDefTextColor(R.color.mall_selector_filter_text_color_blue);
            mFilterView.setDefSubTitleColor(R.color.mall_selector_filter_text_color_blue_sub_title);
            mFilterView.setDefMoreTextColor(R.color.service_cl_FF3B50);
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(filterVo);
        }
        mFilterMenu.addTab(mTabNames, 14, R.drawable.mall_selector_filter_icon_lvpai, R.color.mall_selector_filter_text_color_blue);
        mFilterWindow.setPopViews(mPopViews);
    }

    /**
     * Fixed tabs "综合", "新品" and "价格" get null panels, so show() opens nothing for them. A fourth
     * "筛选" tab is added only with showFilter and filter data. Tabs are added one by one with
     * indexes 0 to 3, matching their positions in mPopViews.
     */
    public void initLvpaiGoodsListFilter(ProductFilterVo vo, boolean showFilter) {
        mPopViews.clear();
        // Clears the menu directly instead of through mTabNames, which this method leaves
        // untouched.
        mFilterMenu.removeAllViews();
        ViewGroup parent = (ViewGroup) mFilterView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        // The null placeholder keeps panel indexes equal to tab indexes.
        mPopViews.add(null);
        mFilterMenu.addTab("综合", 13, 0, 0, R.color.mall_selector_filter_text_color_blue);
        mPopViews.add(null);
        mFilterMenu.addTab("新品", 13, 1, 0, R.color.mall_selector_filter_text_color_blue);
        mPopViews.add(null);
        mFilterMenu.addTab("价格", 13, 2, R.drawable.mall_ic_filter_price_normal, R.color.mall_selector_filter_text_color_blue);
        if (vo.getPriceFilter() != null
                || vo.getDiscountFilter() != null
                || vo.getCatePropertyFilter() != null
                || vo.getStorePropertyFilter() != null) {
            if (showFilter) {
                mFilterView.setDefBtnBg(R.drawable.mall_bg_filter_confirm_blue_btn_bg);
                mFilterView.setDefTextBg(R.drawable.mall_bg_filter_item_tab_blue_selector);
                mFilterView.setDefTextColor(R.color.mall_selector_filter_text_color_blue);
                mFilterView.setDefSubTitleColor(R.color.mall_selector_filter_text_color_blue_sub_title);
                mFilterView.setDefMoreTextColor(R.color.service_cl_FF3B50);
                mPopViews.add(mFilterView);
                mFilterMenu.addTab("筛选", 13, 3, R.drawable.mall_selector_filter_icon_lvpai, R.color.mall_selector_filter_text_color_blue);
                mFilterView.setData(vo);
            }
        }

        // The list passed to the window may contain nulls for the tabs without a panel.
        mFilterWindow.setPopViews(mPopViews);
    }

    public void setStoreListFilterCallBack(IStoreListFilterCallBack storeListFilterCallBack) {
        mStoreListFilterCallBack = storeListFilterCallBack;
    }

    public void setProductFilterCallBack(IProductFilterCallBack filterCallBack) {
        mProductFilterCallBack = filterCallBack;
    }

    public void setIAlbumFilterCallBack(IAlbumFilterCallBack filterCallBack) {
        mIAlbumFilterCallBack = filterCallBack;
    }

    public void setILvpaiFilterCallBack(ILvpaiGoodsFilterCallBack filterCallBack) {
        mILvpaiGoodsFilterCallBack = filterCallBack;
    }

    /**
     * Dismissing also triggers resetMenu() through the listener set in the constructor.
     */
    private void closeWindow() {
        mFilterWindow.dismiss();
    }

    /**
     * Sets the tab at mPosition as selected or not, based on the type of its panel. A null
     * placeholder matches no branch and leaves the tab unchanged.
     */
    private void resetMenu() {
        if (mPopViews.get(mPosition) instanceof FilterAreaView) {
            // Selected only when the stored area map is non-empty and isAreaSelected is true.
            if (AbPreconditions.checkNotEmptyMap(mAreaValue)) {
                mFilterMenu.setTabSelected(isAreaSelected);
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterCateView) {
            if (mFilterCateVo != null) {
                // Selected when the chosen category differs from the first category's name.
                mFilterMenu.setTabSelected(!mProductCateName.equals(mFilterCateVo.getCateName()));
            } else {
                mFilterMenu.setTabSelected(false);
            }
        } else if (mPopViews.get(mPosition) instanceof FilterOrderView) {
            if (mOrderValue == 1) {
                mFilterMenu.setTabSelected(false);
            } else {
                // By operator precedence this reads as: code above 1, or a non-empty name other
                // than the first hotel type. Example: code 0 with the first type's name is
                // unselected; code 0 with another type's name is selected; code 3 is selected.
                mFilterMenu.setTabSelected(mOrderValue > 1 || !AbStringUtils.isNullOrEmpty(mOrderName)
                        && !mOrderName.equals(mStoreType));
            }
        } else if (mPopViews.get(mPosition) instanceof FilterView) {
            // Any one of map entries, discount types, minimum price or maximum price marks the
            // filter tab as active.
            if ((mFilterMap != null && mFilterMap.size() > 0) || AbPreconditions.checkNotEmptyList(mDiscountTypes) ||
                    !AbStringUtils.isNullOrEmpty(mMinPrice) || !AbStringUtils.isNullOrEmpty(mMaxPrice)) {
                mFilterMenu.setTabSelected(true);
            } else {
                mFilterMenu.setTabSelected(false);
            }
        }
    }

    /**
     * @Description 门店筛选项回调
     */
    public interface IStoreListFilterCallBack {
        /**
         * 设置筛选值
         *
         * @param areaValue    地区Map
         * @param orderValue   排序方式
         * @param discountList 优惠类型
         * @param minPrice     价格范围
         * @param maxPrice     价格范围
         * @param filterMap    属性筛选结果
         */
        void setFilterValue(HashMap<String, String> areaValue, int orderValue, List<Integer> discountList,
                            String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap,
                            String orderName);
    }

    /**
     * @Description 产品筛选项回调
     */
    public interface IProductFilterCallBack {
        /**
         * 设置筛选值
         *
         * @param cateValue    分类筛选结果
         * @param orderValue   排序方式
         * @param discountList 优惠类型
         * @param minPrice     价格范围
         * @param maxPrice     价格范围
         * @param filterMap    属性筛选结果
         */
        void setFilterValue(FilterCateVo cateValue, int orderValue, List<Integer> discountList,
                            String minPrice, String maxPrice, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    /**
     * @Description 相册筛选项回调
     */
    public interface IAlbumFilterCallBack {
        /**
         * 设置筛选值
         *
         * @param orderValue 排序方式
         * @param filterMap  属性筛选结果
         */
        void setFilterValue(int orderValue, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    /**
     * @Description 旅拍筛选项回调
     */
    public interface ILvpaiGoodsFilterCallBack {
        /**
         * 设置筛选值
         *
         * @param orderValue   排序方式
         * @param discountList 优惠类型
         * @param minPrice     价格范围
         * @param maxPrice     价格范围
         * @param filterMap    属性筛选结果
         */
        void setFilterValue(int orderValue, List<Integer> discountList, String minPrice, String maxPrice,
                            SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }
}
