/*
 * Shows why submitting an order failed, using the failed_reason extra or a fixed default text. A
 * button opens the shopping cart route.
 */
package com.solletia.order.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SubmitFailedActivity extends JHBaseTitleActivity {

    @BindView(R2.id.tv_reason)
    TextView mTvReason;
    @BindView(R2.id.tv_back_to_shopping_cart)
    TextView mTvBackToShoppingCart;

    private String failedReason;

    @Override
    public int layoutId() {
        return R.layout.order_activity_submit_failed;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("提交订单失败");
        // Tints the back-to-cart text with the skin's main color.
        mTvBackToShoppingCart.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
    }

    @Override
    public void initData() {
        // hasExtra decides the branch, so an extra that is present is used even when its value is
        // null. That value then passes through nullOrString before formatting.
        if (getIntent().hasExtra("failed_reason")){
            failedReason = getIntent().getStringExtra("failed_reason");
        }else {
            failedReason = "商品库存/失效/下架\n请重新确认购买";
        }
        mTvReason.setText(String.format(getResources().getString(R.string.order_failed_reason), AbStringUtils.nullOrString(failedReason)));

        AbViewUtils.setOnclickLis(mTvBackToShoppingCart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cart route without finishing this screen.
                JHRoute.start("/order/shoppingCart");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
