/*
 * Shows the payment-success screen from intent extras: order number, payment method code, amount,
 * order type and the store order id. Two buttons, wired in one loop, either open the order detail
 * route for order_store_id or go to the app's main path, and then finish. Leaving by the title bar
 * or the back key opens an order list tab chosen from order_type.
 */
package com.solletia.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.view.RxView;
import com.solletia.component.http.AppSubscriber;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.application.AppManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.concurrent.TimeUnit;

/**
 * <pre>
 *     desc       : 支付成功
 * </pre>
 */
public class PaySuccessActivity extends JHBaseTitleActivity {

    @BindView(R2.id.tv_order_no)
    TextView mTvOrderNo;
    @BindView(R2.id.tv_pay_way)
    TextView mTvPayWay;
    @BindView(R2.id.tv_pay_amount)
    TextView mTvPayAmount;
    @BindView(R2.id.tv_see_order)
    TextView mTvSeeOrder;
    @BindView(R2.id.tv_to_buy)
    TextView mTvToBuy;

    private long orderId;
    private String orderNo;
    private int payWay;
    private String payMoney;
    private int orderType;
    private long orderStoreId;


    @Override
    public int layoutId() {
        return R.layout.order_activity_pay_success;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //标题栏返回按钮
        AbViewUtils.setOnclickLis(mTitleBar.getLeftLayout(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backEvent();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // Both buttons use the same subscriber shape. The final local view is captured so onNext
        // can tell from its id which button fired.
        int[] viewId = {R.id.tv_see_order, R.id.tv_to_buy};
        for (int i = 0, length = viewId.length; i < length; i++) {
            final View view = findViewById(viewId[i]);
            // Clicks within 600 ms of the first are dropped, so one tap navigates only once.
            RxView.clicks(view).compose(bindToLifecycleDestroy()).throttleFirst(600, TimeUnit.MILLISECONDS).subscribe(new AppSubscriber<Object>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }

                @Override
                public void onNext(Object o) {
                    if (view.getId() == R.id.tv_see_order) {
                        // The detail route gets order_store_id, not order_id, converted to a
                        // string. A missing extra gives "0".
                        ARouter.getInstance().build("/order/orderDetail").withString("order_id", orderStoreId + "").navigation();
                    } else if (view.getId() == R.id.tv_to_buy) {
                        JHRoute.start(AppManager.getInstance().getJumpConfig().getMainPath(), "KEY_TAB_INDEX", "index");
                    }

                    finish();
                }

                @Override
                public void onCompleted() {

                }
            });
        }

        mTvSeeOrder.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        mTvToBuy.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public void initData() {
        mTitleBar.setTitle("支付成功");
        orderId = getIntent().getLongExtra("order_id", 0);
        orderNo = getIntent().getStringExtra("order_no");
        payWay = getIntent().getIntExtra("pay_way", 0);
        payMoney = getIntent().getStringExtra("pay_money");
        orderType = getIntent().getIntExtra("order_type", 0);
        orderStoreId = getIntent().getLongExtra("order_store_id", 0);

        // Concatenating with an empty string turns a missing order_no into the text null.
        mTvOrderNo.setText(orderNo + "");
        // Maps the pay_way code to a label: 100 is Alipay, 200 is WeChat Pay and 0 is balance. Any
        // other code hides the row. A missing extra defaults to 0, so it shows as balance payment.
        if (payWay == 100) {
            mTvPayWay.setText("支付宝支付");
        } else if (payWay == 200) {
            mTvPayWay.setText("微信支付");
        } else if (payWay == 0) {
            mTvPayWay.setText("余额支付");
        }else {
            mTvPayWay.setVisibility(View.GONE);
        }
        mTvPayAmount.setText("¥" + AbStringUtils.nullOrString(AbStringUtils.nullOrString(payMoney)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backEvent();
    }

    /**
     * Worked through: order_type 1 or 2 opens tab 2, 3 or 4 opens tab 3, and 5 opens tab 0. Any
     * other value, including the default 0, opens no list and only closes the screen.
     */
    private void backEvent() {
        // 按订单类型跳转到订单列表的对应页签
        if (orderType == 1 || orderType == 2){
            JHRoute.start("/order/orderList", "order_index", 2);
        }else if (orderType == 4 || orderType == 3){
            JHRoute.start("/order/orderList", "order_index", 3);
        }else if (orderType == 5){
            JHRoute.start("/order/orderList", "order_index", 0);
        }
        finish();
    }
}
