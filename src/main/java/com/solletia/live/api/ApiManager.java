/*
 * Holds one shared client for the live-room HTTP endpoints and passes each call through the base
 * class's wrapObservable. ipHostChange sets up Retrofit against BaseHttpUrl.BASE_URL and creates
 * the ApiManagerImpl proxy. Each wrapper method then forwards its body map to the proxy method of
 * the same name and hands the result to wrapObservable, in a few cases with extra integer codes.
 * The proxy field is the only shared state, so ipHostChange must run before getApi or any wrapper
 * is used.
 */
package com.solletia.live.api;

import com.solletia.component.http.BaseApiManager;
import com.solletia.componentservice.api.BaseHttpUrl;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;

public class ApiManager extends BaseApiManager {

    /**
     * Assigned only in ipHostChange and null until then, so a wrapper called earlier throws
     * NullPointerException when it dereferences this field.
     */
    private ApiManagerImpl mApiManagerImpl;

    /**
     * Returns the bare proxy. It is the only route to endpoints that have no wrapper here, such as
     * getAnnouncement or getCurrentInfo, and results taken this way do not pass through
     * wrapObservable.
     */
    public ApiManagerImpl getApi() {
        return mApiManagerImpl;
    }

    /**
     * The holder class is initialized on the first getInstance call, and the JVM runs class
     * initialization once, so every caller shares the same ApiManager.
     */
    private static class HelperHolder {
        public static final ApiManager helper = new ApiManager();
    }

    public static ApiManager getInstance() {
        return HelperHolder.helper;
    }

    /**
     * Rebuilds Retrofit for the current BaseHttpUrl.BASE_URL and then recreates the proxy. create
     * runs second so that the new proxy comes from the Retrofit setup just made rather than the
     * previous one.
     */
    @Override
    public void ipHostChange() {
        initRetrofit(BaseHttpUrl.BASE_URL);
        mApiManagerImpl = create(ApiManagerImpl.class);
    }

    public Observable getLiveRoomInfo(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getLiveRoomInfo(body));
    }

    public Observable getLiveTaskBox(HashMap<String, Object> body) {
        // Unlike most wrappers, passes the extra code 11711 to wrapObservable along with the call.
        return wrapObservable(mApiManagerImpl.getLiveTaskBox(body),11711);
    }

    public Observable callBackViewStore(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.callBackViewStore(body));
    }

    public Observable callBackGetCoupon(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.callBackGetCoupon(body));
    }

    public Observable callBackViewAlbum(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.callBackViewAlbum(body));
    }

    public Observable callBaclkBuyProduct(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.callBaclkBuyProduct(body));
    }

    public Observable receiveLiveTask(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.receiveLiveTask(body));
    }

    public Observable callPerformTask(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.callPerformTask(body));
    }

    public Observable getUnPrizeNum(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getUnPrizeNum(body));
    }

    public Observable getLiveRoomStatus(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getLiveRoomStatus(body));
    }

    public Observable questEndLiveData(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.questEndLiveData(body));
    }

    public Observable exitLiveRoom(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.exitLiveRoom(body));
    }

    public Observable getHeatBeat(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getHeatBeat(body));
    }

    public Observable questLiveStart(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.questLiveStart(body));
    }


    public Observable postNextStep(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.postNextStep(body));
    }

    public Observable enterLiveRoom(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.enterLiveRoom(body));
    }

    public Observable sendLike(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.sendLike(body));
    }

    public Observable enterChatRoomCallback(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.enterChatRoomCallback(body));
    }

    public Observable exitChatRoomCallback(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.exitChatRoomCallback(body));
    }

    public Observable getPreheatPage(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getPreheatPage(body));
    }

    public Observable postSubscribeLive(HashMap<String, Object> body) {
        // Passes the extra code 1 to wrapObservable along with the call.
        return wrapObservable(mApiManagerImpl.postSubscribeLive(body), 1);
    }

    public Observable postUserConsult(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.postUserConsult(body));
    }

    public Observable getHistoryChat(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getHistoryChat(body));
    }

    public Observable questDrawLottery(HashMap<String, Object> body) {
        // Puts two codes, 142003 and 142001, into a list for the list overload of wrapObservable.
        // questLotteryInfo passes 142003 on its own.
        ArrayList<Integer> crossErrors = new ArrayList<>();
        crossErrors.add(142003);
        crossErrors.add(142001);
        return wrapObservable(mApiManagerImpl.questDrawLottery(body) , crossErrors);
    }

    public Observable questWinNotice(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.questWinNotice(body));
    }

    public Observable checkHasDraw(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.checkHasDraw(body));
    }

    public Observable getCallBackActivity(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getCallBackActivity(body));
    }


    public Observable questLotteryInfo(HashMap<String, Object> body) {
        // Shares code 142003 with questDrawLottery, but passes it as a single int instead of a
        // list.
        return wrapObservable(mApiManagerImpl.questLotteryInfo(body),142003);
    }

    public Observable sensitiveWordCheck(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.sensitiveWordCheck(body));
    }

    public Observable getShopBag(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.getShopBag(body));
    }

    /**
     * Posts to the same server path as callPerformTask, /live/perform-task-callback, but the proxy
     * declares a CompleteRainTaskResult payload instead of PerformTaskResult.
     */
    public Observable completeRainCashTask(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.completeRainCashTask(body));
    }
    
     public Observable completeRainInvitationTask(HashMap<String, Object> body) {
        return wrapObservable(mApiManagerImpl.completeRainInvitationTask(body));
    }

}
