/*
 * Handles the lottery and red-packet-rain side of a live room. It fetches lottery details and win
 * notices, draws a lottery, checks whether the user has already drawn, and reports finished rain
 * tasks. Each method builds a parameter map, subscribes through AbRxJavaUtils bound to the
 * activity's lifecycle, and forwards the payload to the View. questDrawLottery also keeps the draw
 * outcome in shared preferences per lottery and user. The two rain-task methods read the room's
 * current task from RedPacketRainManager and, when there is none, only close the dialog.
 */
package com.solletia.live.room.presenter;

import com.google.gson.Gson;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbSharedPreferencesUtil;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.application.BaseApplication;
import com.solletia.live.api.ApiManager;
import com.solletia.live.room.contract.LiveLotteryContract;
import com.solletia.live.room.model.vo.CompleteRainTaskResult;
import com.solletia.live.room.model.vo.LiveActivityDataVo;
import com.solletia.live.room.model.vo.LiveHasDrawVo;
import com.solletia.live.room.model.vo.LiveLotteryVo;
import com.solletia.live.room.model.vo.LiveNoticeVo;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.solletia.live.room.widget.rain.RedPacketRainManager;

import java.util.HashMap;

import timber.log.Timber;

public class LiveLotteryPresenter implements LiveLotteryContract.Presenter {
    private LiveLotteryContract.View mView;
    private BaseActivity mBaseActivity;

    public LiveLotteryPresenter(LiveLotteryContract.View view, BaseActivity activity) {
        mView = view;
        mBaseActivity = activity;
    }

    @Override
    public void questLotteryInfo(String actRelId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act_rel_id", actRelId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questLotteryInfo(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<LiveActivityDataVo>() {
            @Override
            public void onNext(HttpResult<LiveActivityDataVo> t) {
                mView.onLotteryInfo(t.getData());
            }
        });
    }

    @Override
    public void questDrawLottery(final String lotteryId, boolean showLoading) {
        if (showLoading) {
            mBaseActivity.showRequestDialog();
        }
        // The cache key joins lottery id and user id with no separator; for example, lottery 12
        // and uid 7 give live_draw_127.
        final String key = "live_draw_" + lotteryId + BaseApplication.mUserInfoVo.getUid();
        HashMap<String, Object> params = new HashMap<>();
        params.put("lottery_id", lotteryId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questDrawLottery(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<LiveLotteryVo>() {
            @Override
            public void commonCall(Throwable e) {
                // The dialog is closed before the default handling runs.
                mBaseActivity.dismissRequestDialog();
                super.commonCall(e);

            }

            @Override
            public void onNext(HttpResult<LiveLotteryVo> t) {
                // The cached value is read before anything is written, so the test below sees
                // whether a result was stored earlier.
                final String cache = AbSharedPreferencesUtil.getString(key, null);
                final LiveHasDrawVo liveHasDrawVo = new LiveHasDrawVo();
                liveHasDrawVo.setCache(true);

                // The raw result goes to onRainResult for every code, but only codes 0 and 142003
                // also reach onDrawLottery. For any other code the stored record has no prize set.
                mView.onRainResult(t);
                if (t.getCode() == 0) {
                    mView.onDrawLottery(t.getData().getPrize());
                    liveHasDrawVo.setPrize(t.getData().getPrize());
                } else if (t.getCode() == 142003) {
                    // Code 142003 is shown and stored as an empty PrizeBean rather than treated as
                    // an error.
                    mView.onDrawLottery(new LiveLotteryVo.PrizeBean());
                    liveHasDrawVo.setPrize(new LiveLotteryVo.PrizeBean());
                }

                // && binds tighter than ||, so the record is written when the prize id is non-zero
                // or when nothing was cached yet. A result with prize id 0 therefore never
                // replaces an existing entry.
                if (t.getData() != null && t.getData().getPrize() != null && t.getData().getPrize().getPrize_id() != 0 || cache == null) {
                    AbSharedPreferencesUtil.putString(key, new Gson().toJson(liveHasDrawVo));
                }
            }
        });
    }

    @Override
    public void questWinNotice(String live_roomId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("live_roomid", live_roomId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().questWinNotice(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<LiveNoticeVo>() {
            @Override
            public void onNext(HttpResult<LiveNoticeVo> t) {
                // Only the win_notice field of the payload reaches the view.
                mView.onWinNotice(t.getData().getWin_notice());
            }
        });
    }

    @Override
    public void checkHasDraw(final String lotteryId, final boolean isPush) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("lottery_id", lotteryId);

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().checkHasDraw(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<LiveHasDrawVo>() {
            @Override
            public void onNext(HttpResult<LiveHasDrawVo> t) {
                // isPush is passed back unchanged along with the server's answer.
                mView.onHasDraw(t.getData(), isPush);
            }
        });
    }

    @Override
    public void getCallBackActivity(String task_id) {
        HashMap<String, Object> params = new HashMap();
        if (task_id != null) {
            params.put("task_id", task_id);
        }

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getCallBackActivity(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<Object>() {

            @Override
            public void onNext(HttpResult<Object> t) {

            }
        });
    }

    @Override
    public void completeRainCashTask(String live_roomId, String sub_task_id, boolean showLoading) {
        if (showLoading) {
            mBaseActivity.showRequestDialog();
        }
        final LiveTaskBox.RedEnvelop rainTask = RedPacketRainManager.Companion.getInstance(live_roomId).getRainTask();
        // With no rain task there is nothing to report. The dialog is dismissed even when
        // showLoading was false.
        if (null == rainTask) {
            mBaseActivity.dismissRequestDialog();
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("live_roomid", live_roomId);
        params.put("task_id", rainTask.getTask_id());
        params.put("turn_count", rainTask.getTurn_count());
        params.put("sub_task_id", sub_task_id);
        params.put("sub_task_status", 1);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().completeRainCashTask(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<CompleteRainTaskResult>() {
            @Override
            public void onNext(HttpResult<CompleteRainTaskResult> t) {
                Timber.d("完成红包雨现金任务");
                if (t == null) {
                    return;
                }
                mView.onCompleteCashRainTask(t.getData());
            }

            @Override
            public void onError(final Throwable t) {
                super.onError(t);
                // On failure the view gets null instead of a result, so onCompleteCashRainTask
                // must accept null.
                mView.onCompleteCashRainTask(null);
            }

            @Override
            public void commonCall(Throwable e) {
                // This override skips super.commonCall, unlike the one in questDrawLottery.
                mBaseActivity.dismissRequestDialog();
            }
        });
    }

    @Override
    public void completeRainInvitationTask(String live_roomId, String sub_task_id, final boolean isReceive, boolean showLoading) {
        if (showLoading) {
            mBaseActivity.showRequestDialog();
        }
        final LiveTaskBox.RedEnvelop rainTask = RedPacketRainManager.Companion.getInstance(live_roomId).getRainTask();
        if (null == rainTask) {
            mBaseActivity.dismissRequestDialog();
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("live_roomid", live_roomId);
        params.put("task_id", rainTask.getTask_id());
        params.put("turn_count", rainTask.getTurn_count());
        params.put("sub_task_id", sub_task_id);
        params.put("sub_task_status", isReceive ? 1 : 2);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().completeRainInvitationTask(params), mBaseActivity.getLifecycleDestroy(), new NetSubscriber<Object>() {
            @Override
            public void commonCall(Throwable e) {
                mBaseActivity.dismissRequestDialog();
            }

            @Override
            public void onNext(HttpResult<Object> t) {
                if (isReceive) {
                    AbToast.show("领取成功");
                }
            }

        });
    }
}
