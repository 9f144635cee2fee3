/*
 * Screen shown after an Alipay binding fails with error 50801. The rebind button hands
 * RESULT_CANCELED back to BindAlipayActivity and closes. The title bar's customer-service icon
 * opens a dialog with a phone number, and its positive button dials that number.
 */
package com.solletia.mine.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solletia.R;
import com.solletia.component.utils.IntentUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.userinfo.UserInfoPreference;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description：绑定支付宝失败
 */
@Route(path = "/hbh_app/mine/BindAlipayFailureActivity")
public class BindAlipayFailureActivity extends JHBaseTitleActivity {

    @BindView(R.id.tv_rebind)
    TextView tvRebind;

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.alipay_account_binding);
        mTitleBar.setRightFirstImage(ContextCompat.getDrawable(mContext,R.drawable.ic_customer_service));
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Without a server number the built-in one is shown and dialled.
                final String tel = TextUtils.isEmpty(UserInfoPreference.getInstance().getServerTel())
                        ? getString(R.string.customer_service_number) : UserInfoPreference.getInstance().getServerTel();
                new CommonDialog.Builder(BindAlipayFailureActivity.this)
                        .setContent(tel)
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                IntentUtil.dial(mContext, tel);
                                // The dialog click is reported to analytics after dialling.
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).create().show();
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public int layoutId() {
        return R.layout.activity_bind_alipay_failure;
    }


    @OnClick(R.id.tv_rebind)
    public void onViewClicked() {
        // The caller clears the verification code on this result; a back press also finishes with
        // RESULT_CANCELED, since that is the activity default.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
