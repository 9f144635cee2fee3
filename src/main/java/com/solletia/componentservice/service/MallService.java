/*
 * Declares the mall module's offerings: album, goods and store list fragments, the matching
 * RecyclerView adapters, a coupon list adapter, a certification label view, coupon receiving, and
 * an image preview launch. Many parameters are flags or plain strings that the implementation
 * interprets, and tracking context travels as an ITrackerPage. Only signatures are declared, so
 * results depend on the implementing class.
 */
package com.solletia.componentservice.service;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletia.component.base.BaseActivity;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.MultiItemTypeRecyclerAdapter;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.coupon.IReceiveCouponCallBack;
import com.solletia.componentservice.vo.StoreCertificationLabelVo;
import com.solletia.tracker.lifecycle.ITrackerPage;

import java.util.ArrayList;
import java.util.HashMap;

import net.moyokoo.diooto.config.DiootoConfig;

/**
 * 商城
 */
public interface MallService {

    JHBaseFragment getAlbumFragment(Long multiItemId, boolean isFromMine);

    JHBaseFragment getAlbumFragment(Long multiItemId, boolean isFromMine, boolean isEditable, boolean showAll);

    /**
     * The widest album overload treats its first Long as a shopId rather than a multiItemId, and
     * adds the title and an itemDecorationType.
     */
    JHBaseFragment getAlbumFragment(Long shopId, boolean isEditable, boolean showAll,
                                  String modifySource, int isPlatForm, String title, int itemDecorationType);

    /**
     * The goods list forms take primitive long ids, so null cannot be passed. The boxed Long ids
     * of the album forms and of the shorter store list form do accept null.
     */
    JHBaseFragment getGoodsListFragment(long shopId, boolean isShow, boolean isEditable);
    JHBaseFragment getGoodsListFragment(boolean isFromMine, long userId , boolean isEditable, boolean isPlatForm, boolean isFromMallIndex);

    JHBaseFragment getStoreListFragment(long multiItemId, int from, String pageTitle, boolean isFromMine,
                                        boolean isEditable, boolean isPlatForm);

    JHBaseFragment getStoreListFragment(Long multiItemId, int from, String pageTitle, boolean isFromMine);

    RecyclerView.Adapter getAlbumListAdapter(Context mActivity, String groupId,String storeId, String pageName, Long shopId, String headTitle,
                                             ITrackerPage trackerPage,String typeTag);

    MultiItemTypeRecyclerAdapter getGoodListAdapter(Context context, boolean isCommonTitle, int storePageType,
                                                   boolean isPlatForm, long userId,String pageName);

    MultiItemTypeRecyclerAdapter getStoreListAdapter(Context context, int from, Long userId,String pageName);

    /**
     * Takes a raw CommonRecyclerViewAdapter, so the item type is not checked at compile time.
     */
    void refreshAdapterItemData(CommonRecyclerViewAdapter adapter, BaseActivity baseActivity,
                                                    String id, int from);

    /**
     * 染色、定制 认证view
     * @param context
     * @return
     */
    View getStoreCertificationView(Context context, StoreCertificationLabelVo labelVo);


    /**
     * description:领取优惠券
     */
    void receiveCoupon(ITrackerPage trackerPage, String couponId, HashMap<String, Object> params,
                       BaseActivity baseActivity, int requestCode, IReceiveCouponCallBack callBack);

    /**
     * parcelables is a raw ArrayList, so the type of its elements is unchecked.
     */
    void startImagePreActivity(Context context, DiootoConfig build, Parcelable parcelable, ArrayList parcelables);

    /**
     * isShowDivider is a String rather than a boolean, and the adapter returned is raw.
     */
    CommonRecyclerViewAdapter getCouponListAdapter(JHBaseFragment jhBaseFragment, String groupId,String storeId,
                                                   String pageName, String from, String couponName, String isShowDivider,ITrackerPage trackerPage);
}
