/*
 * Shows a list of cancellation reasons with one marked as selected. A tap on any row moves the
 * mark there and redraws the list, and the host reads the choice back through getSelectedPosition.
 */
package com.solletia.order.ui.adapter;

import android.content.Context;
import android.view.View;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.order.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CancelOrderReasonAdapter extends CommonRecyclerViewAdapter<String> {

    /**
     * It starts at 0, so the first reason is preselected; with an empty list it points at no row.
     */
    public int selectedPosition = 0;

    public CancelOrderReasonAdapter(Context context) {
        super(context, R.layout.order_item_cancel_order_reason);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, String reason, final int position) {

        holder.setText(R.id.tv_reason, reason);

        if (selectedPosition == position) {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_selected);
        } else {
            holder.setBackgroundRes(R.id.iv_select, R.drawable.order_ic_unselect_gray);
        }

        holder.getConvertView().setOnClickListener((View view) -> {
            selectedPosition = position;
            // Redraws every row so that the previously marked row loses its mark.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
