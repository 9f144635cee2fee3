/*
 * Opens a customer-service chat room for the current user, logging into the NetEase IM SDK first
 * when needed. start picks a path from the SDK status: when already logged in, it asks the server
 * for a customer-service team and navigates to the chat room; otherwise it fetches an IM account
 * id and token, logs in, and then either navigates straight to a known team or requests the team.
 * After navigation an entrance report is sent with the team id, a mapped entrance type, the target
 * id and optional info text. init must be called before start, because both paths use the activity
 * and fields it stores; mTeamId is state shared between the team request and the post-login
 * callback.
 */
package com.solletia.im.ui.helper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.base.RequestDialogInterface;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.vo.CustomerServiceVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.im.api.ApiManager;
import com.solletia.im.helper.IMHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

import java.util.HashMap;

/**
 * @desc IM登录管理
 */

public class IMLoginHelper {
    /**
     * Set only from the team request's response; after a login, a non-empty value sends the user
     * to the chat room without another team request.
     */
    private String mTeamId;
    private long mIndustryCateId;
    private int mPosition;

    /**
     * Reported unchanged only when mPosition is 0; other positions map to fixed entrance types in
     * doReportEntrance.
     */
    private int mEntranceType;
    /**
     * Replaced with the industry category id when mPosition is 2, before the report is built.
     */
    private String mTargetId;
    private String infoText;

    private BaseActivity mBaseActivity;

    private IMLoginListener mIMLoginListener;

    private GotoChatRoomListener mGotoChatRoomListener;

    private IMLoginHelper() {
    }

    /**
     * Returns a new helper on every call, so each flow keeps its own fields and listeners.
     */
    public static IMLoginHelper getInstance() {
        return new IMLoginHelper();
    }

    /**
     * Stores the flow parameters and returns this so start can be chained directly after init.
     */
    public IMLoginHelper init(long industryCateId, int position, String targetId,
                              String infoText, BaseActivity activity, int entranceType) {
        this.mIndustryCateId = industryCateId;
        this.mPosition = position;
        this.mTargetId = targetId;
        this.infoText = infoText;
        this.mBaseActivity = activity;
        this.mEntranceType = entranceType;
        return this;
    }

    public void start() {
        // When the SDK is already logged in, the team request is made with isLogin true, so it
        // navigates on success instead of starting a login.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            addCustomerServiceTeam(mBaseActivity, true);
        } else {
            getUserAccId(mBaseActivity);
        }
    }

    /**
     * @desc 获取云信用户账号
     */
    private void getUserAccId(BaseActivity activity) {
        // The request dialog is attached through doOnSubscribe, so it shows when the account
        // request starts; commonCall dismisses it through the activity.
        RequestDialogInterface dialogInterface = activity.getRequestDialog();
        HashMap<String, Object> params = new HashMap<>();

        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addAndGetAccId(params).doOnSubscribe(dialogInterface), activity.bindToLifecycleDestroy(), new NetSubscriber<UserAccIdVo>() {
            @Override
            public void onNext(HttpResult<UserAccIdVo> httpResult) {
                // A response missing data, accid or token is dropped silently: no login happens
                // and neither listener fires.
                if (httpResult.getData() != null && !AbStringUtils.isNullOrEmpty(httpResult.getData().getAccid()) && !AbStringUtils.isNullOrEmpty(httpResult.getData().getToken())) {
                    String accid = httpResult.getData().getAccid();
                    final String token = httpResult.getData().getToken();
                    // The lambda runs after login; with no team id known yet, it requests the team
                    // with isLogin true so that response navigates.
                    IMHelper.getInstance().loginIM(accid, token, loginInfo -> {
                        if (!AbStringUtils.isNullOrEmpty(mTeamId)) {
                            ARouter.getInstance().build("/im/chat_room")
                                    .withString("team_id", mTeamId).navigation();
                            // The report uses mTeamId, the team the user was just sent to.
                            doReportEntrance(activity, mTeamId);
                            if (mGotoChatRoomListener != null) mGotoChatRoomListener.onFinish();
                        } else {
                            addCustomerServiceTeam(activity, true);
                        }
                    });
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
                activity.dismissRequestDialog();

            }
        });
    }

    /**
     * @desc 创建客服组
     */
    private void addCustomerServiceTeam(BaseActivity activity, boolean isLogin) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("industryCateId", mIndustryCateId);
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().addCustomerServiceTeam(params), activity.bindToLifecycleDestroy(), new NetSubscriber<CustomerServiceVo>() {
            @Override
            public void onNext(HttpResult<CustomerServiceVo> httpResult) {
                // A null response or data leaves mTeamId unchanged, and nothing navigates or logs
                // in.
                if (httpResult != null && httpResult.getData() != null) {
                    mTeamId = httpResult.getData().getTeamId();
                    // With isLogin false, the team id is stored first, so the later getUserAccId
                    // login sees it and navigates directly.
                    if (isLogin) {
                        if (mIMLoginListener != null) {
                            // createTeamCallBack fires only on this path, before navigation; the
                            // direct navigation after login in getUserAccId does not call it.
                            mIMLoginListener.createTeamCallBack();
                        }
                        ARouter.getInstance().build("/im/chat_room")
                                .withString("team_id", mTeamId).navigation();

                        // Here onFinish fires before the entrance report, whereas in getUserAccId
                        // the report is sent first.
                        if (mGotoChatRoomListener != null) mGotoChatRoomListener.onFinish();
                        doReportEntrance(activity, mTeamId);
                    } else {
                        getUserAccId(activity);
                    }
                }
            }

            @Override
            public void commonCall(Throwable e) {
                super.commonCall(e);
            }
        });
    }

    /**
     * @desc 上报IM入口
     */
    private void doReportEntrance(BaseActivity baseActivity, String teamID) {
        HashMap<String, Object> params = new HashMap<>();
        // 按入口位置换算上报的入口类型

        int entranceType = 0;
        // Maps the entrance position to the reported type: position 3 reports 2, position 8
        // reports 22, position 0 reports mEntranceType, and any unlisted position such as 1
        // reports 0.
        switch (mPosition) {
            case 0:
                entranceType = mEntranceType;
                break;
            case 2:
                entranceType = 1;
                // A side effect on the shared field: with industry category 12, mTargetId becomes
                // "12" for this and any later report.
                mTargetId = mIndustryCateId + "";
                break;
            case 3:
                entranceType = 2;
                break;
            case 4:
                entranceType = 3;
                break;
            case 5:
                entranceType = 5;
                break;
            case 6:
                entranceType = 4;
                break;
            case 7:
                entranceType = 9;
                break;
            case 8:
                entranceType = 22;
                break;
            case 9:
                entranceType = 20;
                break;
            case 10:
                entranceType = 21;
                break;
            case 11:
                entranceType = 23;
                break;
        }
        params.put("entranceType", entranceType);
        params.put("targetId", mTargetId);
        params.put("teamId", teamID);
        // infoText is left out of the request when it is null or empty.
        if (!AbStringUtils.isNullOrEmpty(infoText)) {
            params.put("infoText", infoText);
        }
        // The report's response is ignored, so a failed report does not affect navigation.
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().doReportEntrance(params), baseActivity.bindToLifecycleDestroy(), new NetSubscriber<Object>() {

            @Override
            public void onNext(HttpResult<Object> httpResult) {

            }
        });
    }

    public void setIMLoginListener(IMLoginListener IMLoginListener) {
        this.mIMLoginListener = IMLoginListener;
    }

    public void setGotoChatRoomListener(GotoChatRoomListener gotoChatRoomListener) {
        this.mGotoChatRoomListener = gotoChatRoomListener;
    }

    /**
     * @desc 登录云信回调
     */
    public interface IMLoginListener {
        // 创建客服组回调
        void createTeamCallBack();
    }

    /**
     * @desc 进入会话页面回调
     */
    public interface GotoChatRoomListener {
        /**
         * Called after navigation to the chat room has been requested.
         */
        void onFinish();
    }
}
