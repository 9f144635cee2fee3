/*
 * Shows a payment result page. It reads a payment method code and an amount from routing extras,
 * turns them into two text lines and wires the action button to leave the page. The button, and
 * Back, which simulates a click on it, scan the shared activity stack from the top for the first
 * of four known pages. If one is found, this page finishes and routes back to that page's path
 * with clear-top flags; otherwise it only finishes. initViews must inject before it reads mPayWay
 * and mPayMoney.
 */
package com.solletia.mv.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.helper.ActivityManager;
import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.tracker.lifecycle.PageName;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Stack;

/**
 * 功能描述 支付成功
 */
@PageName("inv_template_pay_result")
public class PayResultActivity extends JHBaseTitleActivity {

    @BindView(R.id.iv_ok)
    ImageView mIvOk;
    @BindView(R.id.tv_pay_success)
    TextView mTvPaySuccess;
    @BindView(R.id.v_bg)
    View mVBg;
    @BindView(R.id.tv_pay_method)
    TextView mTvPayMethod;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.tv_pay)
    TextView mTvPay;

    @Autowired(name = "pay_way")
    int mPayWay;
    /** 支付金额 */
    @Autowired(name = "pay_money")
    String mPayMoney;

    @Override
    public int layoutId() {
        return R.layout.mv_pay_result_activity;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Must run before the labels are built, because it is what fills mPayWay and mPayMoney
        // from the intent; skipping it leaves mPayWay at 0.
        ARouter.getInstance().inject(this);

        mTvPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext,22));

        mTitleBar.setTitle("支付成功");

        // The first label is the default and only codes 0 and 100 replace it. For example, mPayWay
        // 3 shows the same text as any other unmapped code, while a missing extra (0) shows the
        // balance label.
        String payWay = "微信支付";
        if (mPayWay == 0) {
            payWay = "余额支付";
        } else if (mPayWay == 100) {
            payWay = "支付宝支付";
        }

        mTvPayMethod.setText("支付方式：" + payWay);
        mTvPayPrice.setText("支付金额：¥" + nullToEmpty(mPayMoney));

        mTvPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                Stack<WeakReference<AppCompatActivity>> activities = ActivityManager.getAllActivity();
                // Keys are simple class names, compared with each stacked activity's
                // getSimpleName, so two classes sharing a simple name would both match. Values are
                // the route paths to reopen.
                Map<String, String> map = new ArrayMap<>();

                map.put("WebviewActivity", "/webview/WebviewActivity");
                map.put(TemplatePreviewActivity.class.getSimpleName(), "/mv/invitation/TemplatePreviewActivity");
                map.put(WeddingDayActivity.class.getSimpleName(), "/mv/weddingday/WeddingDayActivity");
                map.put(InvitationShareActivity.class.getSimpleName(), "/mv/invitation/InvitationShareActivity");

                // return to the topmost known page in the stack, otherwise just close
                boolean match = false;
                // Walks from the top of the stack down, so the most recently opened known page
                // wins. Entries whose activity has already been collected are skipped.
                for (int i = activities.size() - 1; i >= 0; i--) {
                    WeakReference<AppCompatActivity> ref = activities.get(i);
                    if (ref.get() != null) {
                        String cls = ref.get().getClass().getSimpleName();
                        if (map.containsKey(cls)) {
                            match = true;
                            // This page is finished before routing, so it is not left behind the
                            // page being reopened.
                            finish();
                            // CLEAR_TOP with SINGLE_TOP brings the matched page's existing
                            // instance forward and removes the activities above it instead of
                            // creating a second copy. The break stops after the first match.
                            ARouter.getInstance().build(map.get(cls)).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                            break;
                        }
                    }
                }

                // If no known page is in the stack, including when the stack is empty, the button
                // simply closes this page.
                if (!match)
                    finish();
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back reuses the button's exit logic, so it also returns to a known page rather than only
        // popping this one.
        mTvPay.performClick();
    }
}
