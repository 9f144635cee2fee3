/*
 * Shows the payment-failed screen for one order, whose id arrives as the long extra order_id. The
 * repay button opens the order detail route for that id and closes this screen. Both back paths
 * lead to the order list on tab index 1. orderId is set in initData and read in the repay click
 * handler.
 */
package com.solletia.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc       : 支付失败
 * </pre>
 */
public class PayFailedActivity extends JHBaseTitleActivity {

    @BindView(R2.id.tv_repay)
    TextView mTvRepay;

    private long orderId;

    @Override
    public int layoutId() {
        return R.layout.order_activity_pay_failed;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("支付失败");
        mTitleBar.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvent();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // throttleFirst passes the first click and drops any further ones within the next 600 ms,
        // so a double tap opens the detail page only once.
        RxView.clicks(mTvRepay).compose(bindToLifecycleDestroy()).throttleFirst(600, TimeUnit
                .MILLISECONDS).subscribe(new AppSubscriber<Object>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object o) {
                // The long id is sent as a string, so a missing extra arrives as "0".
                ARouter.getInstance().build("/order/orderDetail").withString
                        ("order_id", orderId + "").navigation();
                finish();
            }

            @Override
            public void onCompleted() {

            }
        });

        mTvRepay.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public void initData() {
        orderId = getIntent().getLongExtra("order_id", 0);
    }


    /**
     * super closes this screen first, then backEvent opens the order list on tab index 1. The
     * title-bar back button calls backEvent and then finishes the screen itself.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Shared by the title-bar button and the system back key.
     */
    private void backEvent(){
        JHRoute.start("/order/orderList", "order_index", 1);
    }
}
