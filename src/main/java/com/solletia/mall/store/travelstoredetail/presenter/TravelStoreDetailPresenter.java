/*
 * Fetches store-detail data over the network for one screen and hands each result to
 * TravelStoreDetailView callbacks. Every request builds a parameter map, gets an observable from
 * ApiManager and subscribes through AbRxJavaUtils.toSubscribe with the view's destroy lifecycle,
 * so each result is tied to that view's lifetime. The only shared state is the view reference.
 * Only the basic-data request shows a request dialog, and only the basic-data and account-id
 * requests tell the view about failures.
 */
package com.solletia.mall.store.travelstoredetail.presenter;

import android.util.Log;

import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.travelstoredetail.view.TravelStoreDetailView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreHeadlineVo;
import com.solletia.mall.store.vo.TravelStoreDetailVo;

import java.util.HashMap;

public class TravelStoreDetailPresenter {
    /**
     * Set once in the constructor; every callback and lifecycle lookup goes through it, so it must
     * not be null.
     */
    TravelStoreDetailView view;

    public TravelStoreDetailPresenter(TravelStoreDetailView view) {
        this.view = view;
    }

    /**
     * 获取店铺基础信息
     */
    public void getTravelStoreBasicData(long storeId) {
        // The dialog is tagged with the view's hash code before subscribing, which ties it to this
        // view instance.
        int hashCode = this.view.hashCode();
        RequestDialogInterface requestDialogInterface = view.getRequestDialog();
        requestDialogInterface.setTag(hashCode);
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeId", storeId);
        map.put("storeDetailType", 1);
        // Passing the dialog to doOnSubscribe makes it the subscribe-time consumer, so it runs as
        // soon as the request starts.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getTravelStoreDetailBasic(map)
                .doOnSubscribe(requestDialogInterface), view.getLifecycleDestroy(), new NetSubscriber<TravelStoreDetailVo>() {
            @Override
            public void onNext(HttpResult<TravelStoreDetailVo> bean) {
                view.getBasicsStoreDataSuccess(bean.getData());
                Log.e("<<<", "onNext");

            }

            @Override
            public void commonCall(Throwable e) {
                // The dialog started in doOnSubscribe is dismissed in this hook, not in onNext or
                // onError.
                super.commonCall(e);
                view.dismissRequestDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only an ApiException carrying one of the two codes below reaches
                // getBasicsStoreDataFail; any other error, such as a failure that is not an
                // ApiException, gets only the base handling.
                if (e instanceof ApiException) {
                    ApiException apiException = (ApiException) e;
                    if (apiException.getCode() == 30019 || apiException.getCode() == 30001) { //30019:门店被删除  30001:门店不存在
                        view.getBasicsStoreDataFail();
                    }
                }
            }
        });
    }

    public void doRequestHeadline(String storeId){
        HashMap<String , Object> map=new HashMap<>();
        // This request uses the key store_id, unlike the storeId key used by the other requests in
        // this class.
        map.put("store_id",storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreHeadline(map), view.getLifecycleDestroy(), new NetSubscriber<StoreHeadlineVo>() {
            @Override
            public void onNext(HttpResult<StoreHeadlineVo> bean) {
                // A response with null data is ignored and errors are not forwarded, so in either
                // case the view gets no headline callback.
                if (bean.getData()!=null) {
                    view.onHeadlineSuccess(bean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * The caller builds the whole parameter map; with no onError override, a failure gets only
     * NetSubscriber's base handling, and onNext forwards the data even when it is null.
     */
    public void getFlirt(HashMap<String,Object> map){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(map), view.getLifecycleDestroy(), new NetSubscriber<FlirtVo>() {
            @Override
            public void onNext(HttpResult<FlirtVo> bean) {
                view.flirtSuccess(bean.getData());

            }
        });
    }

    public void getDemandButtonData(HashMap<String,Object> map,FlirtVo.MasterInfo masterInfo){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(map), view.getLifecycleDestroy(), new NetSubscriber<DemandVo>() {
            @Override
            public void onNext(HttpResult<DemandVo> bean) {
                // masterInfo is captured by the callback and passed back unchanged, pairing the
                // demand data with the master it was requested for.
                view.demandButtonSuccess(bean.getData(),masterInfo);
            }
        });
    }

    public void getStoreAccId(String storeId){
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("storeId",storeId);
        hashMap.put("invitationType",0);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAccId(hashMap), view.getLifecycleDestroy(), new NetSubscriber<AccIdVo>() {
            @Override
            public void onNext(HttpResult<AccIdVo> bean) {
                // The view always gets exactly one result call: the data, or null for a null
                // response, for null data, or for an error (see onError).
                if (bean!=null&&bean.getData()!=null){
                    view.getStoreIMInfoResult(bean.getData());
                }else {
                    view.getStoreIMInfoResult(null);
                }
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.getStoreIMInfoResult(null);
            }
        });
    }
}
