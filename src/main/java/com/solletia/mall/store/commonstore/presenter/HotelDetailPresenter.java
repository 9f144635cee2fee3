/*
 * Loads a store detail screen's data over ApiManager and pushes each result into a
 * HotelDetailView. Every request goes through AbRxJavaUtils.toSubscribe, bound to the activity's
 * destroy lifecycle. The base and extended detail requests are separate calls. Through its
 * commonCall hook, the base request chains getStoreAccId for the same store. The flirt and
 * demand-button requests take parameter maps built by the caller and pass their data straight to
 * the view.
 */
package com.solletia.mall.store.commonstore.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.AccIdVo;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.commonstore.HotelDetailView;
import com.solletia.mall.store.vo.FlirtVo;
import com.solletia.mall.store.vo.StoreDetailExtendVo;
import com.solletia.mall.store.vo.StoreDetailVo;

import java.util.HashMap;

public class HotelDetailPresenter {

    HotelDetailView mView;
    /**
     * Host activity; it supplies the lifecycle binding for every request and, when isShowing is
     * true, the doOnSubscribe target and the mRequestDialog handed to the subscriber.
     */
    JHBaseActivity mContext;

    public HotelDetailPresenter(JHBaseActivity context, HotelDetailView view) {
        this.mView = view;
        this.mContext = context;
    }

    /**
     * isShowing decides whether the activity and its request dialog are attached to the call, and
     * the same flag is handed back to the view in success.
     */
    public void doRequestData(String storeId, boolean isShowing) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        // Coordinates are sent as integers scaled by one million, and the cast truncates: a
        // latitude of 31.2304567 becomes 31230456.
        params.put("latitude", (int) (UserInfoPreference.getInstance().getLat() * 1e6));
        params.put("longitude", (int) (UserInfoPreference.getInstance().getLng() * 1e6));
        AbRxJavaUtils.toSubscribe(isShowing ? ApiManager.getInstance().getStoreDetailBase(params).doOnSubscribe(mContext)
                        : ApiManager.getInstance().getStoreDetailBase(params), mContext.bindToLifecycleDestroy()
                , new NetSubscriber<StoreDetailVo>(isShowing ? mContext.mRequestDialog : null) {

                    @Override
                    public void onNext(HttpResult<StoreDetailVo> result) {
                        // A response with null data produces no view callback at all.
                        if (result.getData() != null) {
                            mView.success(result.getData(), isShowing);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Base error handling runs first. Only an ApiException with code 30019 or
                        // 30001 also tells the view the base data failed; any other error leaves
                        // the view as it was.
                        super.onError(e);
                        if (e != null && e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (apiException.getCode() == 30019 || apiException.getCode() == 30001) {
                                mView.baseFailed();
                            }
                        }
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        // Each time NetSubscriber invokes commonCall, the store's IM account id is
                        // requested next, so that request follows the base detail one rather than
                        // running beside it.
                        super.commonCall(e);
                        getStoreAccId(storeId);
                    }
                });
    }

    /**
     * Fetches the extended detail without location parameters; the result goes to
     * getStoreDataExtendsSuccess, not to success.
     */
    public void doRequestExtendData(String storeId, boolean isShowing) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("cityId", UserInfoPreference.getInstance().getCurrentCityId());
        AbRxJavaUtils.toSubscribe(isShowing ? ApiManager.getInstance().getStoreDetailExtend(params).doOnSubscribe(mContext)
                        : ApiManager.getInstance().getStoreDetailExtend(params), mContext.bindToLifecycleDestroy()
                , new NetSubscriber<StoreDetailExtendVo>(isShowing ? mContext.mRequestDialog : null) {

                    @Override
                    public void onNext(HttpResult<StoreDetailExtendVo> result) {
                        // A response carrying code 30019 is dropped here even if it has data, so
                        // the view gets no extended-data callback for it.
                        if (result.getCode() == 30019) {
                            return;
                        }
                        if (result.getData() != null) {
                            mView.getStoreDataExtendsSuccess(result.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public void getFlirt(HashMap<String, Object> params) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(params), mContext.bindToLifecycleDestroy()
                , new NetSubscriber<FlirtVo>() {
                    @Override
                    public void onNext(HttpResult<FlirtVo> result) {
                        // Data is passed on even when null.
                        mView.flirtSuccess(result.getData());
                    }
                });
    }

    /**
     * 获取店铺ACCID
     *
     * @param storeId 店铺ID
     */
    public void getStoreAccId(String storeId) {
        // The view gets getStoreIMInfoResult with the AccIdVo on success, or with null when the
        // result or its data is null or the request errors, so it must handle a null info.
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("invitationType", 0);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAccId(params), mContext.bindToLifecycleDestroy()
                , new NetSubscriber<AccIdVo>() {
                    @Override
                    public void onNext(HttpResult<AccIdVo> result) {
                        if (result != null && result.getData() != null) {
                            mView.getStoreIMInfoResult(result.getData());
                        } else {
                            mView.getStoreIMInfoResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.getStoreIMInfoResult(null);
                    }
                });
    }


    /**
     * 获取需求详情
     *
     * @param params
     */
    public void getDemandButtonData(HashMap<String, Object> params, final FlirtVo.MasterInfo masterInfo) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(params)
                , mContext.bindToLifecycleDestroy()
                , new NetSubscriber<DemandVo>() {
                    @Override
                    public void onNext(HttpResult<DemandVo> result) {
                        // masterInfo is captured unchanged and returned with the response, letting
                        // the view pair the demand data with the master that prompted the request.
                        mView.demandButtonSuccess(result.getData(), masterInfo);
                    }
                });
    }
}
