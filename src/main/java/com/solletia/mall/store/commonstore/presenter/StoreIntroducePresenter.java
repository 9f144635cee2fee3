/*
 * Requests a store's introduction, the master flirt data and the demand-button data. Each request
 * is bound to the view's destroy lifecycle, and its data is forwarded to StoreIntroduceView.
 */
package com.solletia.mall.store.commonstore.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.commonstore.ui.StoreIntroduceActivity;
import com.solletia.mall.store.commonstore.view.StoreIntroduceView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreIntroduceVo;

import java.util.HashMap;

/**
 * 店铺介绍
 */

public class StoreIntroducePresenter {
    /**
     * Typed as the view interface but set from a StoreIntroduceActivity, which also serves as the
     * doOnSubscribe target and the lifecycle source.
     */
    StoreIntroduceView view;

    /**
     * Takes the concrete activity, so only a StoreIntroduceActivity can create this presenter, and
     * that class must implement StoreIntroduceView for the assignment to compile.
     */
    public StoreIntroducePresenter(StoreIntroduceActivity view) {
        this.view = view;
    }

    public void getStoreIntroduceData(String storeId){
        HashMap<String, Object> map = new HashMap<>();
        // The store id is sent as store_id even when null or empty; no other parameter is added.
        map.put("store_id", storeId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreDetailIntroduce(map).doOnSubscribe(view),view.getLifecycleDestroy(), new NetSubscriber<StoreIntroduceVo>(){
            @Override
            public void onNext(HttpResult<StoreIntroduceVo> result) {
                // Nothing reaches the view when the result or its data is null.
                if(result != null && result.getData() != null){
                    view.getStoreIntroduceSuccess(result.getData());
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }
        });
    }

    public void getFlirt(HashMap<String, Object> params){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(params)
                , view.getLifecycleDestroy()
                ,new NetSubscriber<FlirtVo>(){
                    @Override
                    public void onNext(HttpResult<FlirtVo> result) {
                        // Null data is passed on as is.
                        view.flirtSuccess(result.getData());
                    }
                });
    }

    /**
     * 获取需求详情
     * @param params
     */
    public void getDemandButtonData(HashMap<String, Object> params, final FlirtVo.MasterInfo masterInfo){
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(params), view.getLifecycleDestroy(), new NetSubscriber<DemandVo>(){
            @Override
            public void onNext(HttpResult<DemandVo> result) {
                // masterInfo rides along unchanged so the view can match the demand data to the
                // master it asked about.
                view.demandButtonSuccess(result.getData(),masterInfo);
            }
        });
    }
}
