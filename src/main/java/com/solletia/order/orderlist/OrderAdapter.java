/*
 * Binds each order to one row of a recycler list: store name, one inflated sub-row per product,
 * discount, total, shipping fee, and a bottom action bar whose buttons depend on the order's store
 * status. Each product's status text comes from getSaleStatus and is then passed to
 * setGoodsStatus, which turns known texts into a styled action button or hides the status view.
 * Click handlers open dialogs or route to store, order-detail, voucher or review screens. Actions
 * that change server state go through the presenter, so setOrderListPresenter must be called
 * before those buttons are tapped.
 */
package com.solletia.order.orderlist;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbPreconditions;
import com.solletia.component.utils.AbStringUtils;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.CommonDialog;
import com.solletia.componentservice.base.dialog.ConfirmationDialog;
import com.solletia.componentservice.base.route.JHRoute;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.solletia.order.orderlist.dialog.TrackInfoDialog;
import com.solletia.order.orderlist.list.OrderListResult;
import com.solletia.order.presenter.OrderListPresenter;
import com.solletia.order.ui.dialog.CancelOrderReasonsDialog;
import com.solletia.order.ui.dialog.ChoosePayWayDialog;
import com.solletia.order.ui.view.BgShoppingCartView;

import java.util.List;

/**
 * Each list element is one store-level order; the base adapter calls convert once per bound row.
 */
public class OrderAdapter extends CommonRecyclerViewAdapter<OrderListResult.OrderInfo> {
    /**
     * Receives cancel, confirm-receipt, cancel-after-sale and hide-order requests and is handed on
     * to the cancel-reasons dialog; it stays null until setOrderListPresenter is called.
     */
    private OrderListPresenter mOrderListPresenter;

    public void setOrderListPresenter(OrderListPresenter mOrderListPresenter) {
        this.mOrderListPresenter = mOrderListPresenter;
    }

    public OrderAdapter(Context context) {
        // Every row uses the same layout; all per-order differences are applied in convert.
        super(context, R.layout.order_list_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, OrderListResult.OrderInfo datas, int position) {
        holder.setText(R.id.tv_store_name, datas.getStoreName());
        OrderListResult.OrderInfo orderInfo = datas;
        // A null product list hides the product area; an empty list keeps it visible but adds no
        // sub-rows.
        if (datas.getOrderProductList() != null) {
            holder.setVisible(R.id.llItem, true);
            ((LinearLayout) holder.getView(R.id.llItem)).removeAllViews();
            List<OrderProduct> orderProductListLit = orderInfo.getOrderProductList();
            for (int i = 0; i < orderProductListLit.size(); i++) {
                // Each product gets a freshly inflated view, so its status view starts from layout
                // defaults rather than any recycled state.
                View orderView = LayoutInflater.from(mContext).inflate(R.layout.order_item_layout, null);
                TextView tvProductName = (TextView) AbViewUtils.findView(orderView, R.id.tvProductName);
                TextView tvProductDesc = (TextView) AbViewUtils.findView(orderView, R.id.tvProductDesc);
                TextView tvProductNum = (TextView) AbViewUtils.findView(orderView, R.id.tvProductNum);
                TextView tvProductStatus = (TextView) AbViewUtils.findView(orderView, R.id.tv_status);
                TextView tvProductUnit = (TextView) AbViewUtils.findView(orderView, R.id.tv_money);
                SimpleDraweeView ivProductLogo = (SimpleDraweeView) AbViewUtils.findView(orderView, R.id.img);
                String url = orderProductListLit.get(i).getProductLogo();
                // Loads the logo with the 500 crop rule, a grey placeholder and corner radius 4.
                FrescoLoaderUtils.getInstance().getFrescoBuilder(ivProductLogo).setUrl(url, ImgCropRuleEnum.RULE_500).setPlaceHolder(R.color.service_cl_eeeeee).setCornerRadii(4).builder();
                tvProductName.setText(orderInfo.getOrderProductList().get(i).getProductName());
                tvProductDesc.setText(orderInfo.getOrderProductList().get(i).getProductSkuDesc());
                // tvOrderStatus belongs to the row, not the sub-row, so each pass overwrites it
                // and the last product's status text is what remains.
                holder.setText(R.id.tvOrderStatus, getSaleStatus(orderInfo.getOrderProductList().get(i)));
                tvProductUnit.setText(AbStringUtils.nullOrString(orderInfo.getOrderProductList().get(i).getOrderProductUnit()));
                // A quantity of 3 is shown as "x3".
                tvProductNum.setText("x" + orderInfo.getOrderProductList().get(i).getOrderProductQty());
                ((LinearLayout) holder.getView(R.id.llItem)).addView(orderView);
                // orderStoreId must parse as a long here; a null or non-numeric id makes
                // Long.parseLong throw while the row is being bound.
                setGoodsStatus(tvProductStatus, orderInfo.getOrderProductList().get(i), getSaleStatus(orderInfo.getOrderProductList().get(i)), Long.parseLong(orderInfo.getOrderStoreId()));

            }
        } else {
            holder.setVisible(R.id.llItem, false);
        }

        TextView tvYouHui = (TextView) holder.getView(R.id.tvYouHui);
        // The discount line is hidden for null or empty text and for any value that parses to
        // zero, so "0.00" is hidden while "5" is shown with the currency. Non-numeric text reaches
        // parseFloat and throws.
        if (AbStringUtils.isNullOrEmpty(orderInfo.getPreferential())) {
            tvYouHui.setVisibility(View.GONE);
        } else if (Float.parseFloat(orderInfo.getPreferential()) == 0) {
            tvYouHui.setVisibility(View.GONE);
        } else {
            tvYouHui.setVisibility(View.VISIBLE);
            tvYouHui.setText(String.format(mContext.getResources().getString(R.string.order_total_reduction), AbStringUtils.nullOrString(orderInfo.getCurrency()), orderInfo.getPreferential()));
        }
        holder.setText(R.id.tv_total_money, AbStringUtils.nullOrString(orderInfo.getUserCost()));
        // The shipping fee is shown only when the first product's order type is 1; the types of
        // the other products are not checked.
        if (AbPreconditions.checkNotEmptyList(orderInfo.getOrderProductList()) && orderInfo.getOrderProductList().get(0).getOrderType() == 1) {
            holder.setVisible(R.id.tv_shipping_fee, true);
            holder.setText(R.id.tv_shipping_fee, String.format(mContext.getResources().getString(R.string.order_shipping_fee_order), AbStringUtils.nullOrString(orderInfo.getOrderStoreShipping())));
        } else {
            holder.setVisible(R.id.tv_shipping_fee, false);
        }

        // Store status 1 shows both buttons, cancel and pay now, each with a corner radius of 15.
        if (orderInfo.getOrderStoreStatus() == 1) {//待付款
            holder.setVisible(R.id.ll_bottom, true);

            holder.setVisible(R.id.tv_cancel_order, true);
            holder.getView(R.id.tv_cancel_order).setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
            holder.setText(R.id.tv_cancel_order, mContext.getResources().getString(R.string.order_cancel_order));

            holder.setTextColor(R.id.tv_pay_now, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            holder.getView(R.id.tv_pay_now).setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
            holder.setText(R.id.tv_pay_now, mContext.getResources().getString(R.string.order_pay_now));
            // Cancelling opens a reasons dialog that receives the presenter and the parsed store
            // order id.
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_cancel_order), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelOrderReasonsDialog cancelOrderReasonsDialog = new CancelOrderReasonsDialog(mContext);
                    cancelOrderReasonsDialog.setOrderListPresenter(mOrderListPresenter);
                    cancelOrderReasonsDialog.setOrderStoreId(Long.parseLong(orderInfo.getOrderStoreId()));
                    cancelOrderReasonsDialog.show();
                }
            });
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_pay_now), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment dialog gets the user cost as the amount, plus the store id,
                    // payment id, serial number and the type derived by getOrderType.
                    ChoosePayWayDialog choosePayWayDialog = new ChoosePayWayDialog(mContext, AbStringUtils.nullOrString(orderInfo.getUserCost()), String.valueOf(orderInfo.getStoreId()));
                    choosePayWayDialog.setPayOrderId(orderInfo.getOrderPaymentStoreId());
                    choosePayWayDialog.setOrderNo(orderInfo.getSerialNumber());
                    // Unlike the cancel handler, a null orderStoreId falls back to "0" here
                    // instead of being parsed.
                    choosePayWayDialog.setOrderStoreId(Long.parseLong(AbStringUtils.isNull(orderInfo.getOrderStoreId()) ? "0" : orderInfo.getOrderStoreId()));
                    choosePayWayDialog.setOrderType(getOrderType(orderInfo));
                }
            });
        } else if (orderInfo.getOrderStoreStatus() == 2) {
            // For store status 2, the left button is reused as the logistics entry and the right
            // button as confirm receipt.
            holder.setVisible(R.id.ll_bottom, true);
            // When the list is non-null it must hold at least one element, because only get(0) is
            // checked for the shipping flag value 1.
            if (orderInfo.getOrderProductList() != null && orderInfo.getOrderProductList().get(0).getShowProductShipping() == 1) {//查看物流
                holder.setVisible(R.id.tv_cancel_order, true);
                holder.getView(R.id.tv_cancel_order).setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 15));
                holder.setText(R.id.tv_cancel_order, mContext.getResources().getString(R.string.order_see_express));
            } else {
                holder.setVisible(R.id.tv_cancel_order, false);
            }

            holder.setTextColor(R.id.tv_pay_now, SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            holder.getView(R.id.tv_pay_now).setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 15));
            holder.setText(R.id.tv_pay_now, mContext.getResources().getString(R.string.order_get_sure));

            // Only the right button of the confirmation dialog calls sureGet; the left button
            // passes no action.
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_pay_now), v->{//确认收货
                ConfirmationDialog confirmDialog = new ConfirmationDialog(mContext);
                confirmDialog.setTitle(mContext.getResources().getString(R.string.order_tips));
                confirmDialog.setContent(mContext.getString(R.string.order_confirm_receipt_content));
                confirmDialog.setLeftButton(mContext.getString(R.string.order_cancel),null);
                confirmDialog.setRightButton(mContext.getString(R.string.order_sure),() -> mOrderListPresenter.sureGet(Long.parseLong(orderInfo.getOrderStoreId()), true));
                confirmDialog.show();
            });

            // This listener is attached even when the button is hidden; it opens tracking for the
            // first product only.
            AbViewUtils.setOnclickLis(holder.getView(R.id.tv_cancel_order), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderInfo.getOrderProductList() != null)
                        new TrackInfoDialog(mContext, orderInfo.getOrderProductList().get(0).getOrderProductId()).show();
                }
            });

        } else {
            // Every other store status hides the whole bottom bar. Listeners set by an earlier
            // binding stay on the views but cannot be reached while the bar is hidden.
            holder.setVisible(R.id.ll_bottom, false);
        }

        // The localized template is filled with the order's product count.
        holder.setText(R.id.tvShiFu, String.format(mContext.getResources().getString(R.string.order_pay_total_amount), orderInfo.getProductNum()));
        AbViewUtils.setOnclickLis(holder.getView(R.id.tv_store_name), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Industry id 1080 routes to the dress store page through JHRoute; every other id
                // goes to the hotel detail route through ARouter. Both pass the store id as a
                // string.
                if (orderInfo.getStoreIndustryId() == 1080) {
                    JHRoute.start("/hbh_mall/store/DressStoreDetailsActivity", "store_id", "" + orderInfo.getStoreId());
                } else {
                    ARouter.getInstance().build("/hbh_mall/store/HotelDetailActivity").withString("store_id", "" + orderInfo.getStoreId()).navigation();
                }
            }
        });
        // The discount line, the count line and the product area all open order detail, and each
        // passes orderStoreId as the order_id extra.
        jump2OrderDetail(holder.getView(R.id.tvYouHui), orderInfo.getOrderStoreId());
        jump2OrderDetail(holder.getView(R.id.tvShiFu), orderInfo.getOrderStoreId());
        jump2OrderDetail(holder.getView(R.id.llItem), orderInfo.getOrderStoreId());
        AbViewUtils.setOnclickLis(holder.getView(R.id.iv_delete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonDialog.Builder(mContext)
                        .setContent("确定删除此订单吗？")
                        .setNegativeButton("取消", (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            dialog.dismiss();
                            // The adapter position captured at bind time is passed along with the
                            // id. The dialog is dismissed first, so it closes whatever the
                            // presenter call does.
                            mOrderListPresenter.hideOrder(orderInfo.getOrderStoreId(), position,true);
                        })
                        .create()
                        .show();
            }
        });
    }


    /**
     * Scans products in order and returns the first type that is 1, 2 or 5, skipping any other
     * value. For types [4, 2, 1], the 4 is skipped and 2 is returned.
     */
    private int getOrderType(OrderListResult.OrderInfo orderInfo) {
        if (AbPreconditions.checkNotEmptyList(orderInfo.getOrderProductList())) {
            for (int i = 0; i < orderInfo.getOrderProductList().size(); i++) {
                if (orderInfo.getOrderProductList().get(i).getOrderType() == 1) {
                    return 1;
                } else if (orderInfo.getOrderProductList().get(i).getOrderType() == 2) {
                    return 2;
                } else if (orderInfo.getOrderProductList().get(i).getOrderType() == 5) {
                    return 5;
                }
            }
        }
        // A null or empty list, or one with no type 1, 2 or 5, yields 3.
        return 3;
    }

    /**
     * Builds the text first from the product status and then lets any after-sale state replace it.
     * For example, status 4 with after-sale status 3 gives the after-sale-complete text.
     */
    private String getSaleStatus(OrderProduct orderProduct) {
        // Statuses outside 1 to 5 keep this empty string unless an after-sale status applies.
        String productStatusText = "";
        int orderProductStatus = orderProduct.getOrderProductStatus();//订单商品状态：
        // 1待付款，2待发货，3待收货、待核销，4交易成功，5订单关闭
        int orderSaleAfterStatus = orderProduct.getOrderProductAfterStatus();//售后状态
        if (orderProductStatus == 1) {
            productStatusText = "待支付";
        } else if (orderProductStatus == 2) {
            productStatusText = "待发货";
        } else if (orderProductStatus == 3) {
            // Status 3 splits by order type: types 1, 4 and 6 wait for receipt, types 2, 3 and 5
            // wait for redemption, and any other type gives empty text.
            if (orderProduct.getOrderType() == 1 || orderProduct.getOrderType() == 4 || orderProduct.getOrderType() == 6) {
                productStatusText = "待收货";
            } else if (orderProduct.getOrderType() == 2 || orderProduct.getOrderType() == 3 || orderProduct.getOrderType() == 5) {
                productStatusText = "待核销";
            } else {
                productStatusText = "";
            }
        } else if (orderProductStatus == 4) {
            productStatusText = "交易成功";
        } else if (orderProductStatus == 5) {
            productStatusText = "订单关闭";
        }


        // After-sale statuses 1 and 2 both map to the in-progress text, and 3 to complete; any
        // other value leaves the product status text unchanged.
        if (orderSaleAfterStatus == 1 || orderSaleAfterStatus == 2) {
            productStatusText = "售后处理中";
        } else if (orderSaleAfterStatus == 3) {
            productStatusText = "售后完成";
        }
        return productStatusText;
    }

    /**
     * Matches on the exact strings produced by getSaleStatus, so those texts must be changed in
     * both methods together. Any unmatched text hides the view.
     */
    private void setGoodsStatus(TextView tvProductStatus, OrderProduct orderProduct, String status, long orderStoreId) {
        if (status.equals("待收货")) {
            // awaiting receipt: the status view is left unchanged
        } else if (status.equals("待核销")) {
            // The pending-redemption state becomes a skin-coloured "to use" button with radius 13.
            tvProductStatus.setVisibility(View.VISIBLE);
            tvProductStatus.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            tvProductStatus.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 13));
            tvProductStatus.setText(mContext.getResources().getString(R.string.order_to_use));
            tvProductStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product's coupon id is passed as the voucher key to the card-package
                    // detail screen.
                    JHRoute.start("/hbh_app/mine/CardPackageDetailActivity", "KEY_USER_VOUCHER_ID", orderProduct.getOrderProductCouponId());
                }
            });
        } else if (status.equals("售后处理中")) {
            // The after-sale in-progress state becomes a grey cancel-after-sale button that asks
            // for confirmation first.
            tvProductStatus.setVisibility(View.VISIBLE);
            tvProductStatus.setTextColor(mContext.getResources().getColor(R.color.service_cl_666666));
            tvProductStatus.setBackground(BgShoppingCartView.getCancelOrderBg(mContext, 13));
            tvProductStatus.setText(mContext.getResources().getString(R.string.order_cancel_sale_after));
            tvProductStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ConfirmationDialog confirmDialog = new ConfirmationDialog(mContext);
                    confirmDialog.setTitle(mContext.getResources().getString(R.string.order_tips));
                    confirmDialog.setContent(mContext.getString(R.string.order_cancel_after_sale_content));
                    confirmDialog.setLeftButton(mContext.getString(R.string.order_cancel), null);
                    // The presenter is called with the product's after-sale id only when the right
                    // button is confirmed.
                    confirmDialog.setRightButton(mContext.getString(R.string.order_sure), () -> mOrderListPresenter.cancelSaleAfter(orderProduct.getOrderProductAfterId(), true));
                    confirmDialog.show();
                }
            });
            // The button is fully set up, then hidden when the flag is "1"; equals on the literal
            // also handles a null flag, which keeps the button visible.
            if ("1".equals(orderProduct.getOrderProductAfterCancelHide())) {
                tvProductStatus.setVisibility(View.GONE);
            }
        } else if (status.equals("交易成功")) {
            // A successful trade shows a review button only when the to-appraise flag is "1";
            // otherwise the view is hidden.
            if ("1".equals(orderProduct.getOrderProductToAppraise())) {
                tvProductStatus.setVisibility(View.VISIBLE);
                tvProductStatus.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
                tvProductStatus.setBackground(BgShoppingCartView.getPayNowOrderBg(mContext, 13));
                tvProductStatus.setText(mContext.getResources().getString(R.string.order_to_appraise));
                tvProductStatus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String ciwDpLink = orderProduct.getCiwDpLink();
                        // The cast requires the adapter's context to be a BaseActivity.
                        CiwHelper.startActivity(((BaseActivity) mContext), ciwDpLink);
                    }
                });
            } else {
                tvProductStatus.setVisibility(View.GONE);
            }

        } else {
            // This covers the pending-payment, pending-shipment, closed, after-sale-complete and
            // empty texts.
            tvProductStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the given view open the order detail route with the supplied id as the order_id extra.
     */
    private void jump2OrderDetail(View view, String orderId) {
        AbViewUtils.setOnclickLis(view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JHRoute.start("/order/orderDetail", "order_id", orderId);
            }
        });
    }

    private SpannableString getPriceStr(String price, String details) {
        String receivableStr = "¥ " + price + details;
        SpannableString ss = new SpannableString(receivableStr);
        ss.setSpan(new AbsoluteSizeSpan(11, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);


        return ss;
    }
}
