/*
 * Shows child area names as selectable rows, where a row counts as selected when the shared map's
 * value for the current parent name equals the area id and the child name joined by a comma.
 * Tapping a row that is not selected empties the whole map, stores that one pair, rebinds every
 * row and hands the map to the callback. The map, parent name and area id are all read on every
 * bind, so setMap, setParentName and setSysAreasId must be called before the list is shown.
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

/**
 * 城市子级
 */
public class FilterAreaChildAdapter extends CommonRecyclerViewAdapter<String> {
    private ColorStateList defTextColor;

    public void setDefTextColor(ColorStateList defTextColor){
        this.defTextColor = defTextColor;
    }

    private HashMap<String, String> keyMap;
    private String parentName;
    private String sysAreasId;

    public FilterAreaChildAdapter(Context context) {
        super(context, R.layout.mall_filter_area_child_item);
        // Colors pair with the state sets below by index: the selected state gets the skin main
        // color and every other state gets grey.
        int[] colors = new int[]{SkinManagerHelper.getInstance().getSkinMainColor(mContext), mContext.getResources().getColor(R.color.service_cl_666666)};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        // The empty state set matches any state, so it must come last; a ColorStateList uses the
        // first set that matches.
        states[1] = new int[]{};
        defTextColor = new ColorStateList(states, colors);
    }

    public void setParentName(String parentName){
        this.parentName = parentName;
    }

    public void setMap(HashMap<String, String> keyMap){
        this.keyMap = keyMap;
    }

    public void setSysAreasId(String sysAreasId){
        this.sysAreasId = sysAreasId;
    }

    @Override
    protected void convert(ViewRecycleHolder holder, final String s, int position) {
        TextView tv_cityName = holder.getView(R.id.tv_area_child);
        tv_cityName.setText(s);
        tv_cityName.setTextColor(defTextColor);
        // Example: with sysAreasId "12" and item "Haidian", the row is selected only when
        // keyMap.get(parentName) is exactly "12,Haidian".
        tv_cityName.setSelected((sysAreasId + "," +s).equals(keyMap.get(parentName)));
        tv_cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!(sysAreasId + "," + s).equals(keyMap.get(parentName))){
                    // Clearing first means the map holds one pair at most, so picking a child here
                    // drops a choice made under any other parent name.
                    keyMap.clear();
                    keyMap.put(parentName, sysAreasId + "," + s);
                    // Rebinding every row is what removes the highlight from the previously
                    // selected row.
                    notifyDataSetChanged();
                    if (null != childNameCallBack){
                        childNameCallBack.setChildName(keyMap);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private IChildNameCallBack childNameCallBack;

    public void setChildNameCallBack(IChildNameCallBack iChildNameCallBack){
        this.childNameCallBack = iChildNameCallBack;
    }

    /**
     * The callback receives the adapter's own map instance, so later taps change the map the
     * receiver holds.
     */
    public interface IChildNameCallBack{
        void setChildName(HashMap<String, String> hashMap);
    }
}
