/*
 * Renders parent areas as text rows and highlights the row whose area name equals the stored
 * selected name. Tapping a row stores that name, redraws every row and passes the tapped item to
 * the optional callback. Selection is kept only as a name string, so rows with equal names are
 * highlighted together. Selected rows use the skin main color on white, and other rows use a fixed
 * dark text on a light grey background. In both states the first row gets a drawable resource and
 * later rows get a plain color.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.solletia.mall.filter.vo.FilterAreaVo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NewFilterAreaParentAdapter extends CommonRecyclerViewAdapter<FilterAreaVo> {

    private String mSelectedName;
    private int   defTextColor = R.color.mall_selector_filter_text_color_red;

    public void setDefTextColor(int defTextColor) {
        this.defTextColor = defTextColor;
    }

    /**
     * Sets the name to highlight without calling notifyDataSetChanged, so it shows only when rows
     * are next bound, for example when data is set after this call.
     */
    public void setInitName(String name){
        this.mSelectedName = name;
    }
    public NewFilterAreaParentAdapter(Context context) {
        super(context, R.layout.mall_filter_area_parent_item);
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final FilterAreaVo filterAreaVo, int position) {
        TextView tvAreaParent = (TextView)holder.getView(R.id.tv_area_parent);
        tvAreaParent.setText(filterAreaVo.getArea().getAreaName());
        tvAreaParent.setTextColor(mContext.getResources().getColorStateList(defTextColor));
        // A null selected name matches no row, so nothing is highlighted until the first tap.
        if (filterAreaVo.getArea().getAreaName().equals(mSelectedName)) {
            tvAreaParent.setSelected(true);
            tvAreaParent.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
            // Row 0 gets a drawable background and later rows get a flat color. The same split is
            // used in the unselected branch.
            if (position == 0){
                tvAreaParent.setBackgroundResource(R.drawable.mall_shape_bg_top_left_radius_10_ffffff);
            }else {
                tvAreaParent.setBackgroundColor(0xFFFFFFFF);
            }
        } else {
            tvAreaParent.setSelected(false);
            tvAreaParent.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
            if (position == 0){
                tvAreaParent.setBackgroundResource(R.drawable.mall_shape_bg_top_left_radius_10_f5f8fa);
            }else {
                tvAreaParent.setBackgroundColor(mContext.getResources().getColor(R.color.service_cl_F5F8FA));
            }
        }
        // Padding of 20dp horizontally and 16dp vertically is converted to pixels and set again on
        // every bind, along with gravity and text size, so a reused view always ends up with the
        // same layout.
        tvAreaParent.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16));
        tvAreaParent.setGravity(Gravity.LEFT);
        tvAreaParent.setTextSize(15);
        tvAreaParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is stored before notifyDataSetChanged so the redraw highlights the new
                // row. There is no same-row check, so tapping the selected row again still redraws
                // and fires the callback.
                mSelectedName = filterAreaVo.getArea().getAreaName();
                notifyDataSetChanged();
                if (filterAreaParentCallBack != null){
                    filterAreaParentCallBack.setParentVo(filterAreaVo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private IFilterAreaParentCallBack filterAreaParentCallBack;

    public void setFilterAreaParentCallBack(IFilterAreaParentCallBack filterAreaParentCallBack) {
        this.filterAreaParentCallBack = filterAreaParentCallBack;
    }

    /**
     * Receives the area item the user tapped, after the list has been redrawn with it selected.
     */
    public interface IFilterAreaParentCallBack {
        void setParentVo(FilterAreaVo filterAreaVo);
    }
}
