/*
 * Lists the child areas under one parent area and lets the user pick one of them. Selection lives
 * in a map supplied by the caller, keyed by parentName, whose value joins sysAreasId and the child
 * text with a comma. A row is highlighted when its joined string equals that entry. A click on an
 * unselected row replaces the map's contents, redraws all rows and hands the same map to the
 * callback. convert dereferences keyMap, so setMap has to be called before the first row is bound.
 */
package com.solletia.search.filter.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.componentservice.skin.SkinManagerHelper;
import com.solletia.search.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;

public class FilterAreaChildAdapter extends CommonRecyclerViewAdapter<String> {
    private String parentName;
    private HashMap<String, String> keyMap;
    private IChildNameCallBack childNameCallBack;
    private ColorStateList defTextColor;
    private String sysAreasId;

    public void setDefTextColor(ColorStateList defTextColor) {
        this.defTextColor = defTextColor;
    }

    public FilterAreaChildAdapter(Context context) {
        super(context, R.layout.search_filter_area_child_item);
        // ColorStateList uses the first state set that matches. Putting state_selected first and
        // the empty set second gives selected rows the skin's main color and every other row
        // service_cl_666666.
        int main_color = SkinManagerHelper.getInstance().getSkinMainColor(mContext);
        int normal_color = mContext.getResources().getColor(R.color.service_cl_666666);
        int[] color = new int[]{main_color, normal_color};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected};
        states[1] = new int[]{};
        defTextColor = new ColorStateList(states, color);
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
    protected void convert(ViewRecycleHolder holder, String s, final int position) {
        TextView textView = holder.getView(R.id.tv_area_child);
        textView.setText(s);
        textView.setTextColor(defTextColor);
        // Example: sysAreasId "12" and child "East" give "12,East". The row is selected only if
        // keyMap.get(parentName) is exactly that string.
        textView.setSelected((sysAreasId + "," + s).equals(keyMap.get(parentName)));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected leaves the map alone and skips the
                // callback; only the click tracking runs.
                if (!(sysAreasId + "," + s).equals(keyMap.get(parentName))) {
                    // Clearing first drops any entry stored under another parent name, so after a
                    // click the map holds exactly one selection.
                    keyMap.clear();
                    keyMap.put(parentName, sysAreasId + "," + s);
                    notifyDataSetChanged();
                    if (childNameCallBack != null) {
                        // The callback receives the adapter's keyMap field itself, which is the
                        // same map object passed to setMap.
                        childNameCallBack.setChildName(keyMap);
                    }
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setChildNameCallBack(IChildNameCallBack childNameCallBack) {
        this.childNameCallBack = childNameCallBack;
    }

    public interface IChildNameCallBack {
        void setChildName(HashMap<String, String> keyMap);
    }
}
