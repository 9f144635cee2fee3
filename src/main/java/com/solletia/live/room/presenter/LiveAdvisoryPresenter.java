/*
 * Fetches announcement data for one live room: the IM box, the advance notice and the next-live
 * notice. Each request can first show a loading dialog. It then posts the room id under the key
 * live_roomid through the shared ApiManager and subscribes with the view's destroy lifecycle, so
 * the request is tied to the view's lifetime. A successful payload goes to the matching view
 * callback, and commonCall dismisses the dialog.
 */
package com.solletia.live.room.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.pull.model.vo.LiveImBox;
import com.solletia.live.room.contract.LiveAdvisoryContract;
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo;
import com.solletia.live.room.model.vo.LiveNextNoticeResult;

import java.util.HashMap;

public class LiveAdvisoryPresenter implements LiveAdvisoryContract.Presenter {

    /**
     * The single view that receives every result and dialog call; it is set once in the
     * constructor.
     */
    private LiveAdvisoryContract.View mView;

    public LiveAdvisoryPresenter(LiveAdvisoryContract.View view) {
        this.mView = view;
    }

    @Override
    public void getImBoxData(String roomId,boolean isShowLoading) {
        if(isShowLoading){
            mView.showRequestDialog();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("live_roomid",roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLiveImBox(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveImBox>() {
            @Override
            public void onNext(HttpResult<LiveImBox> httpResult) {
                mView.onLiveImBox(httpResult.getData());
            }

            @Override
            public void commonCall(Throwable e) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getAdvanceNotice(String roomId,boolean isShowLoading,boolean isAutoCloseNotice) {
        if(isShowLoading){
            mView.showRequestDialog();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("live_roomid",roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getAnnouncement(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveAdvanceNoticeVo>() {
            @Override
            public void onNext(HttpResult<LiveAdvanceNoticeVo> httpResult) {
                // The presenter never reads isAutoCloseNotice; it hands the flag back to the view
                // unchanged, along with the notice.
                mView.onAdvanceNotice(httpResult.getData(),isAutoCloseNotice);
            }

            @Override
            public void commonCall(Throwable e) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getNextLiveNotice(String roomId, boolean isShowLoading, boolean isLiveEnd) {
        if(isShowLoading){
            mView.showRequestDialog();
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("live_roomid",roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getNextLiveNotice(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveNextNoticeResult>() {
            @Override
            public void onNext(HttpResult<LiveNextNoticeResult> httpResult) {
                // Unlike the other two requests, a null result or payload skips the view callback,
                // and only the pre_notice part of the payload reaches the view.
                if(httpResult!=null&&httpResult.getData()!=null){
                    mView.onNextNotice(httpResult.getData().getPre_notice(),isLiveEnd);
                }
            }

            @Override
            public void commonCall(Throwable e) {
                mView.dismissRequestDialog();
            }
        });
    }
}
