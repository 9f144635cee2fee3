/*
 * Lets the user pick a payment method for a store and turns that choice into a payment URL, which
 * is opened on the pay page. The constructor starts the payment-type request, and the sheet only
 * appears once getPaymentTypeSuccess receives a non-empty list. On confirm, toPay takes one of two
 * paths. It either submits the order first, and setPostOrderResult then yields comma-joined
 * payment store ids, or it pays the existing order id directly. Both paths end in postPayMoney.
 * setDataSuccess then picks the URL for the selected method and routes to the pay page with the
 * order details held in the fields.
 */
package com.solletia.order.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.http.HttpResult;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.constant.ResponseCode;
import com.solletia.order.databinding.OrderDialogChoosePayWayBinding;
import com.solletia.order.presenter.GenerateOrderPresenter;
import com.solletia.order.presenter.PayMoneyPresenter;
import com.solletia.order.presenter.PaymentPresenter;
import com.solletia.order.presenter.impl.GenerateOrderPresenterImpl;
import com.solletia.order.presenter.impl.PayMoneyPresenterImpl;
import com.solletia.order.presenter.impl.PaymentPresenterImpl;
import com.solletia.order.ui.adapter.ChoosePayWayAdapter;
import com.solletia.order.ui.view.GenerateOrderView;
import com.solletia.order.ui.view.PayMoneyView;
import com.solletia.order.ui.view.PaymentView;
import com.solletia.order.vo.OrderVo;
import com.solletia.order.vo.PayWayVo;
import com.solletia.order.vo.PaymentType;
import com.solletia.order.vo.PostOrderVo;
import com.solletia.order.vo.PostPaymentVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 选择支付方式弹框。构造后按门店拉取可用的支付方式，拿到后才弹出。
 * 从确认订单进入时（setFromConfirmOrder(true)）先提交订单，再用生成的商户支付单发起支付；
 * 从订单列表/详情进入时直接用 setPayOrderId 的支付单发起支付。支付地址交给 /order/pay 页面打开。
 */
public class ChoosePayWayDialog extends JHBaseDialog<OrderDialogChoosePayWayBinding>
        implements PaymentView, PayMoneyView, GenerateOrderView {

    /**
     * Shown in the button text and forwarded unchanged as pay_money.
     */
    private final String mMoney;
    private final String mStoreId;
    /**
     * 确认订单页传入的商品 id（逗号分隔），提交订单时记录在请求 id 中
     */
    private String mOrderPreorderKey;

    private ChoosePayWayAdapter mAdapter;
    private PaymentPresenter mPaymentPresenter;
    private PayMoneyPresenter mPayMoneyPresenter;
    private GenerateOrderPresenter mGenerateOrderPresenter;

    private PostOrderVo mPostOrderVo;
    /**
     * 已提交订单生成的商户支付单（逗号分隔），再次支付时直接使用
     */
    private String mPaymentStoreIds;
    /**
     * Chooses between submitting mPostOrderVo first and paying mPayOrderId directly.
     */
    private boolean mFromConfirmOrder;
    private int mOrderType;
    /**
     * Used only in the direct-payment path; it stays 0 unless setPayOrderId is called.
     */
    private long mPayOrderId;
    /**
     * Both values are sent to the pay page; in the confirm-order path they are overwritten from
     * the first store of the submitted order.
     */
    private String mOrderNo;
    private long mOrderStoreId;

    public ChoosePayWayDialog(Context context, String money, String storeId) {
        super(context, R.style.order_mystyle);
        mMoney = money;
        mStoreId = storeId;
        mViewBinder.tvPayMoney.setText("确认支付 ¥" + AbStringUtils.nullOrString(money));
        // The context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        BaseActivity activity = (BaseActivity) context;
        mPaymentPresenter = new PaymentPresenterImpl(activity, this);
        mPayMoneyPresenter = new PayMoneyPresenterImpl(activity, this);
        mGenerateOrderPresenter = new GenerateOrderPresenterImpl(activity, this);
        // 支付方式按门店配置，拿到结果后再显示弹框
        mPaymentPresenter.getPaymentType(storeId, true);
    }

    public ChoosePayWayDialog(Context context, String money, String storeId, String orderPreorderKey) {
        this(context, money, storeId);
        mOrderPreorderKey = orderPreorderKey;
    }

    public void setPostOrderInfo(PostOrderVo postOrderVo) {
        mPostOrderVo = postOrderVo;
    }

    public void setFromConfirmOrder(boolean fromConfirmOrder) {
        mFromConfirmOrder = fromConfirmOrder;
    }

    public void setOrderType(int orderType) {
        mOrderType = orderType;
    }

    public void setPayOrderId(long payOrderId) {
        mPayOrderId = payOrderId;
    }

    public void setOrderNo(String orderNo) {
        mOrderNo = orderNo;
    }

    public void setOrderStoreId(long orderStoreId) {
        mOrderStoreId = orderStoreId;
    }

    @Override
    public int layoutId() {
        return R.layout.order_dialog_choose_pay_way;
    }

    @Override
    public void initViews() {
        mAdapter = new ChoosePayWayAdapter(mContext);
        new RecyclerBuild(mViewBinder.rvPayWay).bindAdapter(mAdapter, false).setLinerLayout(true);
        mViewBinder.tvPayMoney.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 22));
        AbViewUtils.setOnclickLis(mViewBinder.ivCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mViewBinder.tvPayMoney, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toPay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void setWindowParam() {
        setWindowParams(BaseLibConfig.UI_WIDTH, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Returns null when the list is missing or the selected position is out of range, so callers
     * treat null as nothing chosen.
     */
    private PayWayVo getSelectPayWay() {
        List<PayWayVo> payWays = mAdapter.getDatas();
        int position = mAdapter.getSelectPosition();
        if (payWays == null || position < 0 || position >= payWays.size()) {
            return null;
        }
        return payWays.get(position);
    }

    private void toPay() {
        PayWayVo payWay = getSelectPayWay();
        if (payWay == null) {
            AbToast.show("请选择支付方式");
            return;
        }
        if (mFromConfirmOrder) {
            // Once an order has been submitted, its payment ids are reused, so a second tap pays
            // again without creating another order.
            if (mPaymentStoreIds != null) {
                mPayMoneyPresenter.postPayMoney(mPaymentStoreIds, payWay.getPaymentType(), payWay.getConfigId(), true);
                return;
            }
            // Without order data there is nothing to submit, and the tap does nothing.
            if (mPostOrderVo == null) {
                return;
            }
            // 确认页预下单时 preview 为 true，真正提交时需要关掉
            mPostOrderVo.setPreview(false);
            if (!AbStringUtils.isNullOrEmpty(mOrderPreorderKey)) {
                // The request id becomes the key, an underscore and the current time in
                // milliseconds; for example key "12,34" gives "12,34_" followed by that time.
                mPostOrderVo.setRequestId(mOrderPreorderKey + "_" + System.currentTimeMillis());
            }
            mGenerateOrderPresenter.postOrder(mPostOrderVo, true);
        } else {
            // The single payment order id is passed as its decimal string, the same form as the
            // comma-joined ids used after submission.
            mPayMoneyPresenter.postPayMoney(String.valueOf(mPayOrderId), payWay.getPaymentType(), payWay.getConfigId(), true);
        }
    }

    /**
     * 支付方式列表
     */
    @Override
    public void getPaymentTypeSuccess(List<PayWayVo> payWayVos) {
        // Only a non-empty list shows the sheet; an empty one leaves it hidden after the toast.
        if (!AbPreconditions.checkNotEmptyList(payWayVos)) {
            AbToast.show("暂无可用的支付方式");
            return;
        }
        // The first method is preselected before the list is set, so a confirm tap on a non-empty
        // list always has a selection.
        mAdapter.setSelectPosition(0);
        mAdapter.replaceAll(payWayVos);
        show();
    }

    /**
     * 提交订单结果：成功后用生成的商户支付单发起支付，业务失败进入提交失败页
     */
    @Override
    public void setPostOrderResult(HttpResult<OrderVo> result) {
        if (result == null) {
            return;
        }
        // A non-success code or missing data closes the sheet and opens the submit-failed page.
        // The page shows the mapped text for the code, or the server message when no text is
        // mapped or the mapped text is empty.
        if (result.getCode() != ResponseCode.SUCCESS_CODE || result.getData() == null) {
            String reason = ResponseCode.getOrderCodeMap().get(result.getCode());
            dismiss();
            ARouter.getInstance().build("/order/submitFailed")
                    .withString("failed_reason", AbStringUtils.isNullOrEmpty(reason) ? result.getMessage() : reason)
                    .navigation();
            return;
        }
        // Collects the payment store id of each store that has one, comma-separated; stores with
        // ids 11, none and 12 give "11,12".
        StringBuilder paymentStoreIds = new StringBuilder();
        List<OrderVo.OrderStoreSaveDTO> stores = result.getData().getOrderStoreSaveDtos();
        if (AbPreconditions.checkNotEmptyList(stores)) {
            for (OrderVo.OrderStoreSaveDTO store : stores) {
                if (store.getOrderPaymentStore() != null) {
                    if (paymentStoreIds.length() > 0) {
                        paymentStoreIds.append(",");
                    }
                    paymentStoreIds.append(store.getOrderPaymentStore().getOrderPaymentStoreId());
                }
            }
            // The order number and store order id for the pay page come from the first store only.
            OrderVo.OrderStore orderStore = stores.get(0).getOrderStore();
            if (orderStore != null) {
                mOrderStoreId = orderStore.getOrderStoreId();
                mOrderNo = orderStore.getSerialNumber();
            }
        }
        if (paymentStoreIds.length() > 0) {
            // Saving the ids lets a retry in toPay skip resubmitting the order.
            mPaymentStoreIds = paymentStoreIds.toString();
        }
        PayWayVo payWay = getSelectPayWay();
        // If no store carried a payment id, or the selection is gone, payment is not started.
        if (paymentStoreIds.length() == 0 || payWay == null) {
            AbToast.show("下单失败，请稍后重试");
            return;
        }
        mPayMoneyPresenter.postPayMoney(paymentStoreIds.toString(), payWay.getPaymentType(), payWay.getConfigId(), true);
    }

    /**
     * 发起支付结果：拿到支付地址后进入支付页
     */
    @Override
    public void setDataSuccess(int tag, HttpResult<PostPaymentVo> result) {
        if (result == null) {
            return;
        }
        // These two codes end the flow with a toast, using the mapped message if there is one and
        // the server message otherwise. Any other code falls through to URL handling.
        if (result.getCode() == ResponseCode.ERROR_NO_SET_ALIPAY_ACCOUNT || result.getCode() == ResponseCode.ERROR_HAS_PAYED) {
            AbToast.show(ResponseCode.getOrderCodeMap().containsKey(result.getCode())
                    ? ResponseCode.getOrderCodeMap().get(result.getCode()) : result.getMessage());
            return;
        }
        PostPaymentVo payment = result.getData();
        PayWayVo payWay = getSelectPayWay();
        if (payment == null || payWay == null) {
            return;
        }
        // Alipay uses its own WAP URL when that URL is present and the generic one otherwise;
        // every other method uses the generic URL.
        String payUrl = payWay.getPaymentType() == PaymentType.ALI_PAY
                && !AbStringUtils.isNullOrEmpty(payment.getAlipayWapPayUrl())
                ? payment.getAlipayWapPayUrl() : payment.getWapPayUrl();
        if (AbStringUtils.isNullOrEmpty(payUrl)) {
            AbToast.show("支付失败，请稍后重试");
            return;
        }
        dismiss();
        // Any method other than Alipay is labelled "wechatpay" for the pay page.
        ARouter.getInstance().build("/order/pay")
                .withLong("pay_order_id", payment.getOrderPaymentMainId())
                .withString("order_no", mOrderNo)
                .withString("pay_way", payWay.getPaymentType() == PaymentType.ALI_PAY ? "alipay" : "wechatpay")
                .withString("pay_money", mMoney)
                .withInt("order_type", mOrderType)
                .withLong("order_store_id", mOrderStoreId)
                .withString("order_pay_url", payUrl)
                .navigation();
    }

    /**
     * Errors and completion leave the sheet as it is.
     */
    @Override
    public void setDataError(int tag, Throwable e) {
    }

    @Override
    public void setDataCommonCall(int tag, Throwable e) {
    }

    @Override
    public void showDialog() {
        // The request dialog belongs to the host activity, so it is shown only when the context is
        // a BaseActivity.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showRequestDialog();
        }
    }

    @Override
    public void dismissDialog() {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).dismissRequestDialog();
        }
    }
}
