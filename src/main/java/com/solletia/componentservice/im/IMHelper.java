/*
 * Gets the user into a NetEase IM group chat, satisfying three conditions in turn: app login, IM
 * client login and a known team id. If the user is not logged in to the app, it sends them to the
 * login page and resumes when an EventBus event with cmd 101 arrives. If the IM client is not
 * logged in, it fetches an accid and token from the server and logs in with them. If no team id is
 * given, it asks the server to join or create the group. StartImPageCallBack carries the flow
 * between these asynchronous steps, and enterImPage finally opens the chat route and reports the
 * entrance.
 */
package com.solletia.componentservice.im;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：im服务帮助类
 *
 */

public class IMHelper {


    /**
     * The holder class is initialized only on the first call, so the single instance is created
     * lazily and only once.
     */
    public static IMHelper getInstance() {
        return IMHelperHolder.INSTANCE;
    }

    /**
     * 登录后待进入im的参数
     */
    private ImParamVo mImParamVo;

    private static class IMHelperHolder {
        public static final IMHelper INSTANCE = new IMHelper();
    }


    /**
     * 带登录的im入口
     *
     * @param imParamVo
     */
    public void loginAccountAndToIM(ImParamVo imParamVo) {
        if (imParamVo==null) return;
        mImParamVo = imParamVo;
        // When the user is already logged in, the chat opens at once. Otherwise the flow resumes
        // in the EventBus handler once login posts cmd 101.
        if (UserInfoPreference.getInstance().isLogin()) {

            startImPage(mImParamVo);

        }else {
            // EventBus throws if the same subscriber registers twice, so repeated calls while
            // logged out register only once.
            if(!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath()).navigation();
        }
    }

    /**
     * 处理登录成功的event信息
     *
     * @param baseResponse
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(BaseResponse baseResponse) {
        // 101：登录成功
        if (baseResponse.getCmd() == 101) {
            // Any BaseResponse with cmd 101 lands here, including the one posted by
            // sendLoginEvent. The handler unregisters after starting the chat, so later login
            // events do not reopen it while no new request is pending.
            if (mImParamVo!=null) {
                startImPage(mImParamVo);
                if (EventBus.getDefault().isRegistered(IMHelper.this)) {
                    EventBus.getDefault().unregister(IMHelper.this);
                }
            }
        }
    }

    /**
     * 获取网易accid登录云信
     */
    public void getAccidLoginYunXin() {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        // Fetches this user's accid and token and logs the NetEase client in with them. Only a
        // successful SDK login stores them through saveIMData; SDK failures are silently dropped.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserAccId(paramsMap), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> httpResult) {
                UserAccIdVo data = httpResult.getData();
                // Null data skips the IM login, but onCompleted still runs and posts the login
                // event.
                if (data != null) {
                    LoginInfo info = new LoginInfo(data.getAccid(), data.getToken()); // account, token
                    RequestCallback<LoginInfo> callback =
                            new RequestCallback<LoginInfo>() {
                                @Override
                                public void onSuccess(LoginInfo param) {
                                    UserInfoPreference.getInstance().saveIMData(data.getAccid(), data.getToken());
                                }

                                @Override
                                public void onFailed(int code) {

                                }

                                @Override
                                public void onException(Throwable exception) {

                                }
                            };
                    NIMClient.getService(AuthService.class).login(info).setCallback(callback);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Runs when the server request completes, not when the asynchronous SDK login
                // finishes. The cmd 101 event can therefore fire before, or without, a successful
                // IM login.
                sendLoginEvent();
            }
        });
    }

    private void sendLoginEvent() {
        BaseResponse<String> baseResponse = new BaseResponse<String>();
        baseResponse.setMessage("登录成功");
        baseResponse.setCmd(101);
        EventBus.getDefault().post(baseResponse);
    }


    /**
     * 获取是否开通
     */
    public void getStoreImInfo(String storeId, int invitationType, StoreImStatusCallBack storeImStatusCallBack) {
        // Passes a null master id, so the STORE_MASTER_ID key is left out of the request.
        getStoreImInfo(storeId, null, invitationType, storeImStatusCallBack);
    }

    /**
     * 获取门店的accid 和 teamid
     *
     * @param storeId
     * @param invitationType 0：店铺、1：商品、2：案例
     */
    public void getStoreImInfo(String storeId, String storeMasterId, int invitationType, StoreImStatusCallBack storeImStatusCallBack) {

        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put(IMConfigInfo.STORE_ID, storeId);
        paramsMap.put(IMConfigInfo.INVITATION_TYPE, invitationType);
        // The master id is only sent when it is non-empty.
        if (!AbStringUtils.isNullOrEmpty(storeMasterId)) {
            //老板ID
            paramsMap.put(IMConfigInfo.STORE_MASTER_ID, storeMasterId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreIMInfo(paramsMap), new NetSubscriber<StoreIMInfo>() {
            @Override
            public void onNext(HttpResult<StoreIMInfo> storeIMInfoHttpResult) {
                // A null result or null data counts as IM not opened, as does a request error. The
                // callback is used without a null check, so callers must pass one.
                if (storeIMInfoHttpResult == null || storeIMInfoHttpResult.getData() == null) {
                    storeImStatusCallBack.noOpenIM();
                    return;
                }
                storeImStatusCallBack.openIM(storeIMInfoHttpResult.getData().getAccid(), storeIMInfoHttpResult.getData().getTeamId());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                storeImStatusCallBack.noOpenIM();
            }
        });
    }


    /**
     * 进入im
     *
     * @param imParamVo
     */
    public void startImPage(ImParamVo imParamVo) {

        // Both callback forms compare the request's team id with the one reached, after
        // nullOrString normalization. The listener fires only when they differ, for example when
        // the request had no team id and the server returned one.
        enterIM(imParamVo, new StartImPageCallBack() {

            @Override
            public void callBack(String teamId, int entranceType, String targetId) {
                if (imParamVo.getTeamIdChangeListener() != null) {
                    if (!AbStringUtils.nullOrString(imParamVo.getTeamId()).equals(AbStringUtils.nullOrString(teamId))) {
                        imParamVo.getTeamIdChangeListener().onTeamIdChange(teamId);
                    }
                }
                enterImPage(teamId, entranceType, targetId);
            }

            @Override
            public void callBack(boolean login, String teamId, int entranceType, String targetId) {
                if (login) {
                    if (imParamVo.getTeamIdChangeListener() != null) {
                        if (!AbStringUtils.nullOrString(imParamVo.getTeamId()).equals(AbStringUtils.nullOrString(teamId))) {
                            imParamVo.getTeamIdChangeListener().onTeamIdChange(teamId);
                        }
                    }
                    enterImPage(teamId, entranceType, targetId);
                } else {
                    // The group was joined but IM is not logged in yet. Passing this makes the
                    // login success arrive in the three-argument form above, which then opens the
                    // chat.
                    addAndGetAccId(teamId, entranceType, targetId, this);
                }
            }
        });
    }

    /**
     * 进行im的入口
     *
     * @param entranceType 入口类型
     * @param targetId     参数id
     */
    @Deprecated
    public void startImPage(String storeId, String teamId, String storeAccId, final int entranceType, final String targetId) {
        // The same flow as the ImParamVo version, built from loose arguments and without the team
        // id change listener.
        enterIM(storeId, teamId, storeAccId, entranceType, targetId, new StartImPageCallBack() {
            @Override
            public void callBack(String teamId, int entranceType, String targetId) {
                enterImPage(teamId, entranceType, targetId);
            }

            @Override
            public void callBack(boolean login, String teamId, int entranceType, String targetId) {
                if (login) {
                    enterImPage(teamId, entranceType, targetId);
                } else {
                    addAndGetAccId(teamId, entranceType, targetId, this);
                }
            }
        });
    }


    /**
     * 自动加入组队
     *
     * @param storeId        门店id
     * @param invitationType 邀请类型
     * @param fromSource     请求来源
     */
    public void autoCreateGroup(String storeId, int invitationType, String fromSource) {
        // When the store has not opened IM, nothing happens.
        getStoreImInfo(storeId, invitationType, new StoreImStatusCallBack() {
            @Override
            public void openIM(String accid, String teamId) {
                createGroup(storeId, teamId, accid, fromSource);
            }

            @Override
            public void noOpenIM() {

            }
        });
    }

    /**
     * 创建新群调接口
     *
     * @param storeId
     * @param teamId
     * @param storeAccId
     * @param fromSource
     */
    public void createGroup(String storeId, String teamId, String storeAccId, String fromSource) {
        // When not logged in, it first logs in with entranceType -1 and a null target. The join
        // happens in the three-argument callback, which is the only form addAndGetAccId calls, so
        // the boolean form is left empty.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            addTeamId(storeId, storeAccId, fromSource);
        } else {
            addAndGetAccId(teamId, -1, null, new StartImPageCallBack() {
                @Override
                public void callBack(String teamId, int entranceType, String targetId) {
                    addTeamId(storeId, storeAccId, fromSource);
                }

                @Override
                public void callBack(boolean login, String teamId, int entranceType, String targetId) {

                }
            });
        }
    }

    /**
     * 进入im的操作
     *
     * @param imParamVor
     * @param startImPageCallBack
     */
    private void enterIM(ImParamVo imParamVor, StartImPageCallBack startImPageCallBack) {

        // There are four cases. Logged in with a team id, it enters directly. Logged in without
        // one, it joins with login=true and enters. Not logged in with a team id, it logs in and
        // then enters. Not logged in without one, it joins with login=false, then logs in, then
        // enters.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            if (!AbStringUtils.isNullOrEmpty(imParamVor.getTeamId())) {
                startImPageCallBack.callBack(imParamVor.getTeamId(), imParamVor.getEntranceType(), imParamVor.getTargetId());
            } else {
                addTeamId(imParamVor,true, startImPageCallBack);
            }
        } else {
            if (!AbStringUtils.isNullOrEmpty(imParamVor.getTeamId())) {
                addAndGetAccId(imParamVor.getTeamId(), imParamVor.getEntranceType(), imParamVor.getTargetId(), startImPageCallBack);
            } else {
                addTeamId(imParamVor,false, startImPageCallBack);
            }
        }

    }

    /**
     * 加入群聊
     *
     * @param imParamVo
     * @param login
     * @param startImPageCallBack
     */
    private void addTeamId(final ImParamVo imParamVo, final boolean login, final StartImPageCallBack startImPageCallBack) {
        // Values may be null, which HashMap accepts. The boss id goes under MASTER_ID here, while
        // getStoreImInfo sends STORE_MASTER_ID.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        //门店id
        paramsMap.put(IMConfigInfo.STORE_ID, imParamVo.getStoreId());
        //店铺账号ID
        paramsMap.put(IMConfigInfo.STORE_ACC_ID, imParamVo.getStoreAccId());
        //请求来源
        paramsMap.put(IMConfigInfo.FROM_SOURCE, imParamVo.getFromSource());
        //老板id
        paramsMap.put(IMConfigInfo.MASTER_ID, imParamVo.getStoreMasterId());
        addTeamId(paramsMap, login, imParamVo.getEntranceType(), imParamVo.getTargetId(), startImPageCallBack);
    }


    /**
     * 直接入群
     *
     * @param storeId             店铺id
     * @param storeAccId          店铺账号id
     * @param login               是否登录网易云
     * @param entranceType        入口类型
     * @param targetId            入口id
     * @param startImPageCallBack 入群成功后的回调
     */
    private void addTeamId(String storeId, String storeAccId, boolean login, int entranceType, String targetId, final StartImPageCallBack startImPageCallBack) {
        // No fromSource is added, so the request always goes to the regular join endpoint and
        // never to the boss endpoint.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        //门店id
        paramsMap.put(IMConfigInfo.STORE_ID, storeId);
        paramsMap.put(IMConfigInfo.STORE_ACC_ID, storeAccId);
        addTeamId(paramsMap, login, entranceType, targetId, startImPageCallBack);
    }

    /**
     * 直接入群
     *
     * @param storeId    门店id
     * @param storeAccId 店铺账号id
     * @param fromSource 请求来源
     */
    private void addTeamId(String storeId, String storeAccId, String fromSource) {
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        //门店id
        paramsMap.put(IMConfigInfo.STORE_ID, storeId);
        paramsMap.put(IMConfigInfo.STORE_ACC_ID, storeAccId);
        paramsMap.put(IMConfigInfo.FROM_SOURCE, fromSource);
        // login=true with a null callback means the join request is sent but its returned team id
        // is not used.
        addTeamId(paramsMap, true, -1, null, null);
    }


    /**
     * 加入群聊
     *
     * @param paramsMap
     * @param login
     * @param entranceType
     * @param targetId
     * @param startImPageCallBack
     */
    private void addTeamId(HashMap<String, Object> paramsMap, final boolean login, final int entranceType, final String targetId, final StartImPageCallBack startImPageCallBack) {

        //请求来源为13时走老板入群接口
        AbRxJavaUtils.toSubscribe(paramsMap != null && paramsMap.get(IMConfigInfo.FROM_SOURCE) != null
                && paramsMap.get(IMConfigInfo.FROM_SOURCE).equals("13")
                ? ApiManager.getInstance().addMasterTeamId(paramsMap)
                : ApiManager.getInstance().addTeamId(paramsMap), new NetSubscriber<String>() {

            // A non-empty data string is treated as the team id and passed to the boolean callback
            // together with the login flag. A null result, empty data or a null callback ends the
            // flow silently, and errors are not handled here.
            @Override
            public void onNext(HttpResult<String> stringHttpResult) {
                if (stringHttpResult == null) {
                    return;
                }
                if (!AbStringUtils.isNullOrEmpty(stringHttpResult.getData())) {
                    if (startImPageCallBack != null) {
                        startImPageCallBack.callBack(login, stringHttpResult.getData(), entranceType, targetId);
                    }
                }
            }
        });
    }

    /**
     * 获取accid并登陆
     *
     * @param startImPageCallBack
     */
    private void addAndGetAccId(final String teamId, final int entranceType, final String targetId, final StartImPageCallBack startImPageCallBack) {
        // The request carries an empty parameter map.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addAndGetAccId(paramsMap), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> httpResult) {
                if (httpResult.getData() == null) {
                    return;
                }
                // Both accid and token must be non-empty; otherwise nothing happens and the
                // callback never fires.
                if (httpResult.getData() != null && !AbStringUtils.isNullOrEmpty(httpResult.getData().getAccid()) && !AbStringUtils.isNullOrEmpty(httpResult.getData().getToken())) {
                    final String account = httpResult.getData().getAccid();
                    final String token = httpResult.getData().getToken();
                    LoginInfo info = new LoginInfo(account, token); // account, token
                    RequestCallback<LoginInfo> callback =
                            new RequestCallback<LoginInfo>() {
                                @Override
                                public void onSuccess(LoginInfo param) {
                                    // Credentials are stored before continuing. The callback
                                    // receives the team id captured at call time, not anything
                                    // returned by the login.
                                    UserInfoPreference.getInstance().saveIMData(account, token);
                                    if (startImPageCallBack != null) {
                                        startImPageCallBack.callBack(teamId, entranceType, targetId);
                                    }
                                }

                                @Override
                                public void onFailed(int code) {
                                    // Login failures and exceptions are only logged, so the chat
                                    // is never entered in those cases.
                                    Log.e("<<<", "onFailed===" + code);
                                }

                                @Override
                                public void onException(Throwable exception) {
                                    Log.e("<<<", "onException");
                                }
                            };
                    NIMClient.getService(AuthService.class).login(info).setCallback(callback);
                }
            }
        });
    }


    /**
     * 上报参数
     *
     * @param teamId
     * @param entranceType
     * @param targetId
     */
    private void reportEntrance(String teamId, int entranceType, String targetId) {
        // Fire-and-forget: the response is ignored, and a failed report does not affect the chat
        // that is already open.
        HashMap<String, Object> paramsMap = new HashMap<String, Object>();
        paramsMap.put("entranceType", entranceType);
        paramsMap.put("targetId", targetId);
        paramsMap.put("teamId", teamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportEntrance(paramsMap), new NetSubscriber<Object>() {

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {

            }
        });
    }


    /**
     * 进入im的操作
     *
     * @param storeId
     * @param teamId
     * @param storeAccId
     * @param entranceType
     * @param targetId
     */
    private void enterIM(String storeId, String teamId, String storeAccId, int entranceType, String targetId, StartImPageCallBack startImPageCallBack) {

        // Same four-way decision as the ImParamVo overload, taking the store fields directly as
        // arguments.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            if (!AbStringUtils.isNullOrEmpty(teamId)) {
                startImPageCallBack.callBack(teamId, entranceType, targetId);
            } else {
                addTeamId(storeId, storeAccId, true, entranceType, targetId, startImPageCallBack);
            }
        } else {
            if (!AbStringUtils.isNullOrEmpty(teamId)) {
                addAndGetAccId(teamId, entranceType, targetId, startImPageCallBack);
            } else {
                addTeamId(storeId, storeAccId, false, entranceType, targetId, startImPageCallBack);
            }
        }
    }


    /**
     * 进入聊天室并上报入口
     *
     * @param teamId
     * @param entranceType
     * @param targetId
     */
    private void enterImPage(String teamId, int entranceType, String targetId) {
        // Navigation does not wait for the entrance report, which is sent right after.
        ARouter.getInstance().build("/im/chat_room").withString("team_id", teamId).navigation();
        reportEntrance(teamId, entranceType, targetId);
    }
}
