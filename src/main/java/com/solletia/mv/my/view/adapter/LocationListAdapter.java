/*
 * Binds location search results into rows that contain a name view and an address view. Items are
 * typed as plain objects. convert looks up both text views and attaches a click listener that
 * reports each tap to Sensors Analytics.
 */
package com.solletia.mv.my.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.solletia.component.widgets.recycleview.adapter.CommonRecyclerViewAdapter;
import com.solletia.component.widgets.recycleview.adapter.viewholder.ViewRecycleHolder;
import com.solletia.mv.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LocationListAdapter extends CommonRecyclerViewAdapter<Object> {

    public LocationListAdapter(Context context) {
        super(context, R.layout.mv_item_map_location);
    }

    @Override
    protected void convert(ViewRecycleHolder recycleHolder, Object data, int position) {
        TextView tvName = recycleHolder.getView(R.id.tv_name);
        TextView tvAddress = recycleHolder.getView(R.id.tv_address);

        recycleHolder.getConvertView().setOnClickListener(v -> {
            //自动埋点
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
