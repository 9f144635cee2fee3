/*
 * Lists payment methods with a logo, a name and a selection mark, and keeps the chosen row in
 * selectPosition for the host to read through getSelectPosition. Tapping a row moves the selection
 * there and redraws the whole list.
 */
package com.solletia.order.ui.adapter;

import android.content.Context;
import android.view.View;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.order.R;
import com.solletia.order.vo.PayWayVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChoosePayWayAdapter extends CommonRecyclerViewAdapter<PayWayVo> {
    /**
     * Java's default of 0 makes the first payment method selected until the host or a tap changes
     * it.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int position) {
        this.selectPosition = position;
    }

    public ChoosePayWayAdapter(Context mContext) {
        super(mContext, R.layout.order_item_choose_pay);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, PayWayVo payWayVo, final int position) {
        int resid = 0;
        // Type 100 shows the Alipay logo and type 200 the order_ic_weichat image. Any other type
        // gets a plain colour resource as its background, so the logo slot shows a flat fill
        // rather than an empty view.
        switch (payWayVo.getPaymentType()) {
            case 100://支付宝
                resid = R.drawable.order_ic_alipay;
                break;
            case 200:
                resid = R.drawable.order_ic_weichat;
                break;
            default:
                resid = R.color.cl_eeeeee;
        }
        holder.setBackgroundRes(R.id.iv_pay_logo, resid);
        holder.setText(R.id.tv_pay_way_name, payWayVo.getName());
        if (selectPosition == position) {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_selected);
        } else {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_unselect_gray);
        }

        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = position;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }
}
