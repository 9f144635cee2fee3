/*
 * Drives a planner's album detail screen. It loads planner info and album details keyed by store
 * master and album ids, fetches flirt and demand-button data, and follows or unfollows the
 * planner. Each call builds a map, subscribes ApiManager's Observable through
 * AbRxJavaUtils.toSubscribe with a lifecycle binding from the held JHBaseActivity, and forwards
 * the result to IWeddingServiceAlbumDetailView. The request dialog opened in getPlannerInfo is
 * dismissed only in getAlbumDetailInfo's commonCall.
 */
package com.solletia.mall.album.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.mall.album.ui.view.IWeddingServiceAlbumDetailView;
import com.solletia.mall.album.vo.PlannerAlbumDetailVo;
import com.solletia.mall.album.vo.WeddingServicePlannerVo;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.common.vo.DemandVo;
import com.solletia.mall.store.vo.FlirtVo;

import java.util.HashMap;

import rx.Observable;

public class WeddingServiceAlbumDetailPresenter {

    private JHBaseActivity mActivity;
    private IWeddingServiceAlbumDetailView mView;

    public WeddingServiceAlbumDetailPresenter(JHBaseActivity baseActivity, IWeddingServiceAlbumDetailView view) {
        this.mActivity = baseActivity;
        this.mView = view;
    }

    public void getPlannerInfo(long storeMasterId, long albumId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeMasterId", storeMasterId);
        map.put("albumId", albumId);
        Observable<HttpResult<WeddingServicePlannerVo>> plannerInfo = ApiManager.getInstance().getPlannerInfo(map);
        // The dialog is shown before subscribing, but this subscriber never dismisses it; the only
        // dismissRequestDialog call in this class is in getAlbumDetailInfo's commonCall.
        mActivity.showRequestDialog();
        AbRxJavaUtils.toSubscribe(plannerInfo, mActivity.bindToLifecycle(), new NetSubscriber<WeddingServicePlannerVo>() {
            @Override
            public void onNext(HttpResult<WeddingServicePlannerVo> result) {
                // The whole HttpResult is passed rather than getData(), so the view must unwrap it
                // itself.
                mView.setPlannerInfoResult(result);
            }
        });
    }

    public void getAlbumDetailInfo(long storeMasterId, long albumId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeMasterId", storeMasterId);
        map.put("albumId", albumId);
        Observable<HttpResult<PlannerAlbumDetailVo>> plannerInfo = ApiManager.getInstance().getPlannerAlbumDetailInfo(map);
        AbRxJavaUtils.toSubscribe(plannerInfo, mActivity.bindToLifecycle(), new NetSubscriber<PlannerAlbumDetailVo>() {
            @Override
            public void onNext(HttpResult<PlannerAlbumDetailVo> result) {
                // Like getPlannerInfo, this hands the unwrapped HttpResult to the view.
                mView.setAlbumDetailResult(result);
            }

            @Override
            public void commonCall(Throwable throwable) {
                // The base commonCall runs first, then the request dialog is closed.
                super.commonCall(throwable);
                mActivity.dismissRequestDialog();
            }
        });
    }

    public void getFlirt(HashMap<String, Object> map){
        // Flirt and demand-button requests use bindToLifecycleDestroy, while planner, album and
        // follow requests use bindToLifecycle.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getMasterFlirt(map), mActivity.bindToLifecycleDestroy(), new NetSubscriber<FlirtVo>() {
            @Override
            public void onNext(HttpResult<FlirtVo> result) {
                mView.flirtSuccess(result.getData());
            }
        });
    }

    public void getDemandButtonData(HashMap<String, Object> map, FlirtVo.MasterInfo masterInfo) {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getDemandButtonData(map), mActivity.bindToLifecycleDestroy(), new NetSubscriber<DemandVo>() {
            @Override
            public void onNext(HttpResult<DemandVo> result) {
                mView.demandButtonSuccess(result.getData(), masterInfo);
            }
        });
    }

    public void postFollow(long storeMasterId){
        HashMap<String, Object> map = new HashMap<>();
        // The follower id is read from UserInfoPreference at call time, and targetId is the store
        // master; postCancelFollow sends the same three keys with the same type 9.
        map.put("fromUid", UserInfoPreference.getInstance().getUserId());
        map.put("targetId", storeMasterId);
        map.put("type", 9);
        Observable observable = ApiManager.getInstance().postFollow(map);
        // The activity is both the doOnSubscribe action and the source of the subscriber's request
        // dialog.
        AbRxJavaUtils.toSubscribe(observable.doOnSubscribe(mActivity), mActivity.bindToLifecycle(), new NetSubscriber<Object>(mActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                // setFollowStatus(true) is called only for a non-null result with code 0; any
                // other code leaves the view unchanged and reports nothing.
                if(result != null && result.getCode() == 0){
                    mView.setFollowStatus(true);
                }
            }
        });
    }

    public void postCancelFollow(long storeMasterId){
        HashMap<String, Object> map = new HashMap<>();
        map.put("fromUid", UserInfoPreference.getInstance().getUserId());
        map.put("targetId", storeMasterId);
        map.put("type", 9);
        Observable observable = ApiManager.getInstance().postCancelFollow(map);
        AbRxJavaUtils.toSubscribe(observable.doOnSubscribe(mActivity), mActivity.bindToLifecycle(), new NetSubscriber<Object>(mActivity.getRequestDialog()) {
            @Override
            public void onNext(HttpResult<Object> result) {
                // Mirrors postFollow: only a code of 0 changes the view, here to not-followed.
                if(result != null && result.getCode() == 0){
                    mView.setFollowStatus(false);
                }
            }
        });
    }
}
