/*
 * Binds the property name/value pairs from a hall detail into parameter rows. A value whose
 * colspan is 2 may wrap across lines, and any other colspan forces a single line.
 */
package com.solletia.mall.goods.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.goods.vo.HallDetailVo;

public class HallParameterAdapter extends CommonRecyclerViewAdapter<HallDetailVo.HallPropertyVo> {
    public HallParameterAdapter(Context context) {
        super(context, R.layout.mall_item_hall_parameter);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, HallDetailVo.HallPropertyVo hallPropertyVo, int position) {
        holder.setText(R.id.tv_parameter_name, hallPropertyVo.getCatePropertyName());
        holder.setText(R.id.tv_parameter_value, hallPropertyVo.getCatePropertyValue());
        // The line mode is set in both branches because a recycled row may carry the other mode.
        if (hallPropertyVo.getColspan() == 2) {
            ((TextView) holder.getView(R.id.tv_parameter_value)).setSingleLine(false);
        } else {
            ((TextView) holder.getView(R.id.tv_parameter_value)).setSingleLine(true);
        }
    }
}
