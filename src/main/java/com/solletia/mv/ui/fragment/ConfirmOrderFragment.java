/*
 * Shows a top-rounded confirmation dialog for unlocking a template, with the price, a toggle for
 * using the account balance, and a submit button. The fragment acts as the presenter's Create and
 * Pay view. getParams1 and onDataSuccess1 deal with the OrderResultVo from order creation, and
 * getParams2 and onDataSuccess2 deal with the PayResultVo from payment. A result with zero-pay
 * flag 1 is settled directly through postPay, then events 1517 and 1519 are posted and the
 * pay-result screen opens. Any other result closes this dialog and opens the payment-method
 * fragment.
 */
package com.solletia.mv.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.utils.ParseUtil;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.databinding.MvConfirmOrderFragmentBinding;
import com.solletia.mv.presenter.OrderPresenter;
import com.solletia.mv.router.MvRouterUtil;
import com.solletia.mv.view.IOrderView;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.PayResultVo;
import com.solletia.mv.vo.TemplateUnlockVo;

import java.util.HashMap;

public class ConfirmOrderFragment extends JHBaseDialogFragment<MvConfirmOrderFragmentBinding>
        implements IOrderView.Create, IOrderView.Pay {

    /**
     * Injected in initViews and read there without a null check, so the route must supply it.
     */
    TemplateUnlockVo.TemplateUnlockItemVo mTemplateUnlockItemVo;

    private OrderPresenter mPresenter = new OrderPresenter();

    @Override
    public void initViews(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        // Only the top two corners get a 12 radius; the last four values keep the bottom edge
        // square.
        float[] outerRadii = new float[]{12, 12, 12, 12, 0, 0, 0, 0};//左上 右上 右下 左下，必须为8个
        mViewBinder.clRoot.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext, outerRadii, R.color.white));
        // The balance switch starts selected, so the button first shows the need-pay amount.
        mViewBinder.ivSwitch.setSelected(true);
        mViewBinder.btnConfirmPay.setBackground(SkinManagerHelper.getInstance().getMvGradient(mContext, 22));
        mViewBinder.btnConfirmPay.setText("提交并支付 ¥" + mTemplateUnlockItemVo.getNeedPayAmount());
        // Equal show and theme prices mean no discount, so only one price is shown. A null show
        // price or a difference takes the else branch, where for example 99 and 66 show "¥ 99"
        // struck through and a special price of "¥ 66".
        if (mTemplateUnlockItemVo.getThemeShowPrice() != null && mTemplateUnlockItemVo.getThemeShowPrice().equals(mTemplateUnlockItemVo.getThemePrice())) {
            mViewBinder.tvSpecialPriceTitle.setVisibility(View.GONE);
            mViewBinder.tvSpecialPrice.setVisibility(View.GONE);
            mViewBinder.tvPrice.setText("¥ " + mTemplateUnlockItemVo.getThemePrice());
        } else {
            mViewBinder.tvSpecialPriceTitle.setVisibility(View.VISIBLE);
            mViewBinder.tvSpecialPrice.setVisibility(View.VISIBLE);
            mViewBinder.tvPrice.setText("¥ " + mTemplateUnlockItemVo.getThemeShowPrice());
            mViewBinder.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mViewBinder.tvSpecialPrice.setText("¥ " + mTemplateUnlockItemVo.getThemePrice());
        }
        DebouncingOnClickListener listener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.iv_close) {
                    dismissAllowingStateLoss();
                } else if (v.getId() == R.id.iv_switch) {
                    // Toggling switches the button between the need-pay amount (balance used) and
                    // the full theme price.
                    mViewBinder.ivSwitch.setSelected(!mViewBinder.ivSwitch.isSelected());
                    if (mViewBinder.ivSwitch.isSelected()) {
                        mViewBinder.btnConfirmPay.setText("提交并支付 ¥" + mTemplateUnlockItemVo.getNeedPayAmount());
                    } else {
                        mViewBinder.btnConfirmPay.setText("提交并支付 ¥" + mTemplateUnlockItemVo.getThemePrice());
                    }
                } else if (v.getId() == R.id.btn_confirm_pay) {
                    // createOrder reports back through getParams1 and onDataSuccess1 of this
                    // fragment.
                    mPresenter.createOrder(true, ConfirmOrderFragment.this);
                }
            }
        };
        mViewBinder.ivClose.setOnClickListener(listener);
        mViewBinder.ivSwitch.setOnClickListener(listener);
        mViewBinder.btnConfirmPay.setOnClickListener(listener);
    }


    @Override
    public void initData() {
        if (mTemplateUnlockItemVo == null) {
            return;
        }
        // A balance that parses to exactly 0 hides the label and switch with INVISIBLE, which
        // keeps their layout space.
        if (ParseUtil.parseFloat(mTemplateUnlockItemVo.getAccountCanPayAmount()) == 0) {
            mViewBinder.tvRemainTitle.setText("账户余额");
            mViewBinder.tvRemainTitle.setVisibility(View.INVISIBLE);
            mViewBinder.ivSwitch.setVisibility(View.INVISIBLE);
        } else {
            SpannableString spannableString = new SpannableString("账户余额 (可用¥" + mTemplateUnlockItemVo.getAccountCanPayAmount() + ")");
            // Index 5 skips the four label characters and the space, so the color covers "(可用¥…)"
            // through the end.
            spannableString.setSpan(new ForegroundColorSpan(getCompatColor(mContext, R.color.service_cl_FF3B50)), 5, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            mViewBinder.tvRemainTitle.setText(spannableString);
        }
    }


    @Override
    public HashMap<String, Object> getParams1() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productSnapshotId", mTemplateUnlockItemVo.getProductSnapshotId());
        params.put("themePrice", mTemplateUnlockItemVo.getThemePrice());
        // null when the switch is off, so the order is created without drawing on the balance.
        params.put("accountCanPayAmount", mViewBinder.ivSwitch.isSelected() ? mTemplateUnlockItemVo.getAccountCanPayAmount() : null);
        return params;
    }

    /**
     * Kept from order creation because getParams2 and onDataSuccess2 read its order id and
     * zero-pay flag.
     */
    private OrderResultVo mOrderResultVo;

    @Override
    public void onDataSuccess1(OrderResultVo data) {
        if (data == null) {
            return;
        }
        mOrderResultVo = data;
        // Flag 1 settles the order at once through postPay. Any other value hands the item, the
        // order result and the switch state to PayMethodFragment.
        if (data.getZeroPayFlag() == 1) {
            mPresenter.postPay(true, this);
        } else {
            dismissAllowingStateLoss();
            // This dialog is dismissed first. navigation returns the routed fragment instance, and
            // smartShow requires mContext to be a FragmentActivity.
            JHBaseDialogFragment fragment = (JHBaseDialogFragment) ARouter.getInstance().build("/hbh_inv/invitation/PayMethodFragment")
                    .withSerializable("KEY_TEMPLATEUNLOCKITEM", mTemplateUnlockItemVo)
                    .withSerializable("key_order_result", data)
                    .withBoolean("select", mViewBinder.ivSwitch.isSelected())
                    .navigation();
            fragment.smartShow(((FragmentActivity) mContext).getSupportFragmentManager());
        }
    }

    @Override
    public HashMap<String, Object> getParams2(int requestCode) {
        // Returns null until onDataSuccess1 has stored an order.
        if (mOrderResultVo == null) {
            return null;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", mOrderResultVo.getOrderId());
        params.put("paymentTool", 0);
        return params;
    }

    @Override
    public void onDataSuccess2(PayResultVo data, int requestCode) {
        // Only zero-pay orders reach postPay from here; the result screen receives the amount that
        // matches the switch state.
        if (data != null) {
            if (mOrderResultVo.getZeroPayFlag() == 1) {
                dismissAllowingStateLoss();
                post(1517);
                post(1519);
                ARouter.getInstance().build("/hbh_inv/invitation/PayResultActivity")
                        .withInt("pay_way", 0)
                        .withString("pay_money", mViewBinder.ivSwitch.isSelected() ? mTemplateUnlockItemVo.getNeedPayAmount() : mTemplateUnlockItemVo.getThemePrice())
                        .navigation();
            }
        } else {
            // A null pay result counts as failure: event 1518, a toast, then the fail page.
            post(1518);
            showLongToast("支付失败");
            MvRouterUtil.payFailJump(getActivity());
        }
    }

    @Override
    public void onDataError(int errCode, Throwable throwable, int requestCode) {
        // Error code 99 is handled like a pay failure and also closes the dialog. Other errors
        // post 1516 and open the fail page while the dialog stays open.
        if (errCode == 99) {
            post(1518);
            showLongToast("支付失败");
            dismissAllowingStateLoss();
            MvRouterUtil.payFailJump(getActivity());
        } else {
            post(1516);
            MvRouterUtil.payFailJump(getActivity());
        }
    }
}
