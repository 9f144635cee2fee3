/*
 * Requests live room info and status for a RoomInfoContract.View and handles leaving the chat
 * room. The fetch methods send the dialog, success and error calls to the view passed as an
 * argument. exitChatRoom first leaves the chat room through the NIM SDK, then notifies the server,
 * and uses the reply only for a log line.
 */
package com.solletia.live.room.presenter;

import android.text.TextUtils;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.RoomInfoContract;
import com.solletia.live.room.model.vo.LiveRoomStatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class RoomInfoPresenter implements RoomInfoContract.Presenter {

    private static final String KEY_LIVE_ROOMID ="live_roomid";
    private RoomInfoContract.View mView;

    public RoomInfoPresenter(RoomInfoContract.View view){
        this.mView = view;
    }

    @Override
    public void getLiveRoomInfo(final RoomInfoContract.View view, String roomId, boolean isShowLoading) {
        getLiveRoomInfo(view, roomId,0,isShowLoading);
    }

    @Override
    public void getLiveRoomInfo(final RoomInfoContract.View view, String roomId, int viewType,boolean isShowLoading) {
        if(isShowLoading)
        view.showRequestDialog();
        HashMap<String, Object> params = new HashMap<>();
        // A null room id or a zero view type is left out of the parameters rather than sent.
        if (roomId != null) {
            params.put(KEY_LIVE_ROOMID, roomId);
        }
        if(viewType!=0){
            params.put("view_type", viewType);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLiveRoomInfo(params), view.getLifecycleDestroy(), new NetSubscriber<LiveRoomVo>() {
            @Override
            public void onNext(HttpResult<LiveRoomVo> httpResult) {
                view.onQuestRoomSuccess(httpResult);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view argument receives the error, like the success and dialog calls.
                view.onQuestErr(e);
            }
            @Override
            public void commonCall(Throwable t) {
                view.dismissRequestDialog();
            }
        });
    }

    @Override
    public void exitChatRoom(String roomId, String liveRoomId) {
        NIMClient.getService(ChatRoomService.class).exitChatRoom(liveRoomId);
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(roomId)) {
            params.put(KEY_LIVE_ROOMID, roomId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().exitChatRoomCallback(params), new NetSubscriber<List<String>>() {
            @Override
            public void onNext(HttpResult<List<String>> httpResult) {
                Timber.e("exitChatRoomCallback");
            }
        });
    }

    @Override
    public void getLiveRoomStatus(final RoomInfoContract.View view, String roomId) {
        HashMap<String, Object> params = new HashMap<>();
        if (roomId != null) {
            params.put(KEY_LIVE_ROOMID, roomId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLiveRoomStatus(params), view.getLifecycleDestroy(), new NetSubscriber<LiveRoomStatusVo>() {
            @Override
            public void onNext(HttpResult<LiveRoomStatusVo> httpResult) {
                view.onRoomStatusSuccess(httpResult.getData());
            }

            @Override
            public void commonCall(Throwable t) {
                view.dismissRequestDialog();
            }
        });
    }

}
