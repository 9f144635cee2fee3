/*
 * Lists categories and colors the one whose id equals the stored selected id with the skin main
 * color, and colors the others grey. Tapping a category with a different id stores that id,
 * redraws all rows and passes the item to the optional callback. Tapping the already selected
 * category only records the click for analytics. The selected id starts at 0, so a category with
 * id 0 is highlighted before any tap.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterCateVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewFilterCateAdapter extends CommonRecyclerViewAdapter<FilterCateVo> {

    /**
     * Id of the highlighted category. No setter exists, so only a tap changes it.
     */
    private int selectedValue = 0;

    public NewFilterCateAdapter(Context context) {
        super(context, R.layout.mall_filter_order_item_layout);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterCateVo filterCateVo, int position) {
        TextView tvOrderName = (TextView) holder.getView(R.id.tv_order_name);
        // Text color is set in both branches because rows are reused, and a recycled view would
        // otherwise keep the previous row's color.
        if (selectedValue == filterCateVo.getCateId()) {
            tvOrderName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        } else {
            tvOrderName.setTextColor(mContext.getResources().getColor(R.color.cl_666666));
        }
        tvOrderName.setText(filterCateVo.getCateName());
        tvOrderName.setTextSize(15);
        tvOrderName.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16));
        tvOrderName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard skips the redraw and the callback when the selected category is
                // tapped again, so listeners only hear about real changes.
                if (selectedValue != filterCateVo.getCateId()) {
                    selectedValue = filterCateVo.getCateId();
                    notifyDataSetChanged();
                    if (callback != null) {
                        callback.setCateValue(filterCateVo);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private CateCallBack callback;

    public interface CateCallBack {
        void setCateValue(FilterCateVo filterCateVo);
    }

    /**
     * The callback may stay null, and taps still change the selection without it.
     */
    public void setCallback(CateCallBack callback) {
        this.callback = callback;
    }
}
