/*
 * Redeems a typed code for coupons. initViews wires the input and the button, initData loads the
 * rule text, and exchange posts the trimmed code, keeping a loading dialog up until the request
 * ends. On success the field is cleared and showSuccessDialog lists the coupons received; on
 * failure the error message appears in the hint under the input. Both requests are subscribed with
 * bindToLifecycleDestroy(), which ties them to the activity's lifecycle.
 */
package com.solletia.mall.coupon.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.solletia.component.http.HttpResult;
import com.solletia.component.http.NetSubscriber;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbRxJavaUtils;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.JHBaseActivity;
import com.solletia.mall.R;
import com.solletia.mall.api.ApiManager;
import com.solletia.mall.coupon.adapter.ExchangeCouponAdapter;
import com.solletia.mall.coupon.vo.ExchangeResultVo;
import com.solletia.mall.databinding.MallActivityExchangeWithPasswordBinding;
import com.solletia.mall.databinding.MallDialogExchangeSuccessBinding;

import java.util.HashMap;
import java.util.List;

/**
 * 卡券兑换：输入兑换码兑换优惠券，下方展示兑换规则；兑换成功后弹窗展示兑换到的券
 */
public class ExchangeWithPasswordActivity extends JHBaseActivity<MallActivityExchangeWithPasswordBinding> {

    @Override
    public void initViews(Bundle savedInstanceState) {
        mViewBinder.tvTitle.setText("兑换码兑换");
        mViewBinder.tvLabelRule.setText("兑换规则");
        mViewBinder.etInput.setHint("请输入兑换码");
        // 没有输入时兑换按钮不可点
        mViewBinder.tvExchange.setEnabled(false);
        mViewBinder.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input keeps the button disabled, which matches the trim done in
                // exchange.
                mViewBinder.tvExchange.setEnabled(s.toString().trim().length() > 0);
                // Any edit hides the earlier failure or empty-code hint.
                mViewBinder.tvHint.setVisibility(View.GONE);
            }
        });
        mViewBinder.tvExchange.setOnClickListener(v -> exchange());
    }

    @Override
    public void initData() {
        // Only the rule text is loaded up front; nothing else is requested until the user taps the
        // exchange button.
        getExchangeRule();
    }

    /**
     * 兑换规则，没有时隐藏规则区域
     */
    private void getExchangeRule() {
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().getExchangeRule(new HashMap<>()), bindToLifecycleDestroy(),
                new NetSubscriber<String>() {
                    @Override
                    public void onNext(HttpResult<String> result) {
                        // A null result is treated the same as an empty rule.
                        String rule = result == null ? null : result.getData();
                        boolean hasRule = !AbStringUtils.isNullOrEmpty(rule);
                        // The label and the body share one visibility, so a missing rule hides the
                        // heading together with the text.
                        mViewBinder.tvLabelRule.setVisibility(hasRule ? View.VISIBLE : View.GONE);
                        mViewBinder.tvRule.setVisibility(hasRule ? View.VISIBLE : View.GONE);
                        // The text is set even when the view is hidden; a null rule just clears
                        // it.
                        mViewBinder.tvRule.setText(rule);
                    }
                });
    }

    /**
     * 用输入的兑换码兑换，空码只提示不请求
     */
    private void exchange() {
        // The code is trimmed, so " ABC " is sent as "ABC".
        String code = mViewBinder.etInput.getText().toString().trim();
        if (AbStringUtils.isNullOrEmpty(code)) {
            mViewBinder.tvHint.setVisibility(View.VISIBLE);
            mViewBinder.tvHint.setText("请输入兑换码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // redeemCode is the request field under which exchangeWithKey sends the code.
        map.put("redeemCode", code);
        // The loading dialog opened here is closed in commonCall, not in onNext or onError.
        showRequestDialog();
        AbRxJavaUtils.toSubscribe(ApiManager.getInstance().exchangeWithKey(map), bindToLifecycleDestroy(),
                new NetSubscriber<ExchangeResultVo>() {
                    @Override
                    public void onNext(HttpResult<ExchangeResultVo> result) {
                        mViewBinder.tvHint.setVisibility(View.GONE);
                        // Clearing the field fires afterTextChanged, which disables the button
                        // again and hides the hint.
                        mViewBinder.etInput.setText("");
                        // A null result or null data still ends in a plain success toast inside
                        // showSuccessDialog.
                        showSuccessDialog(result == null ? null : result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 兑换失败时在输入框下提示原因
                        mViewBinder.tvHint.setVisibility(View.VISIBLE);
                        // The throwable's message is shown as it is; the fixed fallback appears
                        // only when that message is null or empty.
                        mViewBinder.tvHint.setText(AbStringUtils.isNullOrEmpty(e.getMessage()) ? "兑换失败，请检查兑换码" : e.getMessage());
                    }

                    @Override
                    public void commonCall(Throwable e) {
                        super.commonCall(e);
                        // This is the only place where the loading dialog from exchange is
                        // dismissed.
                        dismissRequestDialog();
                    }
                });
    }

    /**
     * 兑换成功弹窗：兑换到的券列表和张数
     */
    private void showSuccessDialog(ExchangeResultVo resultVo) {
        // A null result and an empty coupon list are handled alike: both give a toast and no
        // dialog.
        List<ExchangeResultVo.MarketingCouponVo> couponList = resultVo == null ? null : resultVo.getMarketingCouponList();
        if (!AbPreconditions.checkNotEmptyList(couponList)) {
            AbToast.show("兑换成功");
            return;
        }
        MallDialogExchangeSuccessBinding binding = MallDialogExchangeSuccessBinding.inflate(LayoutInflater.from(this));
        // A new plain Dialog is built on each success and is not kept in a field, so only its
        // close icon or the back key dismisses it.
        Dialog dialog = new Dialog(this, R.style.dialog);
        dialog.setContentView(binding.getRoot());
        binding.tvLabelSuccess.setText("兑换成功");
        // The count is the list size; for example, three coupons give 共3张券.
        binding.tvCouponNum.setText("共" + couponList.size() + "张券");
        binding.tvTip.setText("已放入“我的优惠券”");
        ExchangeCouponAdapter adapter = new ExchangeCouponAdapter(this);
        new RecyclerBuild(binding.rvCoupon).setLinerLayout(true).bindAdapter(adapter, true);
        // The adapter is bound to the list before replaceAll loads the coupons into it.
        adapter.replaceAll(couponList);
        binding.ivCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
