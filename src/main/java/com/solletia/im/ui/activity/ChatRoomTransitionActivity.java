/*
 * Shows a spinning progress icon while it works out which IM team to chat with, then opens the
 * /im/chat_room route and closes itself. initViews injects the launch extras and builds the
 * animator. initData then picks a path. If the NIM client is logged in, target type 1 asks the
 * server to add a customer service team, and any other type asks for a team ID. Otherwise the page
 * fetches an IM account and token, logs in, and then takes the same branch. Each successful path
 * passes the same extras to the chat room, reports the entrance and finishes.
 */
package com.solletia.im.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.http.exception.ApiException;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.vo.CustomerServiceVo;
import com.solletia.componentservice.vo.UserAccIdVo;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.api.ApiManager;
import com.solletia.im.helper.IMHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.HashMap;

/**
 * <p>文件描述：im过度页<p>
 */

@SensorsDataIgnoreTrackAppViewScreen
public class ChatRoomTransitionActivity extends JHBaseActivity {
    /**
     * Rotates the progress icon. It is created in initViews, started in onResume, cancelled in
     * onPause, and cancelled and dropped in onDestroy.
     */
    private  ObjectAnimator mAnimator;
    /**
     * Fields without private are assigned by the ARouter injector class in this package from the
     * intent extras, so they must stay package-visible.
     */
    long mIndustryCateId;
    String mUploadInfo;
    String mTargetId;
    String mTypeId;
    int mTargetType;
    int mSendType;
    /**
     * Set only from a customer service team response. The login callback in getUserAccId reads it
     * to decide whether to navigate straight away or to look the team up.
     */
    private String mTeamId;
    boolean mIsInv;
    String mSelfHelpId;
    String mSelfHelpDesc;
    @BindView(R2.id.iv_progress)
    ImageView mProgressIv;
    @BindView(R2.id.ll_progress_container)
    LinearLayout mProgressContainerLl;

    @Override
    public int layoutId() {
        return R.layout.im_activity_chat_room_transition;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window flags are set before the base onCreate runs, so they are in place before any
        // base-class setup.
        setStatusBarTransparent();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection fills the extras fields here. The requests and initData read these fields, so
        // the fields hold their declared defaults until this line runs.
        ARouter.getInstance().inject(this);
        GradientDrawable gadgetDrawable = new AbDrawableUtil(mContext)
                .setBackgroundColor(R.color.im_cl_303030)
                .setCornerRadii(12)
                .build();
        mProgressContainerLl.setBackground(gadgetDrawable);
        setAnimation();
    }

    @Override
    public void initData() {
        // Only an exact LOGINED status skips the login step; every other status goes through
        // getUserAccId first.
        if (NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            // Target type 1 is resolved through the customer service team request. Every other
            // value goes to getTeamId, including 0, which is what the field keeps when the extra
            // is absent.
            if(mTargetType == 1) {
                addCustomerServiceTeam(true);
            }else {
                getTeamId();
            }
        } else {
            getUserAccId();
        }
    }
    private void setAnimation(){
        // The icon makes one full turn every 800 ms. With infinite repeats and a linear
        // interpolator, it spins at a constant speed with no pause between turns.
        mAnimator = ObjectAnimator.ofFloat(mProgressIv, "rotation", 0f, 360f).setDuration(800);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
    }
    @Override
    protected void onPause() {
        super.onPause();
        if(mAnimator != null){
            // Cancelling here and restarting in onResume keeps the animation from running while
            // the page is not in the foreground.
            mAnimator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mAnimator != null){
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(mAnimator != null){
            mAnimator.start();
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21表示5.0
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//清除透明状态
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //布局位于状态栏下方
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;  //保持布局稳定
            window.getDecorView().setSystemUiVisibility(option);
            // setStatusBarColor only takes effect while this flag is set and
            // FLAG_TRANSLUCENT_STATUS is cleared, which is why the clear comes first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置透明状态栏
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { //19表示4.4
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Asks the server to add the staff member mTargetId, under industry category mIndustryCateId,
     * to a team, and stores the returned team ID. With isLogin true it opens the chat room at
     * once. With false it hands over to getUserAccId, whose login callback then finds mTeamId set
     * and navigates.
     */
    private void addCustomerServiceTeam(boolean isLogin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("industryCateId", mIndustryCateId);
        map.put("staffUserId", mTargetId);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().addCustomerServiceTeam(map),
                bindToLifecycleDestroy(),
                new NetSubscriber<CustomerServiceVo>() {
                    @Override
                    public void onNext(HttpResult<CustomerServiceVo> t) {
                        // A null response or null data does nothing: the page stays open with the
                        // spinner running.
                        if(t != null && t.getData() != null) {
                            mTeamId = t.getData().getTeamId();
                            if (isLogin) {
                                ARouter.getInstance()
                                        .build("/im/chat_room")
                                        .withString("team_id",mTeamId)
                                        .withBoolean("key_is_inv", mIsInv)
                                        .withInt("KEY_TYPE", mSendType)
                                        .withString("KEY_ID", mTypeId)
                                        .withString("key_im_self_help_id", mSelfHelpId)
                                        .withString("key_im_self_help_desc", mSelfHelpDesc)
                                        .navigation();
                                doReportEntrance(mTeamId);
                                finish();
                                // The zero transition after finish removes the exit animation, so
                                // the chat room appears to replace this page directly.
                                overridePendingTransition(0, 0);
                            } else {
                                getUserAccId();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure of this request closes the page, after the base subscriber
                        // has handled the error.
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
    }

    /**
     * Requests an IM account ID and token using an empty parameter map, then logs the NIM client
     * in with them. If the data, the account ID or the token is null or empty, nothing further
     * happens and the page stays open.
     */
    private void getUserAccId() {
        HashMap<String, Object> map = new HashMap<>();
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().addAndGetAccId(map),
                bindToLifecycleDestroy(),
                new NetSubscriber<UserAccIdVo>() {
                    @Override
                    public void onNext(HttpResult<UserAccIdVo> t) {
                        if (t.getData() != null &&
                                !AbStringUtils.isNullOrEmpty(t.getData().getAccid()) &&
                                !AbStringUtils.isNullOrEmpty(t.getData().getToken())) {
                            IMHelper.getInstance().loginIM(t.getData().getAccid(),
                                    t.getData().getToken(), loginResult -> {
                                // The login result is not inspected; the callback goes on the same
                                // way whatever it holds. A team ID already stored by
                                // addCustomerServiceTeam is used directly. Otherwise the same
                                // type-based branch as in initData runs, now with the client
                                // logged in.
                                if(!AbStringUtils.isNullOrEmpty(mTeamId)){
                                    ARouter.getInstance()
                                            .build("/im/chat_room")
                                            .withString("team_id", mTeamId)
                                            .withBoolean("key_is_inv", mIsInv)
                                            .withInt("KEY_TYPE", mSendType)
                                            .withString("KEY_ID", mTypeId)
                                            .withString("key_im_self_help_id", mSelfHelpId)
                                            .withString("key_im_self_help_desc", mSelfHelpDesc)
                                            .navigation();
                                    doReportEntrance(mTeamId);
                                    finish();
                                    overridePendingTransition(0, 0);
                                }else {
                                    if(mTargetType == 1){
                                        addCustomerServiceTeam(true);
                                    }else{
                                        getTeamId();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure to fetch the account closes the page, and no login is
                        // attempted.
                        super.onError(e);
                        finish();
                        overridePendingTransition(0, 0);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The zero transition suppresses the exit animation when the user backs out.
        overridePendingTransition(0, 0);
    }

    /**
     * 上报聊天来源
     */
    public void doReportEntrance(String teamId) {
        // Sends the fixed entranceType 7, the industry category ID as targetId, the resolved team
        // ID and the upload info text. The response is ignored, and errors go only to the base
        // subscriber's handling.
        HashMap<String, Object> map = new HashMap<>();
        map.put("entranceType", 7);
        map.put("targetId", mIndustryCateId);
        map.put("teamId", teamId);
        map.put("infoText", mUploadInfo);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().doReportEntrance(map),
                bindToLifecycleDestroy(),
                new NetSubscriber<Object>() {
                    @Override
                    public void onNext(HttpResult<Object> t) {
                    }

                });
    }

    /**
     * Looks up the team ID for a chat with mTargetId. Only type 2 also sends the target as
     * storeId, while every call sends it as storeOperatorId along with an empty storeAccId. For
     * example, type 2 with target "42" sends storeId=42 and storeOperatorId=42, but type 3 sends
     * only storeOperatorId=42.
     */
    public void getTeamId() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        if(mTargetType == 2){
            paramsMap.put("storeId", mTargetId);
        }
        paramsMap.put("storeAccId", "");
        paramsMap.put("storeOperatorId", mTargetId);
        AbRxJavaUtils.toSubscribe(
                ApiManager.getInstance().getTeamId(paramsMap),
                bindToLifecycleDestroy(),
                new NetSubscriber<String>() {
                    @Override
                    public void onNext(HttpResult<String> t) {
                        // The returned team ID is passed straight on and is not stored in mTeamId.
                        // A null or empty result leaves the page open.
                        if(t != null && !AbStringUtils.isNullOrEmpty(t.getData())) {
                            ARouter.getInstance()
                                    .build("/im/chat_room")
                                    .withString("team_id", t.getData())
                                    .withBoolean("key_is_inv", mIsInv)
                                    .withInt("KEY_TYPE", mSendType)
                                    .withString("KEY_ID", mTypeId)
                                    .withString("key_im_self_help_id", mSelfHelpId)
                                    .withString("key_im_self_help_desc", mSelfHelpDesc)
                                    .navigation();
                            doReportEntrance(t.getData());
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only an ApiException with code 70102 closes the page. The zero
                        // transition call runs for every ApiException, and errors of other types
                        // get only the base handling, leaving the page open.
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if(apiException.getCode() == 70102){
                                finish();
                            }
                            overridePendingTransition(0, 0);
                        }
                    }
                });
    }
}
