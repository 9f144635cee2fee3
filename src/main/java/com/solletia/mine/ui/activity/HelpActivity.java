/*
 * Sets the title with a feedback action on its right. It then builds one padded text view holding
 * four fixed help lines and appends it to the layout's root.
 */
package com.solletia.mine.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solletia.componentservice.base.JHBaseTitleActivity;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.databinding.ActivityHelpBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 帮助
 * The layout binds no child views; the screen lists where help is found in the app and opens the
 * feedback page from its title bar.
 */
public class HelpActivity extends JHBaseTitleActivity<ActivityHelpBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTitleBar.setTitle("帮助");
        mTitleBar.setRightFirstTxt("意见反馈");
        mTitleBar.setRightFirstOnClick(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                JHRoute.start("/hbh_app/mine/FeedbackActivity");
            }
        });
        TextView tvHelp = new TextView(mContext);
        // Converts 16 dp to pixels. A density of 2.0 gives 32, and the cast drops any fraction, so
        // 1.33 gives 21.28, cut to 21.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        tvHelp.setPadding(padding, padding, padding, padding);
        // Adds no extra spacing and stretches each line to 1.4 times its normal height.
        tvHelp.setLineSpacing(0, 1.4f);
        tvHelp.setText("1. 订单、优惠券和卡券可在“我的”页面查看与使用。\n"
                + "2. 余额与提现请进入“我的钱包”，提现前需绑定支付宝并完成实名认证。\n"
                + "3. 收货地址、绑定手机号、修改密码请在“设置-个人资料”中管理。\n"
                + "4. 其他问题请通过右上角“意见反馈”告诉我们，或在设置页联系客服。");
        // getRoot must be a ViewGroup for addView to work. The text goes after anything the layout
        // already holds.
        mViewBinder.getRoot().addView(tvHelp);
    }

    @Override
    public void initData() {

    }
}
