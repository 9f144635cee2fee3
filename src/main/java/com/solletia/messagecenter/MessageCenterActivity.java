/*
 * Shows the message center screen: a back button, plus a list fragment taken from the IM service
 * and placed in the fl_fragment container. When the system reports that notifications are off for
 * the app, it asks the server for push prompt data and shows a PushApplyDialog2 with it. While the
 * screen is resumed, the NIM message service's chatting account is set to "all", and on pause it
 * is set back to none. onDestroy dismisses any dialog that was shown.
 */
package com.solletia.messagecenter;

import android.graphics.Color;
import android.os.Bundle;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.componentservice.base.JHBaseFragment;
import com.solletia.componentservice.base.dialog.PushApplyDialog2;
import com.solletia.componentservice.base.im.IIMService;
import com.solletia.componentservice.base.im.IMServiceUtil;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;
import com.solletia.tracker.lifecycle.PageName;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息中心
 */
@PageName("my_message_list")
public class MessageCenterActivity extends JHBaseActivity {

    /**
     * Stays null until the push prompt response arrives with remind info, so onDestroy must
     * null-check it before dismissing.
     */
    PushApplyDialog2 mPushDialog;

    @Override
    public int layoutId() {
        return R.layout.message_activity_message_center;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTranslucentAll(getWindow());
        getWindow().setNavigationBarColor(Color.WHITE);
        // The activity is finished first, and the click is then passed to the Sensors Data helper
        // for tracking.
        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        IIMService imService = IMServiceUtil.getService();

        // If no IM service is available, no fragment is added and the container stays empty.
        if (imService != null) {
            JHBaseFragment messageCenterListFragment = imService.getMessageCenterListFragment();
            this.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment, messageCenterListFragment).commit();
        }
    }

    @Override
    public void initData() {
        checkPushDialog();
    }


    private void checkPushDialog(){
        // A request is made only when notifications are off; if they are on, nothing is fetched
        // and no dialog appears.
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this)) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("remind_type", "message");
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPushInfo(paramsMap), bindToLifecycleDestroy(), new NetSubscriber<PushApplyInfoVo>() {
                @Override
                public void onNext(HttpResult<PushApplyInfoVo> result) {
                    // The dialog is shown only when both the response data and its remind info are
                    // non-null.
                    if (result.getData() != null) {
                        if (result.getData().getRemind_info() != null) {
                            PushApplyInfoVo.RemindInfoBean remindInfo = result.getData().getRemind_info();
                            // The server's remind info is overwritten with a fixed type and a max
                            // count of "3" before it is shown.
                            remindInfo.setType("push_apply_type_message_center");
                            remindInfo.setMaxCount("3");
                            mPushDialog = new PushApplyDialog2(MessageCenterActivity.this);
                            mPushDialog.show(remindInfo);
                        }
                    }
                }
            });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPushDialog != null) {
            mPushDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This pairs with onPause, so the "all" account is set only while this screen is in the
        // foreground.
        NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }
}
