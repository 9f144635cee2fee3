/*
 * Shows area items by their area name and highlights the one whose name equals the stored selected
 * name. Tapping a row makes its name the selection, rebinds every row and reports the tapped item
 * to the callback. Because matching is by name, items sharing a name highlight together.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterAreaVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 省或市
 */
public class FilterAreaParentAdapter extends CommonRecyclerViewAdapter<FilterAreaVo> {
    /**
     * The constructor assigns no color here; only setDefTextColor sets it.
     */
    private ColorStateList defTextColor;

    public void setDefTextColor(ColorStateList defTextColor){
        this.defTextColor = defTextColor;
    }

    private String mSelectedName;

    public FilterAreaParentAdapter(Context context) {
        super(context, R.layout.mall_filter_area_parent_item);
    }

    /**
     * Sets the first highlighted name without refreshing rows or calling the callback.
     */
    public void setInitName(String name){
        this.mSelectedName = name;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterAreaVo filterAreaVo, int position) {
        TextView tv_cityName = holder.getView(R.id.tv_area_parent);
        tv_cityName.setText(filterAreaVo.getArea().getAreaName());
        tv_cityName.setTextColor(defTextColor);
        tv_cityName.setSelected(filterAreaVo.getArea().getAreaName().equals(mSelectedName));
        tv_cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no check against the current selection, so tapping the selected row
                // again still refreshes and calls the callback again.
                mSelectedName = filterAreaVo.getArea().getAreaName();
                notifyDataSetChanged();
                if (null != filterAreaParentCallBack){
                    filterAreaParentCallBack.setParentVo(filterAreaVo);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private IFilterAreaParentCallBack filterAreaParentCallBack;

    public void setFilterAreaParentCallBack(IFilterAreaParentCallBack iFilterAreaParentCallBack){
        this.filterAreaParentCallBack = iFilterAreaParentCallBack;
    }

    public interface IFilterAreaParentCallBack{
        void setParentVo(FilterAreaVo filterAreaVo);
    }
}
