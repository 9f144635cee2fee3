/*
 * Screen showing a binding in progress, with only a title and a customer-service action. Clicking
 * the title bar's right slot opens a dialog showing a fixed phone number, and confirming dismisses
 * the dialog and dials that number.
 */
package com.solletia.mine.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.solletia.R;
import com.solletia.component.utils.IntentUtil;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Description：绑定中
 */
public class BindAlipaySubmitActivity extends JHBaseTitleActivity {


    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle(R.string.alipay_account_binding);
        // Only a click listener is set on the right slot here; no icon is assigned in this class.
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                new CommonDialog.Builder(BindAlipaySubmitActivity.this)
                        .setContent("400-000-0000")
                        .setPositiveButton(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                IntentUtil.dial(mContext, "400-000-0000");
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
        return R.layout.activity_bind_alipay_submit;
    }

}
