/*
 * Implements MallService by handing each call to a class inside the mall package, and keeps no
 * state of its own. The fragment getters forward their arguments to static factory methods. The
 * adapter getters build an adapter, apply its settings through setters, then give it the raw JSON.
 * The coupon calls configure the object returned by ReceiveCouponPresenter.getInstance() before
 * running it. Image preview first unwraps the given context to an Activity through
 * scanForActivity.
 */
package com.solletia.mall.serviceImpl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.rxpermission.AbRxPermission;
import com.solletia.component.utils.AbJsonParseUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.service.MallService;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.mall.album.ui.activity.ImagePreviewActivity;
import com.solletia.mall.album.ui.adapter.AlbumAdapter;
import com.solletia.mall.album.view.fragment.AlbumFragment;
import com.solletia.mall.album.vo.AlbumCaseResult;
import com.solletia.mall.coupon.adapter.CouponAdapter;
import com.solletia.mall.coupon.receivecoupon.ReceiveCouponPresenter;
import com.solletia.mall.goods.ui.adapter.GoodsListNewAdapter;
import com.solletia.mall.goods.ui.fragment.GoodsListFragment;
import com.solletia.mall.store.storelist.ChannelStoreListAdapter;
import com.solletia.mall.store.storelist.ChannelStoreListFragment;
import com.solletia.mall.view.StoreCertificationLabelView;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.moyokoo.diooto.config.DiootoConfig;

/**
 * Description:业务层接口实现类
 */
public class MallServiceImpl implements MallService {

    /**
     * Passes all six arguments unchanged and in the same order.
     */
    @Override
    public JHBaseFragment getStoreListFragment(long productCateId, int viewType, String spotsName,boolean isShowFilter , boolean showSearchCategory, boolean isNeedResearchTitle) {
        return ChannelStoreListFragment.newFragment(productCateId, viewType, spotsName, isShowFilter,showSearchCategory, isNeedResearchTitle);
    }
    @Override
    public JHBaseFragment getStoreListFragment(Long categoryId, int industryId, String wedRegionId, boolean isNeedResearchTitle) {
        return ChannelStoreListFragment.newFragment(categoryId, 0, null, false);
    }
    @Override
    public JHBaseFragment getGoodsListFragment(boolean isLocationSet, long industryId, boolean isShowFilter, boolean isNeedBack, boolean isSearch) {
        return GoodsListFragment.newInstance(isLocationSet, industryId, isShowFilter, isNeedBack, isSearch);
    }

    @Override
    public JHBaseFragment getGoodsListFragment(long categoryId, boolean isSearch, boolean isHidPrice) {
        return GoodsListFragment.newInstance(categoryId, isSearch, isHidPrice);
    }

    @Override
    public JHBaseFragment getAlbumFragment(Long industryId, boolean isNeedBack, boolean isSearch, boolean isNeedResearchTitle) {
        return AlbumFragment.getInstance(industryId, isNeedBack, isSearch, isNeedResearchTitle);
    }

    @Override
    public JHBaseFragment getAlbumFragment(Long industryId, boolean isNeedBack) {
        return AlbumFragment.getInstance(industryId, isNeedBack);
    }

    @Override
    public JHBaseFragment getAlbumFragment(Long industryId, boolean isLocationSet, boolean isNeedBack, String searchType, int pageType, String pageName, int keyWordStatus) {
        return AlbumFragment.getInstance(industryId, isLocationSet, isNeedBack, searchType,pageType,pageName,keyWordStatus);
    }

    @Override
    public MultiItemTypeRecyclerAdapter getStoreListAdapter(Context context, int is_show_distance, Long providerId, String jsonData) {
        // The location-permission flag is set only when the context is an Activity, because
        // AbRxPermission.isGranted takes one. Any other context leaves the adapter's own default
        // in place.
        ChannelStoreListAdapter channelStoreListAdapter = new ChannelStoreListAdapter(context, is_show_distance, providerId);
        if (context instanceof Activity) {
            final boolean locationPermissonState = AbRxPermission.isGranted((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION);
            channelStoreListAdapter.setLocationPermissonState(locationPermissonState);
        }
        // Data is supplied last, after the permission flag is already on the adapter.
        channelStoreListAdapter.setData(jsonData);
        return channelStoreListAdapter;
    }

    @Override
    public MultiItemTypeRecyclerAdapter getGoodListAdapter(Context context, boolean isChannelList, int showDistance, boolean isChannelGoodStateSwitch, long industryCateId, String data) {
        // The final constructor argument is always false for adapters built here.
        GoodsListNewAdapter goodListNewAdapter = new GoodsListNewAdapter(context, isChannelList, showDistance, isChannelGoodStateSwitch, false);
        goodListNewAdapter.setIndustryCateId(industryCateId);
        goodListNewAdapter.setData(data);
        return goodListNewAdapter;
    }

    @Override
    public CommonRecyclerViewAdapter getCouponListAdapter(JHBaseFragment fragment, String json, String cateName, String sensorIndustryId, String sensorCateName, String keyword, String searchType, ITrackerPage iTrackPage) {
        CouponAdapter couponAdapter = new CouponAdapter(fragment, cateName);
        couponAdapter.setData(json);
        couponAdapter.setIndustryInfo(null,sensorIndustryId);
        couponAdapter.setSensorCateName(sensorCateName);
        couponAdapter.setKeyWord(keyword);
        couponAdapter.setSearchType(searchType);
        couponAdapter.setITrackPage(iTrackPage);
        return couponAdapter;
    }

    @Override
    public RecyclerView.Adapter getAlbumListAdapter(Context context, String json, String className, String pageName, Long cateId, String searchType, ITrackerPage iTrackPage, String keyword) {
        // The anonymous TypeToken subclass keeps the full List<AlbumCaseResult.AlbumItem> type,
        // which erasure would otherwise lose, so the parser can build typed items.
        Type type = new TypeToken<List<AlbumCaseResult.AlbumItem>>() {
        }.getType();
        // The parse result is cast without a check. Elements that do not match the type only fail
        // later, when an item is read.
        List<AlbumCaseResult.AlbumItem> list = (List<AlbumCaseResult.AlbumItem>) AbJsonParseUtils.jsonToBean(json, type);
        final AlbumAdapter albumAdapter = new AlbumAdapter(context, list);
        // Store names are always shown for albums built through this method.
        albumAdapter.showStoreName(true);
        albumAdapter.setType(className);
        albumAdapter.setCateName(pageName);
        albumAdapter.setITrackPage(iTrackPage);
        albumAdapter.setKeyWord(keyword);
        albumAdapter.setSearchType(searchType);
        // cateId is passed on as the sensor industry id.
        albumAdapter.setSensorIndustryId(cateId);
        return albumAdapter;
    }

    @Override
    public void startImagePreActivity(Context context, DiootoConfig config, Parcelable data, ArrayList requirementList) {
        // When the context does not lead to an Activity, the method returns without starting
        // anything.
        Activity activity = scanForActivity(context);
        if (activity != null) {
            Intent intent = new Intent(activity, ImagePreviewActivity.class);
            intent.putExtra("config", config);
            intent.putExtra("param_album_detail_data", data);
            // The raw ArrayList is accepted by the compiler with an unchecked warning. Its
            // elements still have to be Parcelable for the intent extras to be written.
            intent.putParcelableArrayListExtra("param_album_demand_data",requirementList);
            activity.startActivity(intent);
            // Passing 0 for both the enter and exit animation launches the preview without a
            // transition.
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void receiveCoupon(ITrackerPage iTrackPage, String traceRent, HashMap<String, Object> data , BaseActivity BaseActivity, int position, IReceiveCouponCallBack iReceiveCouponCallBack) {
        // The presenter instance comes from getInstance, and the setters run before receiveCoupon
        // so the values are in place when it runs.
        ReceiveCouponPresenter receiveCouponPresenter = ReceiveCouponPresenter.getInstance();
        // traceRent is stored as the store id, and position is stored as the coupon count.
        receiveCouponPresenter.setStoreId(traceRent);
        receiveCouponPresenter.setIndustryId("");
        receiveCouponPresenter.setCouponCounts(position);
        receiveCouponPresenter.setITrackerPage(iTrackPage);
        receiveCouponPresenter.receiveCoupon(data,BaseActivity,iReceiveCouponCallBack);
    }

    @Override
    public void refreshAdapterItemData(CommonRecyclerViewAdapter mAdapter,BaseActivity baseActivity, String jsonData, int itemPosition) {
        ReceiveCouponPresenter receiveCouponPresenter = ReceiveCouponPresenter.getInstance();
        // Passes the adapter, the JSON and the item position to getOneCouponInfo without changing
        // them.
        receiveCouponPresenter.getOneCouponInfo(mAdapter,baseActivity,jsonData,itemPosition);
    }

    @Override
    public View getStoreCertificationView(Context context, StoreCertificationLabelVo data) {
        // Both dimensions wrap their content, so the label takes only the space its content needs.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        StoreCertificationLabelView storeCertificationLabelView = new StoreCertificationLabelView(context);
        storeCertificationLabelView.setLayoutParams(layoutParams);
        // Layout params are applied first, then the label content is loaded from the data.
        storeCertificationLabelView.loadData(data);
        return storeCertificationLabelView;
    }

    /**
     * Walks down ContextWrapper base contexts until it reaches an Activity. For example, a
     * ContextThemeWrapper around an Activity returns that Activity after one step. A null context
     * returns null, and so does a chain that ends in a base context that is neither an Activity
     * nor a wrapper, such as the context under an Application.
     */
    Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }
}
