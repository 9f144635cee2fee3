/*
 * Shows the in-progress withdrawal screen and, when notifications are off for the app, fetches a
 * wallet reminder from the server and offers it in a push-permission dialog. initData starts that
 * check, the request is bound to the activity's destroy event, and any dialog it created is
 * dismissed in onDestroy.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.componentservice.api.ApiManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.PushApplyDialog2;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.utils.CheckNotificationUtils;
import com.solletia.componentservice.vo.PushApplyInfoVo;

import java.util.HashMap;

public class WithdrawingActivity extends JHBaseTitleActivity {
    /**
     * Stays null unless a reminder with remind info arrives; it is written in the network callback
     * and read in onDestroy.
     */
    PushApplyDialog2 mPushDialog;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(getString(com.solletia.R.string.withdraw));
    }

    @Override
    public void initData() {
        checkPushDialog();
    }

    private void checkPushDialog() {
        if (!CheckNotificationUtils.getInstance().isNotificationEnabled(this)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("remind_type", "wallet");
            AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getPushInfo(params),
                    bindToLifecycleDestroy(), new NetSubscriber<PushApplyInfoVo>() {
                        @Override
                        public void onNext(HttpResult<PushApplyInfoVo> pushApplyInfoBeanHttpResult) {
                            // Nothing is shown when the response has no data or its data has no
                            // remind info.
                            if (pushApplyInfoBeanHttpResult.getData() != null && pushApplyInfoBeanHttpResult.getData().getRemind_info() != null) {
                                PushApplyInfoVo.RemindInfoBean remindInfo = pushApplyInfoBeanHttpResult.getData().getRemind_info();
                                // The reminder is tagged with this screen's type and a max count
                                // of 3 before the dialog receives it.
                                remindInfo.setType("push_apply_type_withdrawing");
                                remindInfo.setMaxCount("3");
                                mPushDialog = new PushApplyDialog2(WithdrawingActivity.this);
                                mPushDialog.show(remindInfo);
                            }
                        }
                    });

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is still null when notifications were enabled or no reminder came back.
        if (mPushDialog != null) {
            mPushDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so a back press opens this route instead of the default back
        // handling.
        JHRoute.start("/hbh_app/mine/MyWalletActivity");
    }

    @Override
    public int layoutId() {
        return com.solletia.R.layout.activity_withdrawing;
    }
}
