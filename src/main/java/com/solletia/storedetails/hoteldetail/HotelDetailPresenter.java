/*
 * Sends the store-detail and collection requests for the hotel detail screen and hands the results
 * back through HotelDetailView. The activity passed in serves as both the view and the lifecycle
 * source, so each subscription is tied to that activity. Only non-null detail data reaches
 * success().
 */
package com.solletia.storedetails.hoteldetail;

import com.solletia.mall.api.ApiManager;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.store.vo.StoreDetailVo;
import com.solletia.vo.CollectionResultVo;

import java.util.HashMap;

public class HotelDetailPresenter {
    /**
     * Same object as view; it supplies the request dialog, the doOnSubscribe hook and the
     * lifecycle binding.
     */
    HotelDetailActivity context;
    HotelDetailView view;

    /**
     * The assignment to view compiles only because HotelDetailActivity implements HotelDetailView,
     * so one object plays both roles.
     */
    public HotelDetailPresenter(HotelDetailActivity context) {
        this.view = context;
        this.context = context;
    }

    //商铺详情
    public void doRequestData(String shopId, boolean showDialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", shopId);
        params.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        // Coordinates are sent as integers in millionths of a degree, truncated by the cast: a
        // latitude of 31.2304 becomes 31230400.
        params.put("latitude", (int) (UserInfoPreference.getInstance().getLat()*1e6));
        params.put("longitude", (int) (UserInfoPreference.getInstance().getLng()*1e6));
        NetSubscriber<StoreDetailVo> subscriber;
        // With showDialog false no dialog is given to the subscriber, and the call below also
        // skips doOnSubscribe(context), so the request runs without a dialog.
        subscriber = new NetSubscriber<StoreDetailVo>(showDialog ? context.mRequestDialog : null) {
            @Override
            public void onNext(HttpResult<StoreDetailVo> oResult) {
                // A response with no data is dropped without calling the view.
                if(oResult.getData() != null) {
                    view.success(oResult.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };
        // The same getStoreDetail call is made either way; showDialog only decides whether
        // doOnSubscribe(context) is chained on.
        AbRxJavaUtils.toSubscribe(showDialog ? ApiManager.getInstance().getStoreDetail(params).doOnSubscribe(context) : ApiManager.getInstance().getStoreDetail(params), context.bindToLifecycleDestroy(), subscriber);
    }

    //收藏&取消收藏
    public void postCollection(long itemId, int mode) {
        HashMap<String, Object> params = new HashMap<>();
        // The API takes an array of ids, so the single item is wrapped in a one-element array;
        // item_type is fixed at 2 and mode is passed through unchanged.
        Long[] ids = new Long[1];
        ids[0] = itemId;
        params.put("item_type", 2);
        params.put("mode", mode);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postCollection(ids ,params), context.bindToLifecycle(), new NetSubscriber<CollectionResultVo>() {
            @Override
            public void onNext(HttpResult<CollectionResultVo> o) {
                //收藏成功
                view.collectionSuccess(o.getData());
            }
        });
    }
}
