/*
 * Drives a bottom filter bar for mall listing pages. It owns one popup window and four reusable
 * panels: area, category, sort and filter. One of the init methods chooses which panels appear and
 * in what order, and keeps the tab labels in mTabNames and the panels in mPopViews at the same
 * indices. A tab click stores its index in mPosition, and show() then opens the window on the
 * panel at that index. When a panel reports a choice, its values are stored in fields and resent,
 * along with the values kept from earlier choices, to each registered page callback that takes
 * that kind of value; the window then closes, and closing it clears the tab highlight.
 */
package com.solletia.mall.filter.view;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;

import com.solletia.component.utils.CollectionUtils;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.AlbumFilterVo;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.solletia.mall.filter.vo.ProductFilterVo;
import com.solletia.mall.filter.vo.StoreFilterVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewFilterHelper {
    private NewFilterWindow mFilterWindow;
    private Context mContext;
    private NewFilterMenuView mFilterMenu;
    private NewFilterMenuView.OnItemMenuClickListener mOnItemMenuClickListener;
    /**
     * Tab index of the last menu click. It can index mPopViews directly because each init method
     * adds a label and its panel in the same step.
     */
    private int mPosition;
    /**
     * Starts at 1 and later holds the position reported by the sort panel, not its value string.
     * It is sent to callbacks even before any sort has been chosen.
     */
    private int mOrderValue = 1;
    /**
     * Last property selections from the filter panel. It stays null until that panel reports, and
     * is passed on to callbacks as null.
     */
    private SparseArray<ArrayMap<String, ArrayList<String>>> mFilterMap;
    private List<Integer> mDiscountTypes;
    private HashMap<String, String> mAreaValue;
    /**
     * Kept as the raw strings from the filter panel, with no parsing or range check here.
     */
    private String mMinPrice, mMaxPrice;
    private List<String> mTabNames = new ArrayList<>();
    private List<View> mPopViews = new ArrayList<>();
    private NewFilterOrderView mFilterOrderView;
    private NewFilterView mFilterView;
    private NewFilterCateView mFilterCateView;
    private NewFilterAreaView mFilterAreaView;
    private FilterCateVo mFilterCateVo;
    private IProductFilterCallBack mProductFilterCallBack;
    private IStoreListFilterCallBack mStoreListFilterCallBack;
    private IAlbumFilterCallBack mIAlbumFilterCallBack;
    private ILvpaiGoodsFilterCallBack mILvpaiGoodsFilterCallBack;

    public NewFilterHelper(NewFilterMenuView view) {
        mContext=view.getContext();
        mFilterMenu = view;
        mFilterMenu.setGravity(Gravity.CENTER_VERTICAL);
        mFilterWindow = new NewFilterWindow(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,mContext);
        mFilterWindow.setShowAlpha(0.5f);
        // Any dismissal, including closeWindow after a choice, clears the selected state of the
        // menu tabs.
        mFilterWindow.setOnMyDismissListener(this::resetMenu);
        // The four panels are built once and reused across init calls, so each init method must
        // detach them from their earlier parent before the window adds them again.
        mFilterAreaView = new NewFilterAreaView(mContext);
        mFilterCateView = new NewFilterCateView(mContext);
        mFilterOrderView = new NewFilterOrderView(mContext);
        mFilterView = new NewFilterView(mContext);
        addListener();
    }


    public void setOnItemMenuClickListener(NewFilterMenuView.OnItemMenuClickListener onItemMenuClickListener) {
        mOnItemMenuClickListener = onItemMenuClickListener;
    }

    public void show() {
        // Only a null entry stops the popup. The index comes from the last tab click, and starts
        // at 0 if no tab has been clicked.
        if (mPopViews.get(mPosition) == null)
            return;
        mFilterWindow.setAnimationStyle(R.style.mall_pop_anim);
        mFilterWindow.showAtLocation(mFilterMenu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The window is placed first, then switched to the panel that matches the clicked tab.
        mFilterWindow.showPopView(mPosition);
    }


    private void addListener() {
        // This takes the menu's only listener slot, so an outside listener is stored in
        // mOnItemMenuClickListener and called after mPosition is updated. Setting a listener
        // directly on the menu would replace this one and leave show() with a stale index.
        mFilterMenu.setOnItemMenuClickListener((view, position) -> {
            mPosition = position;
            if (mOnItemMenuClickListener != null)
                mOnItemMenuClickListener.OnItemMenuClick(view, position);
        });
        mFilterAreaView.setFilterAreaCallBack(new NewFilterAreaView.FilterAreaCallBack() {
            @Override
            public void setAreaValue(HashMap<String, String> areaValue) {
                // An area choice reaches only the store callback. It is still kept, so later sort
                // or filter choices resend it to that callback.
                mAreaValue=areaValue;
                callStore();
                closeWindow();
            }
        });
        mFilterCateView.setCateValueCallBack(new NewFilterCateView.CateValueCallBack() {
            @Override
            public void setCateValue(FilterCateVo filterCateVo) {
                // A category choice reaches only the product callback.
                mFilterCateVo=filterCateVo;
                callProduct();
                closeWindow();
            }
        });
        mFilterOrderView.setOrderValueCallBack(new NewFilterOrderView.OrderValueCallBack() {
            @Override
            public void setOrderValue(String value, int position) {
                // A sort choice goes to the product, store and album callbacks, but not to the
                // goods callback.
                mOrderValue=position;
                callProduct();
                callStore();
                callAlbum();
                closeWindow();
            }
        });
        mFilterView.setFilterValueCallBack(new NewFilterView.FilterValueCallBack() {
            @Override
            public void setFilterValue(String minPrice, String maxPrice, List<Integer> discountTypes,
                                       SparseArray<ArrayMap<String, ArrayList<String>>> filterMap) {
                // A filter choice is the only one sent to all four callbacks. Each one gets its
                // own subset of the stored fields.
                mFilterMap=filterMap;
                mDiscountTypes=discountTypes;
                mMinPrice=minPrice;
                mMaxPrice=maxPrice;

                callProduct();
                callStore();
                callAlbum();
                callLvpaiGoods();
                closeWindow();
            }
        });
    }

    private void callAlbum() {
        if (mIAlbumFilterCallBack!=null){
            // Album pages receive only the sort position and the property map.
            mIAlbumFilterCallBack.setFilterValue(mOrderValue,mFilterMap);
        }
    }

    private void callProduct() {
        if (mProductFilterCallBack!=null){
            // Every argument is the latest stored value. A category picked earlier is resent when
            // a sort or filter choice triggers this call.
            mProductFilterCallBack.setFilterValue(mFilterCateVo,mOrderValue,mDiscountTypes,mMinPrice,mMaxPrice,mFilterMap);
        }
    }

    private void callStore() {
        if (mStoreListFilterCallBack!=null){
            mStoreListFilterCallBack.setFilterValue(mAreaValue,mOrderValue,mDiscountTypes,mMinPrice,mMaxPrice,mFilterMap);
        }
    }

    private void callLvpaiGoods() {
        if (mILvpaiGoodsFilterCallBack!=null){
            mILvpaiGoodsFilterCallBack.setFilterValue(mOrderValue,mDiscountTypes,mMinPrice,mMaxPrice,mFilterMap);
        }
    }

    public void initNewAlbumFilter(AlbumFilterVo data) {
        mTabNames.clear();
        mPopViews.clear();
        // A view that still has a parent cannot be added to another one, so the old container is
        // emptied; this also removes its other children. Only the sort and filter panels are
        // detached here because album pages never show the area or category panels.
        ViewGroup parent2 = (ViewGroup) mFilterOrderView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }
        ViewGroup parent3 = (ViewGroup) mFilterView.getParent();
        if (parent3 != null) {
            parent3.removeAllViews();
        }

        // The sort tab appears only for a non-empty list. The filter tab appears when either
        // property group is non-null, even if that group is empty.
        if (!CollectionUtils.isEmpty(data.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(data.getFilterSort());
        }
        if (data.getAlbumPropertyFilter()!= null||data.getStorePropertyFilter()!= null) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(data);
        }
        // The menu picks each tab icon by its exact label text, so the labels added here must
        // match the literals that addFixTab compares.
        mFilterMenu.addFixTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    public void initNewProductFilter(ProductFilterVo data,boolean needLvpai) {
        mTabNames.clear();
        mPopViews.clear();
        ViewGroup parent = (ViewGroup) mFilterCateView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterOrderView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }
        ViewGroup parent3 = (ViewGroup) mFilterView.getParent();
        if (parent3 != null) {
            parent3.removeAllViews();
        }
        if (!CollectionUtils.isEmpty(data.getFilterCate())) {
            mPopViews.add(mFilterCateView);
            mTabNames.add("分类");
            mFilterCateView.setData(data.getFilterCate());
        }
        if (!CollectionUtils.isEmpty(data.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(data.getFilterSort());
        }
        // When needLvpai is false the filter tab is never shown, even if the data carries price,
        // discount or property filters.
        if ((data.getPriceFilter()!= null||data.getDiscountFilter()!= null
                ||data.getCatePropertyFilter()!= null||data.getStorePropertyFilter()!= null)&&needLvpai) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(data);
        }
        mFilterMenu.addFixTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    public void initNewStoreFilter(StoreFilterVo data) {
        mTabNames.clear();
        mPopViews.clear();
        ViewGroup parent = (ViewGroup) mFilterAreaView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        ViewGroup parent2 = (ViewGroup) mFilterOrderView.getParent();
        if (parent2 != null) {
            parent2.removeAllViews();
        }
        ViewGroup parent3 = (ViewGroup) mFilterView.getParent();
        if (parent3 != null) {
            parent3.removeAllViews();
        }
        // Tab order is area, sort, filter, with missing groups skipped. For example, with no areas
        // but with sort and filter data, tab 0 is the sort panel and tab 1 is the filter panel.
        if (!CollectionUtils.isEmpty(data.getAreaList())) {
            mPopViews.add(mFilterAreaView);
            mTabNames.add("地区");
            mFilterAreaView.setData(data.getAreaList());
        }
        if (!CollectionUtils.isEmpty(data.getFilterSort())) {
            mPopViews.add(mFilterOrderView);
            mTabNames.add("排序");
            mFilterOrderView.setData(data.getFilterSort());
        }
        if (data.getPriceFilter()!= null||data.getDiscountFilter()!= null||data.getPropertyFilter()!= null) {
            mPopViews.add(mFilterView);
            mTabNames.add("筛选");
            mFilterView.setData(data);
        }
        mFilterMenu.addFixTab(mTabNames);
        mFilterWindow.setPopViews(mPopViews);
    }

    public void setStoreListFilterCallBack(IStoreListFilterCallBack mStoreListFilterCallBack) {
        this.mStoreListFilterCallBack = mStoreListFilterCallBack;
    }

    public interface IStoreListFilterCallBack{
        /**
         * PriceValue receives mOrderValue, the sort position.
         */
        void setFilterValue(HashMap<String, String> areaValue, int PriceValue,
                            List<Integer> DiscountValue,
                            String minPriceValue, String maxPriceValue, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }
    public interface ILvpaiGoodsFilterCallBack{
        void setFilterValue(int sortValue,
                            List<Integer> DiscountValue,
                            String minPriceValue, String maxPriceValue, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    public void setILvpaiGoodsFilterCallBack(ILvpaiGoodsFilterCallBack ILvpaiGoodsFilterCallBack) {
        mILvpaiGoodsFilterCallBack = ILvpaiGoodsFilterCallBack;
    }

    public void setProductFilterCallBack(IProductFilterCallBack mProductFilterCallBack) {
        this.mProductFilterCallBack = mProductFilterCallBack;
    }

    public interface IProductFilterCallBack{
        void setFilterValue(FilterCateVo filterCateVo, int sortValue,
                            List<Integer> discountValue,
                            String minPriceValue, String maxPriceValue, SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    public void setIAlbumFilterCallBack(IAlbumFilterCallBack IAlbumFilterCallBack) {
        mIAlbumFilterCallBack = IAlbumFilterCallBack;
    }

    public interface IAlbumFilterCallBack{
        /**
         * priceValue receives mOrderValue, the sort position.
         */
        void setFilterValue(int priceValue,SparseArray<ArrayMap<String, ArrayList<String>>> filterMap);
    }

    private void closeWindow() {
        mFilterWindow.dismiss();
    }
    //重置点击状态
    private void resetMenu() {
        mFilterMenu.resetMenu();
    }

}
