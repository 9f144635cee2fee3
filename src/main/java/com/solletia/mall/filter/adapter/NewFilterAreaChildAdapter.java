/*
 * Shows child area names with the same selection rule as the older child adapter: a row is
 * selected when the map's value for the parent name equals the area id and name joined by a comma.
 * It styles each row in code, setting text color from the match, a rounded background on the first
 * row and white on the rest, and fixed padding, gravity and size. A tap on an unselected row
 * leaves only that pair in the map, rebinds and hands the map to the callback.
 */
package com.solletia.mall.filter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.utils.AbDisplayUtil;
import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.mall.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 城市子级
 */
public class NewFilterAreaChildAdapter extends CommonRecyclerViewAdapter<String> {

    private int defTextColor = R.color.mall_selector_filter_text_color_red;

    public void setDefTextColor(int defTextColor) {
        this.defTextColor = defTextColor;
    }

    private HashMap<String, String> keyMap;
    private String parentName;
    private String sysAreasId;

    public NewFilterAreaChildAdapter(Context context) {
        super(context, R.layout.mall_filter_area_child_item);
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setMap(HashMap<String, String> keyMap) {
        this.keyMap = keyMap;
    }

    public void setSysAreasId(String sysAreasId) {
        this.sysAreasId = sysAreasId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final String s, int position) {
        TextView tv_cityName = holder.getView(R.id.tv_area_child);
        tv_cityName.setText(s);
        // Each branch below replaces this selector with a plain color, so the final color comes
        // from the match test, not from the selected state.
        tv_cityName.setTextColor(mContext.getResources().getColorStateList(defTextColor));
        tv_cityName.setSelected((sysAreasId + "," + s).equals(keyMap.get(parentName)));
        // Example: sysAreasId "12" and item "Haidian" match only when keyMap.get(parentName) is
        // "12,Haidian"; that row gets the skin main color and others get dark grey.
        if ((sysAreasId + "," + s).equals(keyMap.get(parentName))) {
            tv_cityName.setTextColor(SkinManagerHelper.getInstance().getSkinMainColor(mContext));
        } else {
            tv_cityName.setTextColor(mContext.getResources().getColor(R.color.service_cl_333333));
        }

        // Only the first row gets the rounded top-right background; every other row is set back to
        // white, which also resets a recycled first row.
        if (position == 0) {
            tv_cityName.setBackgroundResource(R.drawable.mall_shape_bg_top_right_radius_10_ffffff);
        } else {
            tv_cityName.setBackgroundColor(Color.WHITE);
        }

        // dip2px turns 20 and 16 dp into pixels; padding is set on every bind after the background
        // is applied.
        tv_cityName.setPadding(AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16), AbDisplayUtil.dip2px(20), AbDisplayUtil.dip2px(16));
        tv_cityName.setGravity(Gravity.LEFT);
        // TextView.setTextSize(float) reads the value as sp.
        tv_cityName.setTextSize(15);

        tv_cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(sysAreasId + "," + s).equals(keyMap.get(parentName))) {
                    // Clearing means the map holds one pair at most, dropping any choice made
                    // under another parent name.
                    keyMap.clear();
                    keyMap.put(parentName, sysAreasId + "," + s);
                    notifyDataSetChanged();
                    if (null != childNameCallBack) {
                        childNameCallBack.setChildName(keyMap);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private IChildNameCallBack childNameCallBack;

    public void setChildNameCallBack(IChildNameCallBack iChildNameCallBack) {
        this.childNameCallBack = iChildNameCallBack;
    }

    /**
     * The callback receives the adapter's own map instance, not a copy.
     */
    public interface IChildNameCallBack {
        void setChildName(HashMap<String, String> hashMap);
    }
}
