/*
 * Dialog, with a background rounded only at the top, that lets the user pick one of two payment
 * options and pay for an order. initViews first injects the arguments, then styles the dialog,
 * labels the pay button with the amount, preselects the ali option and wires one debounced
 * listener. A pay click hands this fragment to mPresenter as its IOrderView.Pay view. getParams2
 * supplies the request fields, and onDataSuccess2 or onDataError routes to the next screen or
 * reports failure. The chosen method is kept only in the selected flags of mIvAliSelect and
 * mIvWechatSelect, which the click handler, getParams2 and onDataSuccess2 all read.
 */
package com.solletia.invitation.pay.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.componentservice.base.JHBaseDialogFragment;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mv.R;
import com.solletia.mv.R2;
import com.solletia.mv.presenter.OrderPresenter;
import com.solletia.mv.view.IOrderView;
import com.solletia.mv.vo.OrderResultVo;
import com.solletia.mv.vo.PayResultVo;
import com.solletia.mv.vo.TemplateUnlockVo;

import java.util.HashMap;

public class PayMethodFragment extends JHBaseDialogFragment implements IOrderView.Pay {
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.iv_close)
    ImageView mIvClose;
    @BindView(R2.id.iv_ali)
    ImageView mIvAli;
    @BindView(R2.id.tv_ali)
    TextView mTvAli;
    @BindView(R2.id.iv_ali_select)
    ImageView mIvAliSelect;
    @BindView(R2.id.cl_ali_wrap)
    ConstraintLayout mClAliWrap;
    @BindView(R2.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R2.id.tv_wechat)
    TextView mTvWechat;
    @BindView(R2.id.iv_wechat_select)
    ImageView mIvWechatSelect;
    @BindView(R2.id.cl_wechat_wrap)
    ConstraintLayout mClWechatWrap;
    @BindView(R2.id.tv_pay)
    TextView mTvPay;
    @BindView(R2.id.cl_bg)
    ConstraintLayout mClBg;

    @Autowired(name = "select")
    boolean mSelect;

    @Autowired(name = "key_order_result")
    OrderResultVo mOrderResultVo;

    @Autowired(name = "KEY_TEMPLATEUNLOCKITEM")
    TemplateUnlockVo.TemplateUnlockItemVo mTemplateUnlockItemVo;

    private OrderPresenter mPresenter = new OrderPresenter();

    @Override
    public int layoutId() {
        return R.layout.mv_pay_method_fragment;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Must come first, because the lines below read mSelect and mTemplateUnlockItemVo.
        ARouter.getInstance().inject(this);
        mClBg.setBackground(SkinManagerHelper.getInstance().getCornerBg(mContext,new float[]{12.0F,12.0F,12.0F,12.0F,0,0,0,0},R.color.white));
        mTvPay.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 22));
        // The amount is getNeedPayAmount when mSelect is true and getThemePrice otherwise.
        // onDataSuccess2 repeats this choice for pay_money, so the two must change together;
        // mTemplateUnlockItemVo must be non-null here.
        mTvPay.setText("提交并支付 ¥"+(mSelect?mTemplateUnlockItemVo.getNeedPayAmount():mTemplateUnlockItemVo.getThemePrice()));
        // The ali option starts selected. Each option click selects one indicator and clears the
        // other, so exactly one stays selected while only these handlers change them.
        mIvAliSelect.setSelected(true);
        // One listener serves all four clickable views and dispatches on the clicked view's id.
        DebouncingOnClickListener debouncingOnClickListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                if (v.getId() == R.id.cl_ali_wrap) {
                    mIvAliSelect.setSelected(true);
                    mIvWechatSelect.setSelected(false);
                }else if (v.getId() == R.id.cl_wechat_wrap) {
                    mIvAliSelect.setSelected(false);
                    mIvWechatSelect.setSelected(true);
                }else if (v.getId() == R.id.tv_pay) {
                    if (!mIvAliSelect.isSelected() && !mIvWechatSelect.isSelected()){
                        PayMethodFragment.this.showLongToast("请选择支付方式");
                        return;
                    }
                    mPresenter.postPay(true,PayMethodFragment.this);
                }else if (v.getId() == R.id.iv_close) {
                    dismissAllowingStateLoss();
                }
            }
        };
        mClAliWrap.setOnClickListener(debouncingOnClickListener);
        mClWechatWrap.setOnClickListener(debouncingOnClickListener);
        mTvPay.setOnClickListener(debouncingOnClickListener);
        mIvClose.setOnClickListener(debouncingOnClickListener);
    }

    @Override
    public void initData() {

    }

    @Override
    public HashMap<String, Object> getParams2(int requestCode) {
        if(mOrderResultVo == null) {
            return null;
        }
        HashMap<String,Object> params = new HashMap<>();
        params.put("orderId",mOrderResultVo.getOrderId());
        // Zero-pay orders send paymentTool 0 whatever option is selected.
        if(mOrderResultVo.getZeroPayFlag()==1){
            params.put("paymentTool",0);
        }else{
            params.put("paymentTool",mIvAliSelect.isSelected()?100:200);
        }
        return params;
    }

    @Override
    public void onDataSuccess2(PayResultVo data, int requestCode) {
        // A non-null result closes the dialog and routes by zeroPayFlag. Zero-pay orders go
        // straight to PayResultActivity with pay_way 0 after posting 1517 and 1519. Other orders
        // go to PayMiddleActivity with the server order id and the wap pay URL.
        if (data != null){
            dismissAllowingStateLoss();
            int desId = 0;
            if(mOrderResultVo.getZeroPayFlag()==1){
                if(mOrderResultVo.getZeroPayFlag()==1){
                    desId = 0;
                }else{
                    desId = mIvAliSelect.isSelected()?100:200;
                }
                post(1517);
                post(1519);
                ARouter.getInstance().build("/hbh_inv/invitation/PayResultActivity")
                        .withInt("pay_way", desId)
                        .withString("pay_money", mSelect?mTemplateUnlockItemVo.getNeedPayAmount():mTemplateUnlockItemVo.getThemePrice())
                        .navigation();
            }else{
                // Evaluates to 100 when the ali indicator is selected and 200 otherwise, the same
                // code getParams2 sent as paymentTool.
                desId = !mIvAliSelect.isSelected()?200:mIvAliSelect.isSelected()?100:200;
                ARouter.getInstance().build("/hbh_inv/invitation/PayMiddleActivity")
                        .withInt("pay_way", desId)
                        .withLong("pay_order_id", data.getOrderId())
                        .withString("pay_money", mSelect?mTemplateUnlockItemVo.getNeedPayAmount():mTemplateUnlockItemVo.getThemePrice())
                        .withString("order_pay_url", data.getWapPayUrl())
                        .navigation();
            }
        }else{
            // A null result counts as failure: it posts 1518 and shows the failure toast but,
            // unlike onDataError, leaves the dialog open.
            post(1518);
            showLongToast("支付失败");
        }
    }

    @Override
    public void onDataError(int code, Throwable throwable, int requestCode) {
        // Same 1518 post and toast as a null result, and this path also closes the dialog.
        post(1518);
        showLongToast("支付失败");
        dismissAllowingStateLoss();
    }

}
