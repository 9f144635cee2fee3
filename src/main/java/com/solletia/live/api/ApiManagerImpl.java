/*
 * Declares the Retrofit service for the live module. Each method sends its HashMap as the body of
 * a POST to the annotated path and returns an rx Observable of a Retrofit Response that holds a
 * JHHttpResult of the payload type. ApiManager builds the implementation with create in
 * ipHostChange and wraps most of the methods; the others are reached through ApiManager.getApi.
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment that base URL carries.
 */
package com.solletia.live.api;

import com.solletia.component.http.JHHttpResult;
import com.solletia.componentservice.live.LiveEntranceVo;
import com.solletia.live.preheat.vo.PreheatVo;
import com.solletia.live.preheat.vo.SubscribeVo;
import com.solletia.live.room.model.vo.CompleteRainTaskResult;
import com.solletia.live.room.model.vo.LiveActivityDataVo;
import com.solletia.live.room.model.vo.LiveAdvanceNoticeVo;
import com.solletia.live.room.model.vo.LiveEndDataVo;
import com.solletia.live.room.model.vo.LiveEnterInfo;
import com.solletia.live.room.model.vo.LiveHasDrawVo;
import com.solletia.live.room.model.vo.LiveHistoryCharVo;
import com.solletia.live.room.model.vo.LiveImBox;
import com.solletia.live.room.model.vo.LiveImageTextSettingVo;
import com.solletia.live.room.model.vo.LiveLotteryVo;
import com.solletia.live.room.model.vo.LiveNextNoticeResult;
import com.solletia.live.room.model.vo.LiveNextStepVo;
import com.solletia.live.room.model.vo.LiveNoticeVo;
import com.solletia.live.room.model.vo.LiveRoomStatusVo;
import com.solletia.live.room.model.vo.LiveRoomVo;
import com.solletia.live.room.model.vo.LiveStartVo;
import com.solletia.live.room.model.vo.LiveStoreInfo;
import com.solletia.live.room.model.vo.LiveTaskBox;
import com.solletia.live.room.model.vo.LiveUnPrizeNumVo;
import com.solletia.live.room.model.vo.PerformTaskResult;
import com.solletia.live.room.model.vo.PingVo;
import com.solletia.live.room.model.vo.ShopBagVo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * callPerformTask and completeRainCashTask both post to /live/perform-task-callback and differ
 * only in their declared result type, so the method a caller chooses decides which type the same
 * response body is parsed into. Most paths sit under /live, but the lottery draw and check calls
 * use /activityapi/lottery and the text check uses /censor/v1/censor/text. All of them resolve
 * against the same base URL, and the endpoints whose payload has no dedicated type are declared as
 * Object or List<String>.
 */
public interface ApiManagerImpl {

    /**
     * 初始化直播间
     */
    @POST("/live/init-live-room")
    Observable<Response<JHHttpResult<LiveRoomVo>>> getLiveRoomInfo(@Body HashMap<String, Object> body);

    /**
     * 宝箱数据
     */
    @POST("/live/get-task-box")
    Observable<Response<JHHttpResult<LiveTaskBox>>> getLiveTaskBox(@Body HashMap<String, Object> body);


    /**
     * 访问店铺回调
     */
    @POST("/live/callback-after-viewstore")
    Observable<Response<JHHttpResult<Object>>> callBackViewStore(@Body HashMap<String, Object> body);


    /**
     * 领取优惠卷回调
     */
    @POST("/live/callback-after-coupon")
    Observable<Response<JHHttpResult<Object>>> callBackGetCoupon(@Body HashMap<String, Object> body);


    /**
     * 访问相册回调
     */
    @POST("/live/callback-after-album")
    Observable<Response<JHHttpResult<Object>>> callBackViewAlbum(@Body HashMap<String, Object> body);


    /**
     * 购买商品回调
     */
    @POST("/live/callback-after-product")
    Observable<Response<JHHttpResult<Object>>> callBaclkBuyProduct(@Body HashMap<String, Object> body);

    /**
     * 领取任务
     */
    @POST("/live/receive-task")
    Observable<Response<JHHttpResult<LiveTaskBox>>> receiveLiveTask(@Body HashMap<String, Object> body);


    /**
     * 执行任务回调
     */
    @POST("/live/perform-task-callback")
    Observable<Response<JHHttpResult<PerformTaskResult>>> callPerformTask(@Body HashMap<String, Object> body);

    /**
     * 获取未领奖数量
     */
    @POST("/live/get-unprize-num")
    Observable<Response<JHHttpResult<LiveUnPrizeNumVo>>> getUnPrizeNum(@Body HashMap<String, Object> body);


    /**
     * 获取直播间状态
     */
    @POST("/live/get-live-room-status")
    Observable<Response<JHHttpResult<LiveRoomStatusVo>>> getLiveRoomStatus(@Body HashMap<String, Object> body);


    /**
     * 获取结束直播数据
     */
    @POST("/live/quit-live-room")
    Observable<Response<JHHttpResult<LiveEndDataVo>>> questEndLiveData(@Body HashMap<String, Object> body);

    /**
     * 退出直播间
     */
    @POST("/live/exit-live-room")
    Observable<Response<JHHttpResult<List<String>>>> exitLiveRoom(@Body HashMap<String, Object> body);

    /**
     * 发起心跳请求
     */
    @POST("/live/get-heat-beat")
    Observable<Response<JHHttpResult<PingVo>>> getHeatBeat(@Body HashMap<String, Object> body);


    /**
     * 发起开始直播请求
     */
    @POST("/live/just-push-start")
    Observable<Response<JHHttpResult<LiveStartVo>>> questLiveStart(@Body HashMap<String, Object> body);

    /**
     * 发起开始直播下一步流程
     */
    @POST("/live/post-next-step")
    Observable<Response<JHHttpResult<LiveNextStepVo>>> postNextStep(@Body HashMap<String, Object> body);

    /**
     * 进入直播间
     */
    @POST("/live/enter-live-room")
    Observable<Response<JHHttpResult<LiveEnterInfo>>> enterLiveRoom(@Body HashMap<String, Object> body);


    /**
     * 点赞
     */
    @POST("/live/give-like")
    Observable<Response<JHHttpResult<List<String>>>> sendLike(@Body HashMap<String, Object> body);


    /**
     * 进入聊天室回调
     */
    @POST("/live/callback-after-init")
    Observable<Response<JHHttpResult<List<String>>>> enterChatRoomCallback(@Body HashMap<String, Object> body);

    /**
     * 退出聊天室回调
     */
    @POST("/live/quit-chat-room")
    Observable<Response<JHHttpResult<List<String>>>> exitChatRoomCallback(@Body HashMap<String, Object> body);

    /**
     * 获取直播预热页面
     */
    @POST("/live/get-preheat-page")
    Observable<Response<JHHttpResult<PreheatVo>>> getPreheatPage(@Body HashMap<String, Object> body);

    /**
     * 直播预约
     */
    @POST("/live/post-subscribe-live")
    Observable<Response<JHHttpResult<SubscribeVo>>> postSubscribeLive(@Body HashMap<String, Object> body);

    /**
     * 沟通按钮回调
     */
    @POST("/live/callback-after-consult")
    Observable<Response<JHHttpResult<Object>>> postUserConsult(@Body HashMap<String, Object> body);

    /**
     * 预约回调
     */
    @POST("/live/callback-after-booking")
    Observable<Response<JHHttpResult<Object>>> postUserOrder(@Body HashMap<String, Object> body);

    /**
     * 分享回调
     */
    @POST("/live/callback-after-share")
    Observable<Response<JHHttpResult<Object>>> postUserShare(@Body HashMap<String, Object> body);

    /**
     * 历史聊天记录
     */
    @POST("/live/get-history-msg")
    Observable<Response<JHHttpResult<LiveHistoryCharVo>>> getHistoryChat(@Body HashMap<String, Object> body);

    /**
     * 抽奖接口
     */
    @POST("/activityapi/lottery/post-draw-lottery")
    Observable<Response<JHHttpResult<LiveLotteryVo>>> questDrawLottery(@Body HashMap<String, Object> body);

    /**
     * 中奖通知
     */
    @POST("/live/get-win-notice")
    Observable<Response<JHHttpResult<LiveNoticeVo>>> questWinNotice(@Body HashMap<String, Object> body);


    /**
     * 下期预告接口
     */
    @POST("/live/get-advance-notice")
    Observable<Response<JHHttpResult<LiveNextNoticeResult>>> getNextLiveNotice(@Body HashMap<String, Object> body);

    /**
     * 验证是否抽过奖接口
     */
    @POST("/activityapi/lottery/check-has-draw")
    Observable<Response<JHHttpResult<LiveHasDrawVo>>> checkHasDraw(@Body HashMap<String, Object> body);


    /**
     * 获取回调活动
     */
    @POST("/live/get-callback-activity")
    Observable<Response<JHHttpResult<Object>>> getCallBackActivity(@Body HashMap<String, Object> body);

    /**
     * 抽奖信息接口
     */
    @POST("/live/get-activity-box")
    Observable<Response<JHHttpResult<LiveActivityDataVo>>> questLotteryInfo(@Body HashMap<String, Object> body);

    /**
     * 获取图文直播配置
     */
    @POST("/live/get-image-text-setting")
    Observable<Response<JHHttpResult<LiveImageTextSettingVo>>> getImageTextSetting(@Body HashMap<String, Object> body);

    /**
     * 直播间助手
     */
    @POST("/live/get-im-box")
    Observable<Response<JHHttpResult<LiveImBox>>> getLiveImBox(@Body HashMap<String, Object> body);
    
    /**
     * 直播间入口接口
     */
    @POST("/live/get-store-live-entrance")
    Observable<Response<JHHttpResult<LiveEntranceVo>>> questLiveEntrance(@Body HashMap<String, Object> body);


    /**
     * 敏感词校验接口
     */
    @POST("/censor/v1/censor/text")
    Observable<Response<JHHttpResult<String>>> sensitiveWordCheck(@Body HashMap<String, Object> body);


    /**
     * 获取购物袋
     */
    @POST("/live/get-shop-bag")
    Observable<Response<JHHttpResult<ShopBagVo>>> getShopBag(@Body HashMap<String, Object> body);

    /**
     * 完成现金雨任务
     */
    @POST("/live/perform-task-callback")
    Observable<Response<JHHttpResult<CompleteRainTaskResult>>> completeRainCashTask(@Body HashMap<String, Object> body);

    /**
     * 领取邀请卡
     */
    @POST("/live/receive-invitation-card")
    Observable<Response<JHHttpResult<Object>>> completeRainInvitationTask(@Body HashMap<String, Object> body);

    /**
     * 公告信息
     */
    @POST("/live/get-announcement")
    Observable<Response<JHHttpResult<LiveAdvanceNoticeVo>>> getAnnouncement(@Body HashMap<String, Object> body);

    /**
     * 当前落地页信息
     */
    @POST("/live/get-current-info")
    Observable<Response<JHHttpResult<LiveStoreInfo>>> getCurrentInfo(@Body HashMap<String, Object> body);
}
