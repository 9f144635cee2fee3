/*
 * Lists categories, coloring the one whose id equals the stored id with the skin main color and
 * the rest grey. A tap stores that id, rebinds every row and reports the category to the callback.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterCateAdapter extends CommonRecyclerViewAdapter<FilterCateVo> {

    /**
     * Starts at 0, so at first only a category with id 0 is highlighted.
     */
    private int selectedValue = 0;

    public FilterCateAdapter(Context context) {
        super(context, R.layout.mall_filter_order_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterCateVo filterCateVo, int position) {
        TextView tv_order_name = holder.getView(R.id.tv_order_name);

        // The color is set directly on each bind rather than through a selected state, so both
        // branches must set it to undo a recycled row's old color.
        if (selectedValue == filterCateVo.getCateId()){
            tv_order_name.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        }else {
            tv_order_name.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
        }


        tv_order_name.setText(filterCateVo.getCateName());

        tv_order_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before notifyDataSetChanged so the rebind already sees the new
                // choice.
                selectedValue = filterCateVo.getCateId();
                notifyDataSetChanged();

                if (null != callback){
                    callback.setCateValue(filterCateVo);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private CateCallBack callback;

    public void setCallback(CateCallBack Callback){
        this.callback = Callback;
    }

    public interface CateCallBack{
        void setCateValue(FilterCateVo filterCateVo);
    }
}
