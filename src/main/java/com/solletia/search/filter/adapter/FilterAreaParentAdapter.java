/*
 * Lists top-level areas and tracks one selected area by its display name. A row is highlighted
 * when its area name equals mSelectedName, which setInitName seeds and each click overwrites. A
 * click redraws all rows and passes the tapped FilterAreaVo to the callback.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.search.R;
import com.solletia.search.filter.vo.FilterAreaVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterAreaParentAdapter extends CommonRecyclerViewAdapter<FilterAreaVo> {
    private IFilterAreaParentCallBack filterAreaParentCallBack;
    private String mSelectedName;
    /**
     * Stays null until setDefTextColor is called, because the constructor sets no default, unlike
     * the child adapter.
     */
    private ColorStateList defTextColor;

    public void setDefTextColor(ColorStateList defTextColor) {
        this.defTextColor = defTextColor;
    }

    public FilterAreaParentAdapter(Context context) {
        super(context, R.layout.search_filter_area_parent_item);
    }

    public void setInitName(String initName) {
        this.mSelectedName = initName;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, FilterAreaVo filterAreaVo, int position) {
        TextView textView = holder.getView(R.id.tv_area_parent);
        textView.setText(filterAreaVo.getArea().getAreaName());
        textView.setTextColor(defTextColor);
        // Matching is by name, not identity, so two areas with the same name would both show as
        // selected.
        textView.setSelected(filterAreaVo.getArea().getAreaName().equals(mSelectedName));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the child adapter, tapping the already-selected row still refreshes the
                // list and calls the callback again.
                mSelectedName = filterAreaVo.getArea().getAreaName();
                notifyDataSetChanged();
                if (filterAreaParentCallBack != null) {
                    filterAreaParentCallBack.setParentVo(filterAreaVo);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    public void setFilterAreaParentCallBack(IFilterAreaParentCallBack filterAreaParentCallBack) {
        this.filterAreaParentCallBack = filterAreaParentCallBack;
    }

    public interface IFilterAreaParentCallBack {
        void setParentVo(FilterAreaVo filterAreaVo);
    }
}
