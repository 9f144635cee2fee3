/*
 * Sends the requests for a live room's lifecycle: start, next step, end data, enter, exit and a
 * heartbeat. The presenter holds no state; each method gets the view to report to and builds its
 * own parameter map. enterLiveRoom yields a user_log_id through onEnterRoomPost, the same key that
 * exitLiveRoom sends and that questLiveEndData includes when given one. Methods with an
 * isShowLoading flag show the dialog only when it is set and dismiss it on error only when it is
 * set. The enter, exit and heartbeat methods never touch the dialog.
 */
package com.solletia.live.room.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.TextUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.RoomStatusContract;
import com.solletia.live.room.model.vo.LiveEndDataVo;
import com.solletia.live.room.model.vo.LiveEnterInfo;
import com.solletia.live.room.model.vo.LiveNextStepVo;
import com.solletia.live.room.model.vo.LiveStartVo;
import com.solletia.live.room.model.vo.PingVo;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class RoomStatusPresenter implements RoomStatusContract.Presenter {

    @Override
    public void questLiveEndData(final RoomStatusContract.View view, String roomId, String userLogId, int viewType, final boolean isShowLoading) {
        if(isShowLoading)
        view.showRequestDialog();
        HashMap<String, Object> params = new HashMap<>();
        if (roomId != null) {
            params.put("live_roomid", roomId);
        }
        if (userLogId != null) {
            params.put("user_log_id", userLogId);
        }
        if(viewType!=0){
            params.put("view_type", viewType);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questEndLiveData(params), view.getLifecycleDestroy(), new NetSubscriber<LiveEndDataVo>() {
            @Override
            public void onNext(HttpResult<LiveEndDataVo> httpResult) {
                // In onNext the dialog is dismissed even when isShowLoading was
                // false.
                view.dismissRequestDialog();
                view.onEndLiveData(httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed before super.onError, so the dialog is closed before the inherited
                // handler runs.
                if(isShowLoading)
                view.dismissRequestDialog();
                super.onError(e);
            }
        });
    }

    @Override
    public void questLiveStart(final RoomStatusContract.View view, String roomId,final boolean isShowLoading) {
        if(isShowLoading)
        view.showRequestDialog();
        HashMap<String, Object> params = new HashMap<>();
        if (roomId != null) {
            params.put("live_roomid", roomId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questLiveStart(params), view.getLifecycleDestroy(), new NetSubscriber<LiveStartVo>() {
            @Override
            public void onNext(HttpResult<LiveStartVo> httpResult) {
                if(isShowLoading)
                view.dismissRequestDialog();
                view.onQuestStartSuccess(httpResult);
            }

            @Override
            public void onError(Throwable e) {
                if(isShowLoading)
                view.dismissRequestDialog();
                super.onError(e);
            }
        });
    }

    @Override
    public void postNextStep(final RoomStatusContract.View view, String roomId, final int  liveStatus,final boolean isShowLoading) {
        if(isShowLoading)
        view.showRequestDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("live_status", liveStatus);
        if (roomId != null) {
            params.put("live_roomid", roomId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().postNextStep(params), view.getLifecycleDestroy(), new NetSubscriber<LiveNextStepVo>() {
            @Override
            public void onNext(HttpResult<LiveNextStepVo> httpResult) {
                if(isShowLoading)
                view.dismissRequestDialog();
                view.onNextStep(httpResult.getData());
            }

            @Override
            public void onError(Throwable e) {
                if(isShowLoading)
                view.dismissRequestDialog();
                super.onError(e);
            }
        });
    }

    @Override
    public void enterLiveRoom(final RoomStatusContract.View view, String roomId, int viewType) {
        HashMap<String, Object> params = new HashMap<>();
        // Both values are put without checks, so a null roomId goes into the map as a null value
        // rather than being left out.
        params.put("live_roomid", roomId);
        params.put("view_type", viewType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().enterLiveRoom(params), view.getLifecycleDestroy(), new NetSubscriber<LiveEnterInfo>() {
            @Override
            public void onNext(HttpResult<LiveEnterInfo> httpResult) {
                // Only a non-empty user_log_id reaches the view; an empty or missing one produces
                // no callback.
                if(httpResult!=null&&httpResult.getData()!=null
                        &&!TextUtils.isEmpty(httpResult.getData().getUser_log_id())){
                    view.onEnterRoomPost(httpResult.getData().getUser_log_id());
                }
            }
        });
    }

    @Override
    public void exitLiveRoom(RoomStatusContract.View view, String userLogId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_log_id", userLogId);
        // The reply is ignored; the subscriber only runs the request.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().exitLiveRoom(params), view.getLifecycleDestroy(), new NetSubscriber<List<String>>() {
            @Override
            public void onNext(HttpResult<List<String>> httpResult) {

            }

        });
    }

    @Override
    public void getHeatBeat(final RoomStatusContract.View view, String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("live_roomid", roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getHeatBeat(params), view.getLifecycleDestroy(), new NetSubscriber<PingVo>() {
            @Override
            public void onNext(HttpResult<PingVo> httpResult) {
                // The ping value is logged with Timber before the whole result is forwarded; a
                // null result or null data is dropped silently.
                if(httpResult!=null&&httpResult.getData()!=null){
                    Timber.d(httpResult.getData().getPing());
                    view.onHeatBeatResult(httpResult.getData());
                }
            }
        });
    }

}
