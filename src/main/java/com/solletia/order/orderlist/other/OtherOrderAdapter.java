package com.solletia.order.orderlist.other;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solletia.component.base.BaseActivity;
import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.utils.AbViewUtils;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.base.dialog.AuditResultDialog;
import com.solletia.componentservice.helper.CiwHelper;
import com.solletia.componentservice.helper.ImgCropRuleEnum;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.componentservice.utils.FrescoLoaderUtils;
import com.solletia.order.R;
import com.solletia.order.ui.view.BgShoppingCartView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OtherOrderAdapter extends CommonRecyclerViewAdapter<OtherOrderResult.OtherOrder> {
    public OtherOrderAdapter(Context context) {
        // Rows are inflated from order_other_item_layout. The context is kept as mContext and
        // later cast to BaseActivity for navigation, so it must be an activity of that type or a
        // click throws ClassCastException.
        super(context, R.layout.order_other_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder vh, OtherOrderResult.OtherOrder model, int position) {
        vh.setText(R.id.store_name, model.getStoreName());
        vh.setText(R.id.product_name, model.getTitle());
        vh.setText(R.id.time, "上传时间：" + model.getCreated());
        TextView tv_order_status = vh.getView(R.id.orderStatus);
        vh.setText(R.id.tvDesc, model.getCompositeStatusText());

        String orderRefundId = model.getOrderRefundId();
        String activityType = model.getActivityType();
        //重新上传
        String reuploadStr = "ciw://voucher/order/create?type=2&activity_type=" + activityType + "&order_id=" + orderRefundId + "&button_name=确认提交";
        // Both links carry the same parameters and differ only in type: 2 is the re-upload link
        // and 3 is the one opened by tapping the row. A null activity type or refund id is
        // concatenated as the text null.
        String reBackStr = "ciw://voucher/order/create?type=3&activity_type=" + activityType + "&order_id=" + orderRefundId + "&button_name=确认提交";

        // Holders are recycled, so every branch sets the visibility of both the question icon and
        // the status button; leaving one out would show a previous row's state. Only status 2
        // shows the button.
        if ("2".equals(model.getCompositeStatus())) {
            tv_order_status.setVisibility(View.VISIBLE);
            vh.setVisible(R.id.iv_question, true);
            tv_order_status.setText("重新上传");
            tv_order_status.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            tv_order_status.setBackgroundDrawable(BgShoppingCartView.getPayNowOrderBg(mContext, 15));

            // The listener is set again on each bind, so it captures this row's link rather than
            // one from an earlier row shown in the same holder.
            AbViewUtils.setOnclickLis(tv_order_status, view -> {
                CiwHelper.startActivity((BaseActivity) mContext, reuploadStr);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else if ("4".equals(model.getCompositeStatus())) {
            vh.setVisible(R.id.iv_question, true);
            tv_order_status.setVisibility(View.GONE);
        } else if ("6".equals(model.getCompositeStatus())) {
            vh.setVisible(R.id.iv_question, true);
            tv_order_status.setVisibility(View.GONE);
        } else {
            vh.setVisible(R.id.iv_question, false);
            tv_order_status.setVisibility(View.GONE);
        }

        // For status 2 the dialog button reads please re-upload and opens the re-upload link
        // without dismissing the dialog; for other statuses it reads OK and only dismisses.
        AbViewUtils.setOnclickLis(vh.getView(R.id.iv_question), view -> {
            AuditResultDialog.builder(mContext)
                    .setContent(model.getRejectReason())
                    .setBtnText("2".equals(model.getCompositeStatus()) ? "请重新上传" : "好的")
                    .setOnBtnClickListener((dialog, view1) -> {
                        if ("2".equals(model.getCompositeStatus())) {
                            CiwHelper.startActivity((BaseActivity) mContext, reuploadStr);
                        } else {
                            dialog.dismiss();
                        }
                    })
                    .show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        AbViewUtils.setOnclickLis(vh.getView(R.id.tvDesc), view -> {

            // The description opens the dialog only while the question icon is shown, that is for
            // statuses 2, 4 and 6; on other rows the click is just tracked.
            if (vh.getView(R.id.iv_question).getVisibility() == View.VISIBLE) {
                AuditResultDialog.builder(mContext)
                        .setContent(model.getRejectReason())
                        .setBtnText("2".equals(model.getCompositeStatus()) ? "请重新上传" : "好的")
                        .setOnBtnClickListener((dialog, view1) -> {
                            if ("2".equals(model.getCompositeStatus())) {
                                CiwHelper.startActivity((BaseActivity) mContext, reuploadStr);
                            } else {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Tapping elsewhere on the row opens the type 3 link; the status button and the question
        // icon have their own listeners.
        AbViewUtils.setOnclickLis(vh.getConvertView(), view -> {

            CiwHelper.startActivity((BaseActivity) mContext, reBackStr);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        SimpleDraweeView logo = vh.getView(R.id.logo);
        String image = model.getImage();
        // Requests a RULE_150 crop sized to 90 by 90 dp converted to pixels, with the cl_eeeeee
        // color as placeholder.
        FrescoLoaderUtils.getInstance().getFrescoBuilder(logo)
                .setPlaceHolder(R.color.cl_eeeeee).setUrl(image, ImgCropRuleEnum.RULE_150, AbDisplayUtil.dip2px(90), AbDisplayUtil.dip2px(90))
                .builder();
    }
}
