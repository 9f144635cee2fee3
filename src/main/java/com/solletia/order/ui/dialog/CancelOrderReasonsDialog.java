/*
 * Shows a bottom sheet of fixed reason strings and turns the chosen reason into either an order
 * cancellation or a callback. The constructor's flag picks the title, the button text and which
 * reason list fills the adapter. The confirm button runs onSure, which reads the adapter's
 * selected row. In cancel mode the reason goes to OrderListPresenter.cancelOrder together with the
 * store order id. In service mode it goes to the GetReasonListener. The setters must be called
 * before the user confirms, because onSure reads those fields only at click time.
 */
package com.solletia.order.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.solletia.component.config.BaseLibConfig;
import com.solletia.component.utils.AbToast;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.RecyclerBuild;
import com.solletia.componentservice.base.dialog.JHBaseDialog;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.order.R;
import com.solletia.order.databinding.OrderDialogCancelOrderReasonBinding;
import com.solletia.order.orderlist.dialog.GetReasonListener;
import com.solletia.order.presenter.OrderListPresenter;
import com.solletia.order.ui.adapter.CancelOrderReasonAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 底部弹出的原因选择框，有两种用法：
 * 取消订单：设置 presenter 和门店订单 id，确认后直接请求取消订单；
 * 申请售后：构造时传 true，确认后把选中的原因交给 GetReasonListener。
 */
public class CancelOrderReasonsDialog extends JHBaseDialog<OrderDialogCancelOrderReasonBinding> {

    private static final List<String> CANCEL_REASONS = Arrays.asList(
            "就是不太想要了", "其他平台有更优惠的价格", "买错了", "买多了", "地址填错了", "卖家没给承诺的优惠");

    private static final List<String> SERVICE_REASONS = Arrays.asList(
            "商品质量问题", "商品与描述不符", "商品破损", "少件/漏发", "卖家发错货", "其他原因");

    /**
     * true 为申请售后选择原因，false 为取消订单
     */
    private boolean mIsApplyService;
    private CancelOrderReasonAdapter mAdapter;
    private OrderListPresenter mOrderListPresenter;
    private long mOrderStoreId;
    private GetReasonListener mListener;

    /**
     * The one-argument form opens in cancel-order mode.
     */
    public CancelOrderReasonsDialog(Context context) {
        this(context, false);
    }

    public CancelOrderReasonsDialog(Context context, boolean isApplyService) {
        super(context, R.style.order_mystyle);
        mIsApplyService = isApplyService;
        // mViewBinder and mAdapter are used here, so initViews must already have run; mAdapter is
        // only assigned there.
        mViewBinder.tvTitle.setText(isApplyService ? "请选择售后原因" : "请选择取消订单的原因");
        mViewBinder.tvCancelOrder.setText(isApplyService ? "确定" : "取消订单");
        mAdapter.replaceAll(isApplyService ? SERVICE_REASONS : CANCEL_REASONS);
    }

    public void setOrderListPresenter(OrderListPresenter orderListPresenter) {
        mOrderListPresenter = orderListPresenter;
    }

    public void setOrderStoreId(long orderStoreId) {
        mOrderStoreId = orderStoreId;
    }

    public void setListener(GetReasonListener listener) {
        mListener = listener;
    }

    @Override
    public int layoutId() {
        return R.layout.order_dialog_cancel_order_reason;
    }

    @Override
    public void initViews() {
        mAdapter = new CancelOrderReasonAdapter(mContext);
        new RecyclerBuild(mViewBinder.rvReasons).bindAdapter(mAdapter, false).setLinerLayout(true);
        mViewBinder.tvCancelOrder.setBackground(SkinManagerHelper.getInstance().getGradientCornerBg(mContext, 20));

        AbViewUtils.setOnclickLis(mViewBinder.ivCancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AbViewUtils.setOnclickLis(mViewBinder.tvCancelOrder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSure();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void onSure() {
        List<String> reasons = mAdapter.getDatas();
        int position = mAdapter.getSelectedPosition();
        // A null list, or a selected position that is negative or past the end, keeps the dialog
        // open and shows a prompt instead.
        if (reasons == null || position < 0 || position >= reasons.size()) {
            AbToast.show("请选择原因");
            return;
        }
        String reason = reasons.get(position);
        // If the listener or presenter for the current mode was never set, its action is skipped
        // silently, but the dialog still closes.
        if (mIsApplyService) {
            if (mListener != null) {
                mListener.getReason(reason);
            }
        } else if (mOrderListPresenter != null) {
            // The store order id is 0 when setOrderStoreId was never called.
            mOrderListPresenter.cancelOrder(mOrderStoreId, reason, true);
        }
        dismiss();
    }

    @Override
    protected void setWindowParam() {
        // 宽度铺满，从底部弹出
        setWindowParams(BaseLibConfig.UI_WIDTH, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        // The back key and a touch outside the sheet both dismiss it without choosing a reason.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }
}
