/*
 * Connects the app's own login and store data to NetEase NIM chat and opens the chat-room page. A
 * request usually enters at startImPage or loginAccountAndToIM. From there, enterIM picks a path
 * from two facts: whether NIM is logged in and whether a teamId is already known. addTeamId asks
 * the server for a team id, and addAndGetAccId fetches NIM credentials and logs in. Each path ends
 * in StartImPageCallBack, which leads to enterImPage. That method routes to /im/chat_room and
 * reports the entrance. The only state shared between calls is the pending ImParamVo on the
 * singleton.
 */
package com.solletia.im.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.eventbus.BaseResponse;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.im.GetTeamIdCallBack;
import com.solletia.componentservice.base.im.ImParamVo;
import com.solletia.componentservice.base.im.StartImPageCallBack;
import com.solletia.componentservice.base.im.StoreIMInfo;
import com.solletia.componentservice.base.im.StoreImStatusCallBack;
import com.solletia.componentservice.base.im.callback.LoginStatusCallBack;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.im.api.ApiManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;

import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Every method here is asynchronous except the blocking getTeamId. Results reach callers only
 * through the callbacks they pass in.
 */
public class IMHelper {

    /**
     * Holder idiom: INSTANCE is built the first time getInstance touches this nested class. JVM
     * class initialization runs it exactly once, even under concurrent first calls.
     */
    private static class IMHelperHolder {
        public static final IMHelper INSTANCE = new IMHelper();
    }

    public static IMHelper getInstance() {
        return IMHelperHolder.INSTANCE;
    }

    /**
     * Convenience overload that wraps the raw account and token into a NIM LoginInfo.
     */
    public void loginIM(String accid, String token, LoginStatusCallBack callBack) {
        loginIM(new LoginInfo(accid, token), callBack);
    }

    /**
     * Starts an asynchronous NIM login, and the SDK later calls one of the three methods below. On
     * success the credentials are saved locally before callBack hears about it. Failure codes and
     * exceptions are passed on unchanged, and a null callBack still lets the login run.
     */
    public void loginIM(final LoginInfo loginInfo, final LoginStatusCallBack callBack) {
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Saves the account and token from the loginInfo that was sent, not from the param
                // the SDK hands back.
                UserInfoPreference.getInstance().saveIMData(loginInfo.getAccount(), loginInfo.getToken());//存储到本地
                if (callBack != null) {
                    callBack.success(param);
                }
                Timber.tag("LoginStatusCallBack").e("onSuccess: %s", "success");

            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) {
                    callBack.onException(exception);
                }
            }
        };
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    /**
     * Pending page request, written by loginAccountAndToIM and read by the EventBus handler after
     * the app login completes. Because this object is a singleton, a second call made before login
     * finishes replaces the first request.
     */
    private ImParamVo mImParamVo;

    /**
     * 登录云信 跳转页面
     */
    public void loginAccountAndToIM(ImParamVo imParamVo) {
        // A null request returns before anything is stored, subscribed or navigated.
        if (imParamVo == null) {
            return;
        }
        mImParamVo = imParamVo;
        // isLogin here is the app account state kept in UserInfoPreference, not the NIM
        // connection. NIM status is checked later inside enterIM.
        if (UserInfoPreference.getInstance().isLogin()) {
            startImPage(mImParamVo);
        } else {
            // EventBus throws if the same subscriber registers twice, so registration is guarded.
            // The subscription stays open until a login event with cmd 101 is handled.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Opens the login screen taken from the app's jump config. The chat page opens later,
            // when the login event reaches the handler below.
            ARouter.getInstance().build(AppManager.getInstance().getJumpConfig().getLoginPath())
                    .navigation();
        }
    }

    /**
     * 监听登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(BaseResponse baseResponse) {
        // 101 is the cmd that sendLoginEvent posts, and the event is delivered on the main thread.
        // Unregistering happens only when a pending request exists, so an event that arrives with
        // mImParamVo null leaves the subscription in place.
        if (baseResponse.getCmd() == 101) {
            if (mImParamVo != null) {
                startImPage(mImParamVo);
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        }
    }

    /**
     * 获取云信的账号密码并登录
     */
    public void getAccidLoginYunXin() {
        // The accid request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        // If the response has data, starts a NIM login with the returned accid and token.
        // onCompleted fires when the HTTP stream ends, and the NIM login runs asynchronously. So
        // the cmd 101 event can be posted before the NIM login has finished, and it is posted even
        // when the data was null.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getUserAccId(params), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> httpResult) {
                UserAccIdVo userAccIdVo = httpResult.getData();
                if (null != userAccIdVo) {
                    loginIM(userAccIdVo.getAccid(), userAccIdVo.getToken(), new LoginStatusCallBack() {
                        @Override
                        public void success(LoginInfo loginInfo) {
                            // loginIM's own onSuccess has already stored this same pair before
                            // this callback runs.
                            UserInfoPreference.getInstance().saveIMData(userAccIdVo.getAccid(), userAccIdVo.getToken());
                        }
                    });
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                sendLoginEvent();
            }
        });
    }

    /**
     * Builds the event the EventBus handler waits for: cmd 101 with a success message.
     */
    private void sendLoginEvent() {
        BaseResponse baseResponse = new BaseResponse();
        baseResponse.setMessage("登录成功");
        baseResponse.setCmd(101);
        EventBus.getDefault().post(baseResponse);
    }

    /**
     * Overload for callers that have no receiving chief designer, so storeMasterId is left out of
     * the request.
     */
    public void getStoreImInfo(String storeId, int invitationType, StoreImStatusCallBack storeImStatusCallBack) {
        getStoreImInfo(storeId, null, invitationType, storeImStatusCallBack);
    }

    /**
     * 获取店铺是否开通即时通讯
     *
     * @param storeId                商家storeId
     * @param visitDesignerUserId    接待的首席设计师id，可为空
     * @param invitationType         邀请类型
     * @param storeImStatusCallBack  开通状态回调
     */
    public void getStoreImInfo(String storeId, String visitDesignerUserId, int invitationType, StoreImStatusCallBack storeImStatusCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("invitationType", invitationType);
        // storeMasterId is sent only for a non-empty designer id. For example, a null or "" id
        // leaves only storeId and invitationType in the request.
        if (!AbStringUtils.isNullOrEmpty(visitDesignerUserId)) {
            params.put("storeMasterId", visitDesignerUserId);
        }
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreIMInfo(params), new NetSubscriber<StoreIMInfo>() {
            @Override
            public void onNext(HttpResult<StoreIMInfo> result) {
                // Non-null data is taken to mean the store has IM enabled. Its accid and teamId
                // are passed on even if teamId is empty.
                if (result != null && result.getData() != null) {
                    // 有返回值 说明商家开通
                    storeImStatusCallBack.openIM(result.getData().getAccid(), result.getData().getTeamId());
                } else {
                    storeImStatusCallBack.noOpenIM();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request is reported to the caller the same way as a store without IM.
                storeImStatusCallBack.noOpenIM();
            }
        });
    }

    /**
     * 查询店铺的TeamId
     *
     * @param storeId              商家storeId
     * @param visitDesignerUserId  接待的首席设计师id，可为空
     * @param invitationType       邀请类型
     */
    public String getTeamId(String storeId, String visitDesignerUserId, int invitationType) {
        // A one-element array lets the anonymous subscriber write a value the enclosing method can
        // read, because captured locals must be effectively final.
        final String[] teamId = {null};
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("invitationType", invitationType);
        if (!AbStringUtils.isNullOrEmpty(visitDesignerUserId)) {
            params.put("storeMasterId", visitDesignerUserId);
        }
        // The request runs on the io thread while this thread waits for it, so the team id is set
        // before it is returned.
        ApiManager.getInstance().getStoreIMInfo(params).subscribeOn(Schedulers.io()).toBlocking().subscribe(new NetSubscriber<StoreIMInfo>() {
            @Override
            public void onNext(HttpResult<StoreIMInfo> result) {
                // teamId[0] is filled only when the response carries a non-empty team id.
                // Otherwise, and also when the request errors, the method returns null.
                if (result != null && result.getData() != null && !AbStringUtils.isNullOrEmpty(result.getData().getTeamId())) {
                    // 已有teamId
                    teamId[0] = result.getData().getTeamId();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        return teamId[0];
    }

    /**
     * 获取TeamId
     *
     * @param storeId        商家storeId
     * @param invitationType 邀请类型
     * @param callBack       结果回调
     */
    public void getTeamId(String storeId, int invitationType, GetTeamIdCallBack callBack) {
        // Unlike the overloads above, this one never sends storeMasterId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("invitationType", invitationType);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getStoreIMInfo(params), new NetSubscriber<StoreIMInfo>() {
            @Override
            public void onNext(HttpResult<StoreIMInfo> result) {
                // When the response or its data is null, neither success nor failure is called, so
                // the caller gets no result at all.
                if (result != null && result.getData() != null) {
                    callBack.success(result.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callBack.failure(e);
            }
        });
    }

    /**
     * 一键添加后直接进入对话窗口
     */
    public void startImPage(ImParamVo imParamVo) {
        // The 3-argument callBack runs once NIM is logged in and the team id is known. The
        // 4-argument form comes from addTeamId and carries whether NIM was logged in when that
        // request was built.
        enterIM(imParamVo, new StartImPageCallBack() {
            @Override
            public void callBack(String teamId, int entranceType, String targetId) {
                // Listeners hear about a new team id only when they are set and the id differs
                // from the one the request started with. The new id is then stored on imParamVo,
                // which enterImPage reads.
                if (imParamVo.getTeamIdChangeListener() != null && !AbStringUtils.nullOrString(imParamVo.getTeamId()).equals(AbStringUtils.nullOrString(teamId))) {
                    //和原来的teamId不同 给回调
                    imParamVo.getTeamIdChangeListener().onTeamIdChange(teamId);
                }
                //添加完find上门的TeamId后 进行跳转
                imParamVo.setTeamId(teamId);
                enterImPage(imParamVo);
            }

            @Override
            public void callBack(boolean isLogin, String teamId, int entranceType, String targetId) {
                // isLogin is the NIM status captured before addTeamId's network call, not a fresh
                // check.
                if (isLogin) {
                    if (imParamVo.getTeamIdChangeListener() != null && !AbStringUtils.nullOrString(imParamVo.getTeamId()).equals(AbStringUtils.nullOrString(teamId))) {
                        //和原来的teamId不同 给回调
                        imParamVo.getTeamIdChangeListener().onTeamIdChange(teamId);
                    }
                    //已登录-添加完find上门的TeamId后 进行跳转
                    imParamVo.setTeamId(teamId);
                    enterImPage(imParamVo);
                } else {
                    // 未登录加上门并登录
                    addAndGetAccId(teamId, entranceType, targetId, this);//拿到teamId 去登录
                }
            }

        });
    }

    /**
     * 自动加群 不需要回调
     */
    public void autoCreateGroup(String storeId, int invitationType, String fromSource) {
        // Fire-and-forget: a store without IM, or a failed lookup, ends quietly in the empty
        // noOpenIM.
        getStoreImInfo(storeId, invitationType, new StoreImStatusCallBack() {
            @Override
            public void openIM(String storeAccId, String teamId) {
                createGroup(storeId, teamId, storeAccId, fromSource);
            }

            @Override
            public void noOpenIM() {
            }
        });
    }

    /**
     * 加上门并加群
     *
     * @param storeId    storeId
     * @param teamId     teamId
     * @param storeAccId storeAccId
     * @param fromSource fromSource
     */
    public void createGroup(String storeId, String teamId, String storeAccId, String fromSource) {
        // When NIM is logged in, the add-team request is sent with no callback, so its resulting
        // team id is not used. Otherwise a NIM login happens first, and the add runs in the
        // callback. The -1 and null go to a callback that ignores them.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            //已登录 直接加上门并加群
            addTeamId(storeId, storeAccId, fromSource);
        } else {
            // 登录后加上门并进行加群
            addAndGetAccId(teamId, -1, null, new StartImPageCallBack() {
                @Override
                public void callBack(String teamId, int entranceType, String targetId) {
                    addTeamId(storeId, storeAccId, fromSource);
                }

                // Left empty because addAndGetAccId only ever calls the 3-argument form.
                @Override
                public void callBack(boolean isLogin, String teamId, int entranceType, String targetId) {

                }
            });
        }

    }

    /**
     * 其余跳转即时通讯 一键添加后回调
     */
    private void enterIM(ImParamVo imParamVo, StartImPageCallBack startImPageCallBack) {
        // Four cases, split on NIM status and teamId presence. The greeting is sent only when a
        // teamId already exists, and in that case it goes out before the login or callback. The
        // branches without a teamId call addTeamId and send no greeting here.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            if (!AbStringUtils.isNullOrEmpty(imParamVo.getTeamId())) {
                //已登录-已有TeamId 直接进行
                firstGreeting(imParamVo);
                startImPageCallBack.callBack(imParamVo.getTeamId(), imParamVo.getEntranceType(), imParamVo.getTargetId());
            } else {
                //已登录-直接添加上门并添加完find上门的TeamId并进入即时通讯
                addTeamId(imParamVo, true, startImPageCallBack);
            }
        } else {
            //未登录-判断是否含teamId
            if (!AbStringUtils.isNullOrEmpty(imParamVo.getTeamId())) {
                //未登录-含-登录后 进行
                firstGreeting(imParamVo);
                // The greeting request and the credential request run at the same time, with no
                // ordering between them.
                addAndGetAccId(imParamVo.getTeamId(), imParamVo.getEntranceType(), imParamVo.getTargetId(), startImPageCallBack);//拿到teamId 去登录
            } else {
                //未登录-不含-需要添加上门获取TeamId后 进行
                addTeamId(imParamVo, false, startImPageCallBack);
            }
        }
    }

    /**
     * 首次打招呼
     */
    public void firstGreeting(ImParamVo imParamVo) {
        // Null input sends nothing.
        if (imParamVo == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("teamId", imParamVo.getTeamId());
        // Without a chief designer, the greeting is addressed by targetId as storeOperatorId.
        // Otherwise storeMasterId is used, and storeOperatorId is left out.
        if (AbStringUtils.isNullOrEmpty(imParamVo.getStoreMasterId())) {//未指定首席设计师
            params.put("storeOperatorId", imParamVo.getTargetId());
        } else {
            params.put("storeMasterId", imParamVo.getStoreMasterId());
        }

        params.put("fromSource", imParamVo.getFromSource());
        // The response is ignored. Errors are left to NetSubscriber's default handling.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().firstGreeting(params), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
            }
        });
    }

    /**
     * 添加find上门
     */
    private void addTeamId(ImParamVo imParamVo, boolean isLogin, StartImPageCallBack startImPageCallBack) {
        // This path sends the designer under the key masterId, while the lookup methods use
        // storeMasterId. A null value is still put into the map.
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", imParamVo.getStoreId());
        params.put("storeAccId", imParamVo.getStoreAccId());
        params.put("fromSource", imParamVo.getFromSource());
        params.put("masterId", imParamVo.getStoreMasterId());
        addTeamId(params, isLogin, imParamVo.getEntranceType(), imParamVo.getTargetId(), startImPageCallBack);
    }

    /**
     * Two-key variant with no fromSource, so the "13" check below never picks the master endpoint
     * for it.
     */
    private void addTeamId(String storeId, String storeAccId, boolean isLogin, int entranceType, String targetId, StartImPageCallBack startImPageCallBack) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("storeAccId", storeAccId);
        addTeamId(params, isLogin, entranceType, targetId, startImPageCallBack);
    }

    private void addTeamId(String storeId, String storeAccId, String fromSource) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("storeId", storeId);
        params.put("storeAccId", storeAccId);
        params.put("fromSource", fromSource);
        // isLogin true and a null callback: the returned team id is only created on the server and
        // not used here.
        addTeamId(params, true, -1, null, null);
    }

    /**
     * 具体添加接口，fromSource为"13"时走首席设计师接口
     */
    private void addTeamId(HashMap<String, Object> params, boolean isLogin, int entranceType, String targetId, StartImPageCallBack startImPageCallBack) {
        // Chooses the endpoint by fromSource. For example, "13" calls addMasterTeamId, while "5"
        // or a missing fromSource calls addTeamId. Object.equals is used, so only the String "13"
        // matches.
        AbRxJavaUtils.toSubscribe(params != null && params.get("fromSource") != null && params.get("fromSource").equals("13") ?
                ApiManager.getInstance().addMasterTeamId(params) : ApiManager.getInstance().addTeamId(params), new NetSubscriber<String>() {
            @Override
            public void onNext(HttpResult<String> result) {
                if (result == null) {
                    return;
                }
                // An empty or missing team id ends the flow silently, with no callback and no
                // navigation.
                if (!AbStringUtils.isNullOrEmpty(result.getData())) {
                    if (startImPageCallBack != null) {
                        startImPageCallBack.callBack(isLogin, result.getData(), entranceType, targetId);
                    }

                }
            }
        });
    }

    /**
     * 获取云信账号并登录
     *
     * @param teamId                       群id
     * @param startImPageCallBack          登录完成后进行的回调
     */
    private void addAndGetAccId(final String teamId, int entranceType, final String targetId, StartImPageCallBack startImPageCallBack) {
        // The credential request sends no parameters. Login goes ahead only when both accid and
        // token are non-empty, and any other response stops the flow.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addAndGetAccId(new HashMap<String, Object>()), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> result) {
                if (result.getData() == null) {
                    return;
                }
                if (result.getData() != null) {
                    if (!AbStringUtils.isNullOrEmpty(result.getData().getAccid()) &&
                            !AbStringUtils.isNullOrEmpty(result.getData().getToken())) {
                        final String accid = result.getData().getAccid();
                        final String token = result.getData().getToken();
                        loginIM(accid, token, new LoginStatusCallBack() {
                            @Override
                            public void success(LoginInfo loginInfo) {
                                //设置本地缓存的云信的账号密码
                                UserInfoPreference.getInstance().saveIMData(accid, token);
                                if (startImPageCallBack != null) {
                                    // Runs only after a successful NIM login. A failed login or an
                                    // exception calls the callback's default handlers, and the
                                    // page is not opened.
                                    startImPageCallBack.callBack(teamId, entranceType, targetId);
                                }
                            }
                        });

                    }
                }
            }
        });
    }

    /**
     * 进入IM之前的统计
     */
    private void reportEntrance(String teamId, int entranceType, String targetId) {
        // Reports the entrance as fire-and-forget, ignoring the response.
        HashMap<String, Object> params = new HashMap<>();
        params.put("entranceType", entranceType);
        params.put("targetId", targetId);
        params.put("teamId", teamId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportEntrance(params), new NetSubscriber<Object>() {
            @Override
            public void onNext(HttpResult<Object> result) {
            }
        });
    }

    /**
     * 四种情况
     * 已登录-有teamId-直接回调
     * 已登录-无teamId-添加上门获取teamId后回调
     * 未登录-有teamId-云信登录后回调
     * 未登录-无teamId-添加上门获取teamId后回调
     */
    private void enterIM(String storeId, String teamId, String storeAccId, int entranceType, String targetId, StartImPageCallBack startImPageCallBack) {
        // Makes the same four-way choice as the ImParamVo overload, but sends no first greeting on
        // any branch.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            //已登录
            if (!AbStringUtils.isNullOrEmpty(teamId)) {
                // 有teamId进入即时通讯
                startImPageCallBack.callBack(teamId, entranceType, targetId);
            } else {//需要去调加上门的接口
                addTeamId(storeId, storeAccId, true, entranceType, targetId, startImPageCallBack);
            }
        } else {
            //未登录
            if (!AbStringUtils.isNullOrEmpty(teamId)) {
                // 有teamId进行登录并进入即时通讯
                addAndGetAccId(teamId, entranceType, targetId, startImPageCallBack);
            } else {
                //需要去调加上门的接口
                addTeamId(storeId, storeAccId, false, entranceType, targetId, startImPageCallBack);
            }
        }
    }

    /**
     * 进入即时通讯
     */
    private void enterImPage(ImParamVo imParamVo) {
        // Without a team id there is nothing to open, so neither navigation nor the entrance
        // report happens.
        if (AbStringUtils.isNullOrEmpty(imParamVo.getTeamId())) {
            return;
        }
        // Passes the team id, the send type as KEY_TYPE and the target as KEY_ID to the chat-room
        // route.
        ARouter.getInstance().build("/im/chat_room")
                .withString("team_id", imParamVo.getTeamId())
                .withInt("KEY_TYPE", imParamVo.getSendType())
                .withString("KEY_ID", imParamVo.getTargetId())
                .navigation();
        // The report is sent after navigation is requested, using the same team id, entrance type
        // and target.
        reportEntrance(imParamVo.getTeamId(), imParamVo.getEntranceType(), imParamVo.getTargetId());
    }


}
