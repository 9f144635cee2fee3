/*
 * Presents a dialog-style page where the user types a licence plate on a custom vehicle keyboard
 * and reports it to the server. initViews binds the keyboard and styles the card and the buttons,
 * and initData wires up cancel and confirm. Every way out goes through the overridden finish:
 * cancel, a tap outside the card, or a successful report. That finish sets RESULT_OK, hides the
 * keyboard and suppresses the exit animation.
 */
package com.solletia.im.ui.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbDrawableUtil;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.im.R;
import com.solletia.im.R2;
import com.solletia.im.api.ApiManager;
import com.solletia.im.ui.widget.licenseplate.LicensePlateInputView;
import com.solletia.im.ui.widget.licenseplate.VehicleKeyboardHelper;
import com.solletia.tracker.lifecycle.PageName;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * <p>文件描述：车牌预约<p>
 */
@PageName(value = "report_parking")
public class LicensePlateActivity extends JHBaseActivity {
    @BindView(R2.id.lp_input_view)
    LicensePlateInputView mLicensePlateInputView;
    @BindView(R2.id.rl_container)
    RelativeLayout mContainerRl;
    @BindView(R2.id.tv_cancel)
    TextView mCancelTv;
    @BindView(R2.id.tv_confirm)
    TextView mConfirmTv;

    @Override
    public int layoutId() {
        return R.layout.im_activity_license_plate;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Ties the custom plate keyboard to the input view; finish later calls hideCustomInput on
        // the same view.
        VehicleKeyboardHelper.bind(mLicensePlateInputView, this);
        GradientDrawable gadgetDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(12)
                .setBackgroundColor(R.color.cl_ffffff)
                .build();
        mContainerRl.setBackground(gadgetDrawable);
        GradientDrawable cancelDrawable = new AbDrawableUtil(mContext)
                .setCornerRadii(20)
                .setBackgroundColor(R.color.cl_ffffff)
                .setStroke(2, R.color.service_cl_FF3B50)
                .build();
        mCancelTv.setBackground(cancelDrawable);

        // The two colours, ordered left to right, give the confirm button a horizontal gradient
        // with the same corner radius as the outlined cancel button.
        int[] mColors = new int[]{mContext.getResources().getColor(R.color.service_cl_ff5542), mContext.getResources().getColor(R.color.service_cl_FF3B50)};
        GradientDrawable backgroundGradient = new AbDrawableUtil(mContext, GradientDrawable.Orientation.LEFT_RIGHT, mColors)
                .setCornerRadii(20)
                .build();
        mConfirmTv.setBackground(backgroundGradient);
    }

    @Override
    public void initData() {
        mCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mConfirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReportEntranceList();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // consumes clicks so touches inside the container don't close the page
        mContainerRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void finish() {
        // RESULT_OK is set on every exit, including cancel and a tap outside the card.
        setResult(RESULT_OK);
        VehicleKeyboardHelper.hideCustomInput(mLicensePlateInputView);
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent only receives touches that no view handled, so a press that
        // lands outside the card closes the page on ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            finish();
        }
        return super.onTouchEvent(event);
    }

    private void getReportEntranceList() {
        // A plate must be non-empty and at least 7 characters long. A 6-character entry shows the
        // error toast, while 7 or 8 characters send the request. getLicensePlate is called again
        // for each use rather than stored once.
        if(!isEmpty(mLicensePlateInputView.getLicensePlate()) && mLicensePlateInputView.getLicensePlate().length() >= 7) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("plate_number", mLicensePlateInputView.getLicensePlate());
            AbRxJavaUtils.toSubscribe(
                    ApiManager.getInstance().doReportLicensePlate(paramsMap),
                    getLifecycleDestroy(),
                    new NetSubscriber<Object>() {
                        @Override
                        public void onNext(HttpResult<Object> t) {
                            // Any successful response closes the page and then shows the toast,
                            // without looking at the response body. A failure leaves the page open
                            // so the user can try again.
                            finish();
                            AbToast.show("报备成功");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }else {
            AbToast.show("请输入正确车牌号");
        }
    }

}
