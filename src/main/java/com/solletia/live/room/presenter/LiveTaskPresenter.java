/*
 * Sends live-room task requests for a LiveTaskContract.View and turns the responses into view
 * callbacks or toasts. Each method can show the request dialog, then builds a HashMap of
 * parameters keyed by live_roomid plus its own keys. It subscribes through AbRxJavaUtils with the
 * view's getLifecycleDestroy value. Every subscriber dismisses the dialog in commonCall whatever
 * the isShowLoading flag, so callers that skip the dialog still get a dismiss call. The presenter
 * keeps no state beyond the view reference.
 */
package com.solletia.live.room.presenter;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.TextUtils;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.LiveTaskContract;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.solletia.live.room.model.vo.LiveTaskStrategy;
import com.solletia.live.room.model.vo.LiveUnPrizeNumVo;
import com.solletia.live.room.model.vo.PerformTaskResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveTaskPresenter  implements LiveTaskContract.Presenter{

    private LiveTaskContract.View mView;

    public LiveTaskPresenter(LiveTaskContract.View view){
        this.mView = view;
    }

    @Override
    public void getTaskBoxData(String roomId,final boolean check,boolean isShowLoading) {
        if(isShowLoading)
        mView.showRequestDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("live_roomid",roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getLiveTaskBox(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveTaskBox>() {
            @Override
            public void onNext(HttpResult<LiveTaskBox> httpResult) {
                if(httpResult.getCode()== 0){
                    // The red envelope and the prize are checked separately, so both callbacks can
                    // fire for the same response.
                    if(httpResult.getData().getRed_envelop()!=null&&check){
                        mView.onRedPacketRainResult(httpResult.getData().getRed_envelop());
                    }
                    if(check){
                        if(httpResult.getData().getReceive_prize()!=null){
                            mView.onUnReceiverPrizeTip(httpResult.getData().getReceive_prize());
                        }
                        // Keeps only tasks whose strategy is ALBUM_VIEWED or PRODUCT_VIEWED. For
                        // example, three tasks with one album-viewed task give a one-element list;
                        // onHasViewTask is skipped when none match.
                        List<LiveTaskBox.TasksBean> viewTaskList = new ArrayList<>();
                        for(LiveTaskBox.TasksBean tasksBean: httpResult.getData().getTasks()){
                            if(tasksBean.getStrategy_id()== LiveTaskStrategy.ALBUM_VIEWED||
                                    tasksBean.getStrategy_id()== LiveTaskStrategy.PRODUCT_VIEWED){
                                viewTaskList.add(tasksBean);
                            }
                        }
                        if(AbPreconditions.checkNotEmptyList(viewTaskList)){
                            mView.onHasViewTask(viewTaskList);
                        }
                    }else{
                        mView.onTaskBox(httpResult.getData());
                    }
                } else if(httpResult.getCode()== 11711&&!check){
                    AbToast.show(httpResult.getMessage());
                }
            }

            @Override
            public void commonCall(Throwable t) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void receiveTask(String roomId, String taskId,boolean isShowLoading) {
        if(isShowLoading)
        mView.showRequestDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("live_roomid",roomId);
        params.put("task_id",taskId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().receiveLiveTask(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveTaskBox>() {
            @Override
            public void onNext(HttpResult<LiveTaskBox> httpResult) {
                // The data is passed on without checking the response code.
                mView.onReceiveTaskSuccess(httpResult.getData());
            }

            @Override
            public void commonCall(Throwable t) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void callPerformTask(String roomId, int strategyId,boolean isShowLoading) {
        if(isShowLoading)
        mView.showRequestDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("live_roomid",roomId);
        params.put("strategy_id",strategyId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().callPerformTask(params), mView.getLifecycleDestroy(), new NetSubscriber<PerformTaskResult>() {
            @Override
            public void onNext(HttpResult<PerformTaskResult> httpResult) {
                if(httpResult!=null&&httpResult.getData()!=null&& !TextUtils.isEmpty(httpResult.getData().getToastMsg())){
                    AbToast.show(httpResult.getData().getToastMsg());
                }
            }

            @Override
            public void commonCall(Throwable t) {
                mView.dismissRequestDialog();
            }
        });
    }

    @Override
    public void getUnPrizeNum(String roomId,boolean isShowLoading) {
        if(isShowLoading)
        mView.showRequestDialog();
        HashMap<String,Object> params = new HashMap<>();
        params.put("live_roomid",roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUnPrizeNum(params), mView.getLifecycleDestroy(), new NetSubscriber<LiveUnPrizeNumVo>() {
            @Override
            public void onNext(HttpResult<LiveUnPrizeNumVo> httpResult) {
                // Forwards just the count from the response data.
                mView.onUnPrizeNum(httpResult.getData().getNum());
            }

            @Override
            public void commonCall(Throwable t) {
                mView.dismissRequestDialog();
            }
        });
    }
}
