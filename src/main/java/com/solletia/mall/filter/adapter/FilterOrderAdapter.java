/*
 * Lists sort options and highlights one of them, matched by numeric value in sort mode and by name
 * otherwise. A tap records the choice, rebinds every row and passes the option's name and a value
 * to the callback; outside sort mode that value is always -1. setIsSort should be called before
 * binding, since each bind and tap reads it.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterSortVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterOrderAdapter extends CommonRecyclerViewAdapter<FilterSortVo> {

    /**
     * Starts at 1, so in sort mode the option with value 1 shows as chosen at first.
     */
    private int selectedValue = 1;

    /**
     * Starts empty, so outside sort mode no option is highlighted until a tap, unless an option's
     * name is empty.
     */
    private String selectedName = "";

    private boolean isSort;

    /**
     * Field initializers run after the super constructor returns, so this reads mContext as that
     * constructor left it.
     */
    private ColorStateList textColor = SkinManagerHelper.getInstance().getSkinSelectStateColor(mContext, R.color.service_cl_666666);
    public void setTextColor(ColorStateList textColor){
        this.textColor = textColor;
    }

    public void setIsSort(boolean isSort){
        this.isSort = isSort;
    }

    public FilterOrderAdapter(Context context) {
        super(context, R.layout.mall_filter_order_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterSortVo filterSortVo, int position) {
        TextView tv_order_name = holder.getView(R.id.tv_order_name);

        tv_order_name.setTextColor(textColor);

        if (isSort){
            tv_order_name.setSelected(selectedValue == filterSortVo.getValue());
        }else {
            tv_order_name.setSelected(selectedName.equals(filterSortVo.getName()));
        }

        tv_order_name.setText(filterSortVo.getName());

        tv_order_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSort){
                    selectedValue = filterSortVo.getValue();
                    // The name is kept too, so turning sort mode off later still highlights the
                    // same row by name.
                    selectedName = filterSortVo.getName();
                    notifyDataSetChanged();
                    if (null != callback){
                        callback.setOrderValue(filterSortVo.getName(), selectedValue);
                    }
                }else {
                    selectedName = filterSortVo.getName();
                    // -1 marks a choice made by name; if sort mode is turned on afterwards, only
                    // an option whose value is -1 would highlight.
                    selectedValue = -1;

                    notifyDataSetChanged();

                    if (null != callback){
                        callback.setOrderValue(filterSortVo.getName(), selectedValue);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


    }

    private OrderCallBack callback;

    public void setCallback(OrderCallBack Callback){
        this.callback = Callback;
    }

    public interface OrderCallBack{
        void setOrderValue(String orderName, int order);
    }
}
