/*
 * Lists sort options and marks the one whose value equals the stored selected value as selected,
 * so the text color state list shows it in its selected color. Tapping an option with a different
 * value stores that value, redraws the rows and passes the option's name and value to the optional
 * callback. The selected value starts at 1, so an option with value 1 is highlighted before any
 * tap.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterSortVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewFilterOrderAdapter extends CommonRecyclerViewAdapter<FilterSortVo> {

    /**
     * Value of the highlighted sort option, compared with each item's value on bind.
     */
    private int                 selectedValue = 1;
    private int textColor = R.color.mall_selector_filter_text_color_red;

    /**
     * Takes a color state list resource id. It is applied on the next bind, since no redraw is
     * triggered here.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public NewFilterOrderAdapter(Context context) {
        super(context, R.layout.mall_filter_order_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterSortVo filterSortVo, int position) {
        TextView tvOrderName = (TextView)holder.getView(R.id.tv_order_name);
        tvOrderName.setTextColor(mContext.getResources().getColorStateList(textColor));

        // The selected flag is set on every bind so a reused view drops the previous row's state.
        tvOrderName.setSelected(selectedValue == filterSortVo.getValue());
        tvOrderName.setText(filterSortVo.getName());
        tvOrderName.setTextSize(15);
        tvOrderName.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16));
        tvOrderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current option again skips the redraw and the callback, so listeners
                // only get real changes.
                if (selectedValue != filterSortVo.getValue()) {
                    selectedValue = filterSortVo.getValue();
                    notifyDataSetChanged();
                    if (callback != null){
                        callback.setOrderValue(filterSortVo.getName(), selectedValue);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private OrderCallBack callback;

    public interface OrderCallBack {
        /**
         * Receives the tapped option's display name and its sort value, the same value now stored
         * as selected.
         */
        void setOrderValue(String name, int orderValue);
    }

    public void setCallback(OrderCallBack callback) {
        this.callback = callback;
    }


}
